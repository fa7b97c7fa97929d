/*
 * Sends the main screen's three requests and routes each answer to its own pair of IndexView
 * callbacks. Every call needs an attached view and runs through the shared schedulers and the
 * view's bindAutoDispose.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * The main screen's requests: the cart's goods count, the app version and the home pop-up.
 */
public class IndexPresenter extends AgreementPresenter<IndexView> {

    public ApiService getApi() {
        // A fresh service comes from the shared RetrofitManager on every call, with null as its
        // argument.
        return RetrofitManager.getInstance().createApi(null);
    }

    /**
     * 获取购物车数量
     */
    public void getCartNumber(RequestBody body) {
        // The subscription uses view, so with no view attached the request is not sent at all.
        if (!isViewAttached())
            return;
        getApi().getCartNumber(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onCartNumberResult(bean), e -> view.onRequestFailure(e));
    }

    /**
     * 获取版本号
     */
    public void getVersion(RequestBody body) {
        if (!isViewAttached())
            return;
        getApi().getVersion(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onVersionResult(bean), e -> view.onLoadError(e));
    }

    /**
     * 获取首页弹窗（用户信息及弹窗图片）
     */
    public void checkUpdate(RequestBody body) {
        if (!isViewAttached())
            return;
        // Despite its name, this method fetches the home pop-up, and its failures go to
        // onRequestError, not onLoadError.
        getApi().getPopDialog(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onPopDialogResult(bean), e -> view.onRequestError(e));
    }
}
