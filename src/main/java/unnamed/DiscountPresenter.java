/*
 * Sends the coupon request and passes the result to onDiscountsLoaded or the error to
 * onRequestError; nothing is sent when no view is attached.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Loads the user's coupons: all of them, or (with "price" in the body) those usable for that
 * amount. The backend tells the two apart by the price.
 */
public class DiscountPresenter extends AgreementPresenter<DiscountView> {

    public void loadDiscounts(RequestBody body) {
        if (!isViewAttached())
            return;
        RetrofitManager.getInstance().createApi(null).getDiscounts(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onDiscountsLoaded(bean), e -> view.onRequestError(e));
    }

    public void loadDiscountsByPrice(RequestBody body) {
        // Same endpoint as loadDiscounts; only the price in the body makes the difference.
        loadDiscounts(body);
    }
}
