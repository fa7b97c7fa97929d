package unnamed;

import android.util.Log;

import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.CityEntity;

public class RunShopDetailConsumer implements Consumer<BaseArrayBean<CityEntity>>
{
    public final RunShopDetailPresenter owner;

    public RunShopDetailConsumer(RunShopDetailPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(BaseArrayBean<CityEntity> cityListBean)
        throws Exception
    {
        // The result is logged at error level before being handed to the view.
        Object formatArgs[] = new Object[1];
        formatArgs[0] = cityListBean.toString();
        Log.e("RunShopDetailActivity", String.format("dataBeanBaseObjectBean=%s", formatArgs));
        ((RunShopDetailView) RunShopDetailPresenter.getView(owner)).onCityListResult(cityListBean);
    }
}
