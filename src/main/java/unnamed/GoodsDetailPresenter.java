/*
 * Presenter for the goods page with two calls, detail loading and add-to-cart. Each call takes its
 * fields as a map and reports to its own success and error callbacks on GoodsDetailView.
 */
package unnamed;

import java.util.Map;

/**
 * 商品详情：详情和加入购物车
 */
public class GoodsDetailPresenter extends AgreementPresenter<GoodsDetailView> {

    /**
     * {"token","user_id","goods_id"}
     */
    public void getGoodsDetail(Map<String, Object> map) {
        // Without an attached view the call is dropped, not queued; addToCart follows the same
        // rule.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getGoodsDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.goodsDetailSuccess(bean), e -> view.onGoodsDetailError(e));
    }

    /**
     * {"token","user_id","sku_id","count"}: count 1 加一件，-1 减一件
     */
    public void addToCart(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).addToCart(map)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.addToCartSuccess(bean), e -> view.onAddToCartError(e));
    }
}
