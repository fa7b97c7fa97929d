/*
 * Sends the partner list request for a PartnerListView and routes the reply to onPartnerListLoaded
 * or onLoadFailed.
 */
package unnamed;

import okhttp3.RequestBody;

public class PartnerListPresenter extends AgreementPresenter<PartnerListView> {

    /**
     * The user's partners, each with their latest orders.
     */
    public void getPartnerList(RequestBody body) {
        // Without an attached view the request is skipped entirely and neither callback fires.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).getPartnerList(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onPartnerListLoaded(bean), e -> view.onLoadFailed(e));
    }
}
