/*
 * Callbacks an order list page receives from OrderPresenter: one success/error pair for loading
 * the list and one for changing an order's status.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;

/**
 * An order list page: the list it asked for, and the status change (cancel, confirm receipt) of
 * one of its orders.
 */
public interface OrderListView extends AgreementView {

    void onOrderListLoaded(BaseObjectBean<OrderEntity> bean);

    void onListError(Throwable e);

    void onOrderChanged(BaseObjectBean<OrderEntity> bean);

    void onChangeError(Throwable e);
}
