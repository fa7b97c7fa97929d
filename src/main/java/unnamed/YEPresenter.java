/*
 * Fetches records through a CdmxDataSource and reports each result to the attached YEView.
 */
package unnamed;

import okhttp3.RequestBody;

/**
 * Loads the bean records (MyCDActivity) or the balance records (MyYEActivity) page by page.
 */
public class YEPresenter extends AgreementPresenter<YEView> {

    public CdmxDataSource model;

    public YEPresenter() {
        model = new CdmxRepository();
    }

    public void getRecords(RequestBody body) {
        // Without an attached view there is nowhere to report, so no request is made.
        if (!isViewAttached())
            return;
        // Threading comes from RxSchedulers, and bindAutoDispose ties the subscription to the
        // view's lifecycle.
        model.fetchMyCdmxItems(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onRecordsSuccess(bean), e -> view.onRecordsError(e));
    }
}
