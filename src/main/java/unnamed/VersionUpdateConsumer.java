package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.VersonEntity;

public class VersionUpdateConsumer implements Consumer<BaseObjectBean<VersonEntity>> {
    public final VersionUpdatePresenter owner;

    public VersionUpdateConsumer(VersionUpdatePresenter versionUpdatePresenter) {
        this.owner = versionUpdatePresenter;
    }

    /**
     * Forwards the version response to the presenter's view. That view must implement VersionView,
     * or the cast throws ClassCastException.
     */
    @Override
    public void accept(BaseObjectBean<VersonEntity> versonEntityBaseObjectBean) throws Exception {
        ((VersionView)VersionUpdatePresenter.getView(owner)).onVersionResult(versonEntityBaseObjectBean);

    }

}
