/*
 * Sends the pay screen's three requests, each through a fresh ApiService on a background thread.
 * Each answer goes, on the main thread, to its own success or error callback of SelectPayView.
 * Each call does nothing without an attached view, and the view's lifecycle scope cuts off any
 * answer that arrives after it ends.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * 选择支付方式：订单详情、在线支付、支付结果查询
 */
public class SelectPayPresenter extends AgreementPresenter<SelectPayView> {

    /**
     * {"token","user_id","order_no"}
     */
    public void getOrderDetail(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getOrderInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.getOrderDetailSuccess(bean), e -> view.getOrderDetailError(e));
    }

    /**
     * {"token","user_id","order_no","online_pay"}: 1 悦豆（余额）付款，2 支付宝，3 微信
     */
    public void onlinePay(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The body's online_pay value picks the method. The answer goes to onlinePaySuccess as it
        // is, with no check on its contents here.
        RetrofitManager.getInstance().createApi(null).onlinePay(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onlinePaySuccess(bean), e -> view.onlinePayError(e));
    }

    /**
     * {"token","user_id","order_no","type"}: status 1 为已支付
     */
    public void checkPayStatus(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The answer is passed on unread, so reading the status is left to the view.
        RetrofitManager.getInstance().createApi(null).checkPayStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.checkPayStatusSuccess(bean), e -> view.checkPayStatusError(e));
    }
}
