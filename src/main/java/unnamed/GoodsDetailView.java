/*
 * Goods detail screen callbacks: a success and an error method each for loading the goods and for
 * adding them to the cart.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.GoodsDetailEntity;

/**
 * 商品详情
 */
public interface GoodsDetailView extends AgreementView {

    void goodsDetailSuccess(BaseObjectBean<GoodsDetailEntity> bean);

    void addToCartSuccess(BaseObjectBean bean);

    void onGoodsDetailError(Throwable e);

    void onAddToCartError(Throwable e);
}
