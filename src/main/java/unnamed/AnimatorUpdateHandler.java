/*
 * Drives SmartRefreshLayout's spinner from each animator frame. The animator must produce int
 * values, since the boxed value is cast to int and a float animator would throw
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final SmartRefreshLayout owner;

    public AnimatorUpdateHandler(SmartRefreshLayout owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.owner.moveSpinner((int) animation.getAnimatedValue(), true);
    }

}
