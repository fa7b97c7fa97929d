/*
 * Callbacks for the pay screen's three requests, with one success and one error method each. The
 * status check's answer comes as a plain BaseObjectBean with no typed payload.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OnLinePayEntity;
import com.prilano.djc.entity.OrderEntity;

/**
 * 选择支付方式
 */
public interface SelectPayView extends AgreementView {

    void getOrderDetailSuccess(BaseObjectBean<OrderEntity> bean);

    void getOrderDetailError(Throwable e);

    void onlinePaySuccess(BaseObjectBean<OnLinePayEntity> bean);

    void onlinePayError(Throwable e);

    void checkPayStatusSuccess(BaseObjectBean bean);

    void checkPayStatusError(Throwable e);
}
