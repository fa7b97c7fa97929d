/*
 * An animator listener that moves a FunGameView header from its intro views to gameplay once an
 * animation finishes. The game view and the three views are fixed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.scwang.smartrefresh.header.fungame.FunGameView;

/**
 * When the animation ends, hides the three views, then starts the game (status 1 = play).
 */
public class HideViewsAnimatorListener extends AnimatorListenerAdapter {
    public final FunGameView gameView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public HideViewsAnimatorListener(FunGameView gameView, View first, View second, View third) {
        this.gameView = gameView;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        thirdView.setVisibility(View.GONE);
        // The status is posted only after all three views are set to GONE, so play is requested
        // with the intro views already gone.
        gameView.postStatus(FunGameView.STATUS_GAME_PLAY);
    }
}
