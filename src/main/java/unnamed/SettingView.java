package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * The settings screen as SetPresenter sees it: the version check, plus the logout and
 * clear-cache answers and their error.
 */
public interface SettingView extends VersionView {

    // logout
    void onSuccess(BaseObjectBean bean);

    void onClearCacheResult(BaseObjectBean bean);

    void onError(Throwable error);
}
