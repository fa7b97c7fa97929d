/*
 * Invoice screen callbacks, adding load and submit success and error methods to those of
 * AgreementView.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.InvoiceGetEntity;

public interface InvoiceView extends AgreementView{
    void onInvoiceInfoLoaded(BaseObjectBean<InvoiceGetEntity> response);
    void onInvoiceInfoError(Throwable throwable);
    void onSubmitSuccess(BaseObjectBean response);
    void onSubmitError(Throwable throwable);
}
