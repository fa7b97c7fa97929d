/*
 * Abstracts one fetch: it takes the request body and returns the envelope with a MyCDMXItemEntity
 * payload.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.MyCDMXItemEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Where the bean records come from.
 */
public interface CdmxDataSource {
    Observable<BaseObjectBean<MyCDMXItemEntity>> fetchMyCdmxItems(RequestBody requestBody);
}
