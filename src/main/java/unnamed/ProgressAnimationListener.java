/*
 * Animator listener that asks its ProgressClipDrawable to redraw on every animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Redraws the ProgressClipDrawable on each frame of its sliding animation.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressClipDrawable drawable;

    public ProgressAnimationListener(ProgressClipDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // It only invalidates; the animator's current value is not read here.
        drawable.invalidateSelf();
    }
}
