package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshAnimatorListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout layout;

    public SmartRefreshAnimatorListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancel is passed to the base end handler, not this class's override, so the state
        // cleanup below does not run on cancel.
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The animator reference is cleared first so the layout no longer treats this animation as
        // running.
        layout.Ma = null;
        if (layout.e == 0) {
            // Resets to None only when the status is neither None already nor an opening status.
            if (layout.Ba != RefreshStatus.None && !layout.Ba.opening) {
                layout.a(RefreshStatus.None);
            }
        } else if (layout.Ba != layout.Ca) {
            layout.setViceState(layout.Ba);
        }
    }
}
