/*
 * Callbacks for the store list request: one loaded page wrapped in BaseObjectBean, or the error
 * that ended it.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.KDItemEntity;

/**
 * The store list page (RunStoreFragment): one page of stores, or the failure.
 */
public interface RunStoreView extends AgreementView {

    void onDataLoaded(BaseObjectBean<KDItemEntity> data);

    void onLoadError(Throwable e);
}
