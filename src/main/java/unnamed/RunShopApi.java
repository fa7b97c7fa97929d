/*
 * Contract for loading run shop details: a request body goes in, and an Observable of the wrapped
 * detail entity comes out.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.RunShopDetailEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RunShopApi
{
    Observable<BaseObjectBean<RunShopDetailEntity>> fetchRunShopDetail(RequestBody body);
}
