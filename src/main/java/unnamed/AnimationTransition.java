/*
 * A Glide transition that plays a new view animation on the target view each time a resource
 * arrives. It returns false so that Glide still sets the resource on the view itself.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements Transition<R> {
  public final AnimationFactory animationFactory;

  public AnimationTransition(AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    View view = adapter.getView();
    if (view != null) {
      // Clearing first stops any animation that is still running, so the new one starts from its
      // beginning.
      view.clearAnimation();
      view.startAnimation(animationFactory.create(view.getContext()));
    }
    return false;
  }

  interface AnimationFactory {
    Animation create(Context context);
  }
}
