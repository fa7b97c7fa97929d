/*
 * The three network calls of the body model. Each posts one RequestBody and answers with an
 * untyped BaseObjectBean envelope.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The backend calls behind BodyPresenter.
 */
public interface BodyModelApi {
    Observable<BaseObjectBean> submitBody(RequestBody body);

    Observable<BaseObjectBean> submitRequestBody(RequestBody body);

    Observable<BaseObjectBean> submitPayload(RequestBody body);
}
