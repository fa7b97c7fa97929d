/**
 * Stand-in for CoolIndicator (not served by any registry): a thin page-loading bar that creeps
 * forward from start() and fills and hides at complete().
 */
package com.coolindicator.sdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    public ValueAnimator animator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void start() {
        stopAnimator();
        setVisibility(View.VISIBLE);
        setProgress(0);
        animator = ValueAnimator.ofInt(0, getMax() * 9 / 10).setDuration(3000);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void complete() {
        stopAnimator();
        setProgress(getMax());
        setVisibility(View.GONE);
    }

    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
