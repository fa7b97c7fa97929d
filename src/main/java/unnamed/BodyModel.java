/*
 * Implements BodyModelApi by sending each body through ApiService.postBody to a fixed path named
 * after the method. Every call gets the API from RetrofitManager through createApi(null).
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * No screen uses BodyPresenter and its endpoints are not known: each body goes to a path named
 * after its call.
 */
public class BodyModel implements BodyModelApi {
    public ApiService api() {
        return RetrofitManager.getInstance().createApi(null);
    }

    @Override
    public Observable<BaseObjectBean> submitBody(RequestBody body) {
        // A relative path, so it resolves against the client's base URL like the annotated
        // endpoints do.
        return api().postBody("api/submitBody", body);
    }

    @Override
    public Observable<BaseObjectBean> submitRequestBody(RequestBody body) {
        return api().postBody("api/submitRequestBody", body);
    }

    @Override
    public Observable<BaseObjectBean> submitPayload(RequestBody body) {
        return api().postBody("api/submitPayload", body);
    }
}
