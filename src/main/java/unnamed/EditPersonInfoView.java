/*
 * Result and error callbacks for EditPersonInfoPresenter's name update.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * The name editing screen (EditPersonInfoActivity).
 */
public interface EditPersonInfoView extends AgreementView {

    void onSubmitResult(BaseObjectBean b);

    void onRequestError(Throwable t);
}
