/*
 * Sends feedback through the model only while a view is attached. The subscription is bound to the
 * view's auto-dispose hook, and success or error goes to the view's matching callback.
 */
package unnamed;

import okhttp3.RequestBody;

public class FeedbackPresenter extends AgreementPresenter<FeedbackView> implements FeedbackContract {

    public FeedbackModel model;

    public FeedbackPresenter() {
        model = new FeedbackModelImpl();
    }

    @Override
    public void submitFeedback(RequestBody body) {
        if (!isViewAttached())
            return;
        model.submitFeedback(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(form -> view.onFeedbackSuccess(form), e -> view.onFeedbackError(e));
    }
}
