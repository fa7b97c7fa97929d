/*
 * Source of the store list: one request body goes in, and an Observable of the server's wrapped
 * answer comes out.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.KDItemEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Where the store list comes from.
 */
public interface KdItemModel {

    Observable<BaseObjectBean<KDItemEntity>> queryKdItems(RequestBody body);
}
