package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.RunShopDetailEntity;

import okhttp3.RequestBody;

public interface RunShopApi
{
    /**
     * Posts the request body and returns the run-shop detail response.
     */
    ApiObservable<BaseObjectBean<RunShopDetailEntity>> fetchRunShopDetail(RequestBody body);
}
