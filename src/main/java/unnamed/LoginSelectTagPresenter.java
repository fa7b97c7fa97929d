/*
 * Drives the shop type step of registration: it fetches the types to choose from, then sends the
 * chosen one to finish.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Both requests return early without an attached view, because their answers are sent to view.
 */
public class LoginSelectTagPresenter extends AgreementPresenter<LoginSelectTagView> {

    /**
     * The shop types to choose from.
     */
    public void getTagList(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getTagList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onTagListSuccess(bean), e -> view.onTagListError(e));
    }

    /**
     * Completes the registration with the chosen shop type and the invitation code.
     */
    public void againAddUser(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The answer to this request arrives on the view as a login result (LoginEntity).
        RetrofitManager.getInstance().createApi(null).againAddUser(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onAgainAddUserSuccess(bean), e -> view.onAgainAddUserError(e));
    }
}
