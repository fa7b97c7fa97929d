/*
 * Fetches the store's detail on a background thread. RunShopDetailConsumer receives the answer and
 * the view's onError receives failures, both only while the view is attached and its lifecycle
 * scope lasts.
 */
package unnamed;

import okhttp3.RequestBody;

public class RunShopDetailPresenter extends AgreementPresenter<RunShopDetailView> {

    public RunShopApi model = body -> RetrofitManager.getInstance().createApi(null).getRunShopDetail(body);

    /**
     * The store's detail HTML; the body is signed.
     */
    public void loadDetail(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.fetchRunShopDetail(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(new RunShopDetailConsumer(this), e -> view.onError(e));
    }
}
