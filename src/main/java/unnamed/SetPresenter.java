/*
 * Sends the settings screen's three requests, each through a fresh ApiService on a background
 * thread, and delivers the answers to SettingView on the main thread. Each request is skipped
 * without an attached view and is cut off when the view's scope ends.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * The settings screen's requests: logout, clearing the user's cache on the backend, and the
 * version check (answered through VersionUpdateConsumer).
 */
public class SetPresenter extends AgreementPresenter<SettingView> {

    /**
     * Builds a new Retrofit service on every call, so a changed backend address applies to the
     * next request.
     */
    public ApiService api() {
        return RetrofitManager.getInstance().createApi(null);
    }

    public void requestLogout(RequestBody body) {
        if (!isViewAttached())
            return;
        api().logout(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSuccess(bean), e -> view.onError(e));
    }

    public void requestClearCache(RequestBody body) {
        if (!isViewAttached())
            return;
        // Logout and clear-cache failures both reach onError, while version check failures go to
        // onRequestError.
        api().clearCache(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onClearCacheResult(bean), e -> view.onError(e));
    }

    public void getVersion(RequestBody body) {
        if (!isViewAttached())
            return;
        // VersionUpdateConsumer, not the view, receives the version answer first.
        api().getVersion(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(new VersionUpdateConsumer(this), e -> view.onRequestError(e));
    }
}
