/*
 * Returns the complaint submission as an Observable for the caller to subscribe to.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The backend call behind FeedbackPresenter.
 */
public interface FeedbackModel {
    Observable<BaseObjectBean> submitFeedback(RequestBody body);
}
