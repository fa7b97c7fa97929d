/*
 * Adds success and failure callbacks to AgreementView, carrying a response bean or a Throwable.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

public interface RefundView extends AgreementView{

    void onSuccess(BaseObjectBean beanList);
    void onFailure(Throwable e);
}
