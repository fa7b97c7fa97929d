package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;

import okhttp3.RequestBody;

/**
 * Delegates each order call to the OrderService and returns its Observable unchanged. No state,
 * retry or error handling is added here.
 */
public class OrderApiProvider implements OrderApi {

    /**
     * The service is fetched from the ApkDownloader singleton on every call; this class keeps no
     * reference to it.
     */
    public OrderService getApiService() {
        return ApkDownloader.getInstance().create((String) null);
    }

    @Override
    public Observable<BaseObjectBean> submitOrder(RequestBody requestBody) {
        return getApiService().submitOrder(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<OrderEntity>> prepayOrder(RequestBody requestBody) {
        return getApiService().prepayOrder(requestBody);
    }

}
