/*
 * Sends the order list and order status requests for an OrderListView and routes each reply to
 * that view's matching success or error callback. The caller builds the request body, and the
 * presenter only sends it.
 */
package unnamed;

import okhttp3.RequestBody;

public class OrderPresenter extends AgreementPresenter<OrderListView> {

    /**
     * The orders of one page: {"token","user_id","mode"}, mode 0 asks for all of them.
     */
    public void loadOrderList(RequestBody body) {
        // With no view attached nothing is sent, since there would be no view to deliver the
        // answer to.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getOrderList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onOrderListLoaded(bean), e -> view.onListError(e));
    }

    /**
     * Cancels (type 0) or confirms the receipt of (type 1) an order:
     * {"token","user_id","order_no","type","mode"}.
     */
    public void changeOrderStatus(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Same chain as the list request; only the endpoint and the two callbacks differ, so a
        // failed change reaches onChangeError, not onListError.
        RetrofitManager.getInstance().createApi(null).changeOrderStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onOrderChanged(bean), e -> view.onChangeError(e));
    }
}
