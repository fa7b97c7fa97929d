/*
 * Screen callbacks for an upload: the server's answer, or the failure that stopped it.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * A screen that uploads pictures through ImageUploadPresenter.
 */
public interface ImageUploadView extends AgreementView {
    void onUploadSuccess(BaseObjectBean bean);

    void onError(Throwable e);
}
