/*
 * Sends the user info request for a PartnerUserView and routes the reply to userSuccess or
 * userError.
 */
package unnamed;

import okhttp3.RequestBody;

public class PartnerUserPresenter extends AgreementPresenter<PartnerUserView> {

    /**
     * The user's info, income and partners (upline and downlines).
     */
    public void getUserInfo(RequestBody body) {
        // With no attached view nothing is sent and neither callback fires.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getUserInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.userSuccess(bean), e -> view.userError(e));
    }
}
