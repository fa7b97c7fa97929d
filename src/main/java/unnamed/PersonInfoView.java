/*
 * Callbacks PersonInfoPresenter delivers, one success/error pair for each of its three requests.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.prilano.djc.entity.PartUserEntity;

/**
 * The profile screen (PersonInfoActivity): the user's info, the shop types, the saved edit.
 */
public interface PersonInfoView extends AgreementView {

    void onUserInfoLoaded(BaseObjectBean<PartUserEntity> bean);

    void onRequestError(Throwable t);

    void onShTypesLoaded(BaseObjectBean<LoginSelectTagEntity> bean);

    void onTagsError(Throwable t);

    /**
     * Takes a raw BaseObjectBean, since the save reply carries no typed entity here.
     */
    void onUserInfoEdited(BaseObjectBean bean);

    void onUploadError(Throwable t);
}
