/*
 * Loads an order's existing invoice and submits a new invoice request for the invoice screen, each
 * with its own success and error callback.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 申请发票：已开发票的信息、提交申请
 */
public class InvoicePresenter extends AgreementPresenter<InvoiceView> {

    /**
     * {"token","user_id","order_no"}: data 为空表示还没有申请过发票
     */
    public void getInvoiceInfo(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        // This call takes its fields as a map rather than a request body, unlike submit.
        RetrofitManager.getInstance().createApi(null).getInvoiceInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onInvoiceInfoLoaded(bean), e -> view.onInvoiceInfoError(e));
    }

    /**
     * {"token","user_id","order_no","type","content","title","company_name","tax_no","tel","address"}
     */
    public void submit(RequestBody body) {
        // With no attached view there is nowhere to report the result, so nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().createApi(null).submitInvoice(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bean -> view.onSubmitSuccess(bean), e -> view.onSubmitError(e));
    }
}
