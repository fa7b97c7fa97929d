/*
 * Sends a refund application as multipart parts for a RefundView and routes the reply to onSuccess
 * or onFailure.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

public class RefundPresenter extends AgreementPresenter<RefundView> {

    /**
     * A refund request as form parts: token, user_id, order_no, cause and up to three images[].
     */
    public void applyRefund(List<MultipartBody.Part> parts) {
        // With no view attached the parts are never sent.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).applyRefund(parts)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSuccess(bean), e -> view.onFailure(e));
    }
}
