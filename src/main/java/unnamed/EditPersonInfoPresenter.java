/*
 * Sends the multipart name update through updateUserInfo and reports the result to onSubmitResult
 * or the error to onRequestError; nothing is sent when no view is attached.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

public class EditPersonInfoPresenter extends AgreementPresenter<EditPersonInfoView> {

    /**
     * Saves the user's new name (form parts token, user_id, name).
     */
    public void updatePersonInfo(List<MultipartBody.Part> parts) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).updateUserInfo(parts)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSubmitResult(bean), e -> view.onRequestError(e));
    }
}
