/*
 * Presenter for the confirm-order screen that sends two kinds of request and routes each result to
 * ConfirmOrderView. Loading the order info goes through getConfirmOrder, which
 * getConfirmOrderAgain reuses with its own body. Submitting goes through affirmOrder, which
 * initOrder reuses. Each call does nothing when no view is attached and ties its subscription to
 * the view through bindAutoDispose.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * 确认订单：购物车下单（cart_ids）或已有订单再确认（order_no）
 */
public class ConfirmOrderPresenter extends AgreementPresenter<ConfirmOrderView> {

    /**
     * 购物车商品的订单信息 {"token","user_id","cart_ids","discount_id"}
     */
    public void getConfirmOrder(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getConfirmOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onConfirmOrderLoaded(bean), e -> view.onLoadError(e));
    }

    /**
     * 已有订单的订单信息 {"token","user_id","order_no","discount_team_id"}
     */
    public void getConfirmOrderAgain(RequestBody body) {
        // Same endpoint as getConfirmOrder; only the body fields differ.
        getConfirmOrder(body);
    }

    /**
     * 购物车商品下单 {"token","user_id","cart_ids","pay_way","discount_team_id","order_type","price","address_id"}
     */
    public void initOrder(RequestBody body) {
        affirmOrder(body);
    }

    /**
     * 确认已有订单 {"token","user_id","order_no","pay_way","discount_team_id","price","address_id"}
     */
    public void affirmOrder(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).affirmOrder(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onOrderSubmitted(bean), e -> view.onSubmitError(e));
    }
}
