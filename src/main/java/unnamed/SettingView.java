/*
 * Adds the clear-cache answer to VersionView's callbacks, so SetPresenter can drive the whole
 * settings screen.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;

/**
 * The settings screen as SetPresenter sees it: the version check, logout (onSuccess) and errors
 * of VersionView, plus the clear-cache answer.
 */
public interface SettingView extends VersionView {

    void onClearCacheResult(BaseObjectBean bean);
}
