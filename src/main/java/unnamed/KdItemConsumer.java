/*
 * RxJava Consumer that passes a loaded KDItemEntity response to the presenter's view, obtained
 * through RunStorePresenter.getView and cast to RunStoreView, by calling onDataLoaded.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.KDItemEntity;

import io.reactivex.functions.Consumer;

public class KdItemConsumer implements Consumer<BaseObjectBean<KDItemEntity>> {
    public final RunStorePresenter presenter;
    public KdItemConsumer(RunStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseObjectBean<KDItemEntity> response) throws Exception {
        ((RunStoreView) RunStorePresenter.getView(presenter)).onDataLoaded(response);
    }
}
