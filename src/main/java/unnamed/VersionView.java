/*
 * View callbacks for a version query result and its error, plus general success and error
 * callbacks, added to AgreementView.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.VersonEntity;

public abstract interface VersionView extends AgreementView {
    public abstract void onVersionResult(BaseObjectBean<VersonEntity> bean);

    public abstract void onRequestError(Throwable error);

    public abstract void onSuccess(BaseObjectBean bean);

    public abstract void onError(Throwable error);
}
