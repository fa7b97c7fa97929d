package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.VersonEntity;

/**
 * View callbacks for the version check (VersionUpdateConsumer delivers the answer).
 */
public abstract interface VersionView extends AgreementView {
    public abstract void onVersionResult(BaseObjectBean<VersonEntity> bean);

    public abstract void onRequestError(Throwable error);
}
