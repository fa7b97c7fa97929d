/*
 * Callbacks for the store detail request: the loaded detail wrapped in BaseObjectBean, or the
 * failure that ended it.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.RunShopDetailEntity;

/**
 * The store detail page (RunShopDetailActivity).
 */
public interface RunShopDetailView extends AgreementView {

    void onDetailLoaded(BaseObjectBean<RunShopDetailEntity> object);

    void onError(Throwable throwable);
}
