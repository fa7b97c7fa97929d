/*
 * Callbacks the partner list screen gets from PartnerListPresenter: the loaded array bean, or the
 * error.
 */
package unnamed;

import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.PartnerListEntity;

/**
 * The partner list screen (MyPartnerActivity).
 */
public interface PartnerListView extends AgreementView {

    void onPartnerListLoaded(BaseArrayBean<PartnerListEntity> baseArrayBean);

    void onLoadFailed(Throwable e);
}
