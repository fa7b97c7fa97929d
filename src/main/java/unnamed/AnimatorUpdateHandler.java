package unnamed;

import android.animation.ValueAnimator;

public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final ScrollAnimation owner;

    public AnimatorUpdateHandler(ScrollAnimation owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.owner.host.target.scrollTo((int) animation.getAnimatedValue(), true);
    }

}
