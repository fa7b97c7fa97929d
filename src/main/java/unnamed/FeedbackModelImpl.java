/*
 * Passes the body to the backend API's submitFeedback and returns its Observable unchanged,
 * without scheduling or subscribing.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class FeedbackModelImpl implements FeedbackModel {
    @Override
    public Observable<BaseObjectBean> submitFeedback(RequestBody body) {
        return RetrofitManager.getInstance().createApi(null).submitFeedback(body);
    }
}
