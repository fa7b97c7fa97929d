/*
 * Callbacks PartnerUserPresenter delivers: the user's entity bean on success, the error otherwise.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.PartUserEntity;

/**
 * The partner tab (PartnerFragment): the user's info with income and partners.
 */
public interface PartnerUserView extends AgreementView {

    void userSuccess(BaseObjectBean<PartUserEntity> dataBean);

    void userError(Throwable e);
}
