package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Delegates each order call to the ApiService and returns its Observable unchanged. No state,
 * retry or error handling is added here.
 */
public class OrderApiProvider implements OrderApi {

    /**
     * The service is fetched from the RetrofitManager singleton on every call; this class keeps no
     * reference to it.
     */
    public ApiService getApiService() {
        return RetrofitManager.getInstance().createApi((String) null);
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
