/*
 * Two independent backend calls for the seckill order screen. Each is skipped when no view is
 * attached and is bound to the view's lifecycle, so a closed screen gets no callback.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * The seckill order: loads what is to be confirmed (address, balance, goods) and submits it.
 */
public class SeckillConfirmOrderPresenter extends AgreementPresenter<SeckillConfirmOrderView> {

    /**
     * Results arrive on the main thread: the loaded order goes to onConfirmOrderLoaded and any
     * failure to showLoadError.
     */
    public void loadConfirmOrder(RequestBody body) {
        if (!isViewAttached())
            return;
        RetrofitManager.getInstance().createApi(null).getSeckillConfirmOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onConfirmOrderLoaded(bean), e -> view.showLoadError(e));
    }

    /**
     * Builds a fresh ApiService, and a failed submit goes to showSubmitError, kept apart from load
     * errors.
     */
    public void submitOrder(RequestBody body) {
        if (!isViewAttached())
            return;
        RetrofitManager.getInstance().createApi(null).submitSeckillOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSubmitOrderSuccess(bean), e -> view.showSubmitError(e));
    }
}
