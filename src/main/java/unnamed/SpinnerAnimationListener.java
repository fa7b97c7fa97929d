/*
 * Runs the material spinner between animation cycles. Each repeat saves the ring's current trim,
 * moves to the next color and restarts trimming from the end point.
 */
package unnamed;

import android.view.animation.Animation;

import com.scwang.smartrefresh.header.material.MaterialProgressDrawable;

public class SpinnerAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    public final MaterialProgressDrawable.Ring state;
    public final MaterialProgressDrawable view;

    @Override
    public void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        state.storeOriginals();
        state.goToNextColor();
        state.startTrim = state.endTrim;
        // When finishing is set, one repeat clears it, sets the duration to 1332 ms and hides the
        // arrow instead of counting a rotation.
        if(view.finishing)
        {
            view.finishing = false;
            animation.setDuration(1332L);
            view.showArrow(false);
            return;
        } else
        {
            MaterialProgressDrawable spinner = view;
            // The rotation count wraps at 5, so 4 + 1 gives 0.
            spinner.rotationCount = (1.0F + spinner.rotationCount) % 5F;
            return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        view.rotationCount = 0.0F;
    }

    public SpinnerAnimationListener(MaterialProgressDrawable spinner, MaterialProgressDrawable.Ring ring)
    {
        super();
        view = spinner;
        state = ring;
    }
}
