/*
 * Loads one order and changes its status for the order detail screen, each request with its own
 * success and error callbacks.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Each request returns at once without an attached view, since both answers go to view.
 */
public class OrderDetailPresenter extends AgreementPresenter<OrderDetailView> {

    /**
     * One order: {"token","user_id","order_no"}; the answer's list holds just that order.
     */
    public void orderInfo(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getOrderInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onOrderInfoSuccess(bean), e -> view.onOrderInfoError(e));
    }

    /**
     * The same status change as the order lists make: {"token","user_id","order_no","type","mode"}.
     */
    public void orderAction(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Its outcome goes to onOrderActionSuccess or onOrderActionError, separate from the order
        // loading callbacks.
        RetrofitManager.getInstance().createApi(null).changeOrderStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onOrderActionSuccess(bean), e -> view.onOrderActionError(e));
    }
}
