/*
 * Handles a successful run shop detail response: it logs the whole bean at error level, then hands
 * the bean to the presenter's view through onDetailLoaded.
 */
package unnamed;

import android.util.Log;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.RunShopDetailEntity;

import io.reactivex.functions.Consumer;

public class RunShopDetailConsumer implements Consumer<BaseObjectBean<RunShopDetailEntity>>
{
    public final RunShopDetailPresenter owner;

    public RunShopDetailConsumer(RunShopDetailPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(BaseObjectBean<RunShopDetailEntity> detailBean)
        throws Exception
    {
        // Built before the view call, so an exception from toString ends accept before the view is
        // reached.
        Object formatArgs[] = new Object[1];
        formatArgs[0] = detailBean.toString();
        Log.e("RunShopDetailActivity", String.format("dataBeanBaseObjectBean=%s", formatArgs));
        ((RunShopDetailView) RunShopDetailPresenter.getView(owner)).onDetailLoaded(detailBean);
    }
}
