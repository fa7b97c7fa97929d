/*
 * Queries KD items by posting a request body through the ApiService that RetrofitManager creates
 * with a null argument; getApi asks for it on every call.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.KDItemEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class KdItemRepository implements KdItemModel {

    public ApiService getApi() {
        return RetrofitManager.getInstance().createApi((String) null);
    }

    @Override
    public Observable<BaseObjectBean<KDItemEntity>> queryKdItems(RequestBody body) {
        return this.getApi().queryKdItems(body);
    }

}
