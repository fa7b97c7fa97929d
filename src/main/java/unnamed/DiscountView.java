/*
 * A view contract that receives either the loaded coupon list or the error from that request.
 */
package unnamed;

import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.YHQItemEntity;

public interface DiscountView extends AgreementView {

    //优惠券
    void onDiscountsLoaded(BaseArrayBean<YHQItemEntity> bean);

    void onRequestError(Throwable throwable);
}
