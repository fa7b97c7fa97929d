/*
 * Sends multipart parts to the upload endpoint through an ApiService obtained from
 * RetrofitManager, and returns the response as an Observable.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class UploadRepository implements UploadModel {
    public ApiService getApi() {
        // null: the default base url.
        return RetrofitManager.getInstance().createApi((String) null);
    }

    @Override
    public Observable<BaseObjectBean> upload(List<MultipartBody.Part> partList) {
        // The Observable is returned unsubscribed, so scheduling and subscription are left to the
        // caller.
        return getApi().upload(partList);
    }
}
