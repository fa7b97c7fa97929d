/*
 * Sends three kinds of request body for an attached BodyView. Each method asks the BodyModel
 * service for an observable, applies the shared schedulers and ties the subscription to the view's
 * auto-dispose scope. It then routes the result to the matching success or error callback.
 */
package unnamed;

import okhttp3.RequestBody;

public class BodyPresenter extends AgreementPresenter<BodyView> implements BodyPresenterApi {

    public BodyModelApi service;

    public BodyPresenter(){
        service = new BodyModel();
    }

    @Override
    public void submitBody(RequestBody body) {
        // With no attached view there is nobody to receive the result, so no request is made.
        if (!isViewAttached()) {
            return;
        }
          service.submitBody(body)
                    .compose(RxSchedulers.applySchedulers())
                    .as(((BodyView) view).bindAutoDispose())
                    .subscribe(bean -> ((BodyView) view).onSubmitBodySuccess(bean),
                            throwable -> ((BodyView) view).onSubmitBodyError(throwable));
    }


    @Override
    public void submitRequestBody(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        service.submitRequestBody(body)
                .compose(RxSchedulers.applySchedulers())
                .as(((BodyView) view).bindAutoDispose())
                .subscribe(bean -> ((BodyView) view).onRequestBodySuccess(bean),
                        throwable -> ((BodyView) view).onRequestBodyError(throwable));
    }

    @Override
    public void submitPayload(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        service.submitPayload(body)
                .compose(RxSchedulers.applySchedulers())
                .as(((BodyView) view).bindAutoDispose())
                .subscribe(bean -> ((BodyView) view).onPayloadSuccess(bean),
                        throwable -> ((BodyView) view).onPayloadError(throwable));
    }
}
