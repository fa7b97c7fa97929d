/*
 * Asks KdItemRepository for one page of stores. On the main thread it passes the result to
 * KdItemConsumer or the failure to ErrorConsumer, and sends nothing once the view is detached.
 */
package unnamed;

import okhttp3.RequestBody;

public class RunStorePresenter extends AgreementPresenter<RunStoreView> {

    public KdItemModel model = new KdItemRepository();

    /**
     * One page of the store list; the page number is in the body.
     */
    public void getRunStoreList(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        model.queryKdItems(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(new KdItemConsumer(this), new ErrorConsumer(this));
    }
}
