/*
 * Callbacks the order detail screen receives, one success/error pair for loading the order and one
 * pair for the status change made from it.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;

/**
 * The order detail screen: the order's info, and the status change made from it.
 */
public interface OrderDetailView extends AgreementView {

    void onOrderInfoSuccess(BaseObjectBean<OrderEntity> bean);

    void onOrderInfoError(Throwable e);

    /**
     * Takes a raw BaseObjectBean, unlike onOrderInfoSuccess, so no order entity is typed in the
     * action's reply.
     */
    void onOrderActionSuccess(BaseObjectBean bean);

    void onOrderActionError(Throwable e);
}
