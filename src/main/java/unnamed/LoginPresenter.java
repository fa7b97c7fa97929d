/*
 * Sends the login screen's two requests, the SMS code and the sign-in, and reports each outcome to
 * its own LoginView callbacks.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Each call returns at once when no view is attached, since the results are delivered to view.
 */
public class LoginPresenter extends AgreementPresenter<LoginView> {

    /**
     * Asks the backend to send an SMS code to {"mobile"}.
     */
    public void sendCode(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).sendCode(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSendCodeSuccess(bean), e -> view.onSendCodeError(e));
    }

    /**
     * Signs in with {"mobile","code"}.
     */
    public void login(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Success and failure of the sign-in go to callbacks separate from the code request's.
        RetrofitManager.getInstance().createApi(null).login(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onLoginSuccess(bean), e -> view.onLoginError(e));
    }
}
