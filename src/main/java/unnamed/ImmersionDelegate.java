/*
 * Drives a fragment's lazy data load from the lifecycle callbacks passed to it. The constructor
 * throws IllegalArgumentException unless the fragment implements ImmersionOwner. Each callback
 * ends in tryLoadData, which asks the owner to load only if onCreate has run, the fragment's
 * user-visible hint is set and the owner reports lazy loading. onDestroy drops both references, so
 * later calls do nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class ImmersionDelegate {
    public boolean created;
    public Fragment fragment;
    public ImmersionOwner simpleOwner;

    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.simpleOwner = (ImmersionOwner)fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.created = true;
        this.tryLoadData();
    }

    /**
     * hidden true clears the visibility hint, so the following tryLoadData skips the load. Showing
     * the fragment again sets the hint and can trigger a load.
     */
    public void onHiddenChanged(boolean hidden) {
        this.setUserVisible(hidden);
        this.tryLoadData();
    }

    /**
     * Loads again on every call that passes the checks, since nothing records an earlier load.
     */
    public final void tryLoadData() {
        Fragment fragment = this.fragment;
        if (fragment != null && this.created && fragment.getUserVisibleHint() && this.simpleOwner.isLazyLoad()) {
            this.simpleOwner.loadData();
        }
    }

    public void onDestroy() {
        Fragment fragment = this.fragment;
        if (fragment != null && fragment.getActivity() != null && this.simpleOwner.isLazyLoad()) {
            StatusBarHelper.with(this.fragment).destroy();
        }

        this.fragment = null;
        this.simpleOwner = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        this.tryLoadData();
    }

    public void setUserVisible(boolean hidden) {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }

    }
}
