/*
 * Animatable drawable that draws twelve rounded ticks around its centre with rising alpha and
 * turns them in 30-degree steps. A looping ValueAnimator feeds onAnimationUpdate, which snaps the
 * value to a multiple of 30 and invalidates. draw rebuilds the tick path only when the bounds size
 * changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.support.annotation.NonNull;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.internal.PaintDrawable;

/**
 * 旋转刻度加载Drawable
 */
public class TickSpinnerDrawable extends PaintDrawable
		implements Animatable, ValueAnimator.AnimatorUpdateListener {

	public int lastWidth = 0;
	public int lastHeight = 0;
	public int rotation = 0;
	public Path tickPath = new Path();
	public ValueAnimator animator;

	public TickSpinnerDrawable() {
		// The animation sweeps 30 to 3600 degrees over 10 seconds, so with the snapping the ticks
		// move one 30-degree step about every 84 ms.
		animator = ValueAnimator.ofInt(30, 3600);
		animator.setDuration(10000);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}

	@Override public void draw(@NonNull Canvas canvas) {
		// 每12刻度一圈
		Rect bound = getBounds();
		int width = bound.width();
		int height = bound.height();

		// 圆形半径
		int radius = Math.max(1, width / 20);

		if (lastWidth != width || lastHeight != height) {
			tickPath.reset();
			// One tick is a capsule at mid-height, made of a rectangle from width-5r to width-r
			// with a circle on each end. For example, width 200 gives r 10 and a tick spanning x
			// 140 to 200.
			tickPath.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
			tickPath.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);
			tickPath.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);

			lastWidth = width;
			lastHeight = height;
		}

		canvas.save();
		canvas.rotate(rotation, width / 2, height / 2);

		for (int i = 0; i < 12; i++) {
			// Alpha rises by 17 for each tick from 85, so the last tick drawn is the brightest.
			paint.setAlpha((5 + i) * 17);
			canvas.rotate(30, width / 2, height / 2);
			canvas.drawPath(tickPath, paint);
		}

		canvas.restore();
	}

	@Override
	public void start() {
		if (!animator.isRunning()) {
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void stop() {
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator anim) {
		rotation = ((int) anim.getAnimatedValue()) / 30 * 30;
		invalidateSelf();
	}
}
