/*
 * Sends the profile screen's three requests (user info, shop type list and profile save) and
 * routes each reply to its own success or error callback on PersonInfoView. Each method skips its
 * request when no view is attached.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInfoPresenter extends AgreementPresenter<PersonInfoView> {

    /**
     * The user's info (name, avatar, shop).
     */
    public void requestUserInfo(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // This uses the same getUserInfo endpoint as PartnerUserPresenter, but the reply goes to
        // onUserInfoLoaded.
        RetrofitManager.getInstance().createApi(null).getUserInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onUserInfoLoaded(bean), e -> view.onRequestError(e));
    }

    /**
     * The shop types to choose from.
     */
    public void requestPersonInfo(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The shop types come from getTagList and reach onShTypesLoaded; a failure goes to
        // onTagsError.
        RetrofitManager.getInstance().createApi(null).getTagList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onShTypesLoaded(bean), e -> view.onTagsError(e));
    }

    /**
     * Saves name and shop type, with the new avatar file when there is one.
     */
    public void uploadUserInfo(List<MultipartBody.Part> parts) {
        if (!isViewAttached()) {
            return;
        }
        // The caller builds the parts list. A failed save reaches onUploadError, kept apart from
        // the two load errors.
        RetrofitManager.getInstance().createApi(null).updateUserInfo(parts)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onUserInfoEdited(bean), e -> view.onUploadError(e));
    }
}
