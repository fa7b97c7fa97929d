/*
 * Every request of IndexPresenter has its own error callback, so the screen can react differently
 * to each failure.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.IndexPopDialogEntity;
import com.prilano.djc.entity.ShopCarGoodsNumEntity;
import com.prilano.djc.entity.VersonEntity;

/**
 * The main screen (IndexActivity): one result and one error callback per request of IndexPresenter.
 */
public interface IndexView extends AgreementView {

    //购物车数量
    void onCartNumberResult(BaseObjectBean<ShopCarGoodsNumEntity> bean);

    /**
     * Failure of the cart count request.
     */
    void onRequestFailure(Throwable e);

    //版本号
    void onVersionResult(BaseObjectBean<VersonEntity> bean);

    /**
     * Failure of the version request.
     */
    void onLoadError(Throwable e);

    //首页弹窗
    void onPopDialogResult(BaseObjectBean<IndexPopDialogEntity> bean);

    /**
     * Failure of the pop-up request.
     */
    void onRequestError(Throwable e);
}
