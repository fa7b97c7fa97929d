/*
 * Success and error callbacks for a complaint submission.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * The complaint screen as FeedbackPresenter sees it.
 */
public interface FeedbackView extends AgreementView {
    void onFeedbackSuccess(BaseObjectBean bean);

    void onFeedbackError(Throwable e);
}
