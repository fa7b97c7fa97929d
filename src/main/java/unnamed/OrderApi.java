/*
 * Order calls of the pay step: submitting answers with an untyped bean, and prepaying answers with
 * OrderEntity data.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The order calls of the pay step: submitting an order and asking for its prepay info.
 */
public interface OrderApi {

    Observable<BaseObjectBean> submitOrder(RequestBody requestBody);

    Observable<BaseObjectBean<OrderEntity>> prepayOrder(RequestBody requestBody);
}
