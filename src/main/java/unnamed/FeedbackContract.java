/*
 * Presenter-side contract with a single complaint submission that takes a request body.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * What FeedbackPresenter offers: send a complaint.
 */
public interface FeedbackContract {
    void submitFeedback(RequestBody body);
}
