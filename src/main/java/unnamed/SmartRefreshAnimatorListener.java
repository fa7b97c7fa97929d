/*
 * Finishing step for SmartRefreshLayout's rebound animation: when it ends, the layout's animator
 * reference is cleared and its state is settled by where the spinner stopped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SmartRefreshAnimatorListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;

    public SmartRefreshAnimatorListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layout.reboundAnimator = null;
        // Spinner back at zero: the state returns to None unless it is already None or opening.
        if (layout.mSpinner == 0) {
            if (layout.mState != RefreshState.None && !layout.mState.isOpening) {
                layout.notifyStateChanged(RefreshState.None);
            }
        } else if (layout.mState != layout.mViceState) {
            // Spinner still offset: the vice state is synced to the main state.
            layout.setViceState(layout.mState);
        }
    }
}
