/*
 * Supplies CdmxDataSource by passing the request body to the API service's getMyCdmxItems call and
 * returning that Observable unchanged.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.MyCDMXItemEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class CdmxRepository implements CdmxDataSource
{
    public ApiService apiService()
    {
        // Looked up from the RetrofitManager singleton on every call, with a null argument.
        return RetrofitManager.getInstance().createApi((String) null);
    }

    @Override
    public Observable<BaseObjectBean<MyCDMXItemEntity>> fetchMyCdmxItems(RequestBody requestBody)
    {
        return apiService().getMyCdmxItems(requestBody);
    }
}
