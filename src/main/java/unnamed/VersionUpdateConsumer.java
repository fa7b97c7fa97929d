/*
 * Receives a version-check response and passes it to the presenter's view, cast to VersionView,
 * through onVersionResult.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.VersonEntity;

import io.reactivex.functions.Consumer;

public class VersionUpdateConsumer implements Consumer<BaseObjectBean<VersonEntity>> {
    public final AgreementPresenter<?> owner;

    public VersionUpdateConsumer(AgreementPresenter<?> versionUpdatePresenter) {
        this.owner = versionUpdatePresenter;
    }

    /**
     * The cast throws ClassCastException if the presenter's view is not a VersionView.
     */
    @Override
    public void accept(BaseObjectBean<VersonEntity> versonEntityBaseObjectBean) throws Exception {
        ((VersionView)AgreementPresenter.getView(owner)).onVersionResult(versonEntityBaseObjectBean);

    }

}
