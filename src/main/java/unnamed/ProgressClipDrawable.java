/*
 * Draws the wrapped drawable as a looping, scrolling fill clipped to a rounded bar whose length
 * follows the drawable level. An endless 0-to-1 animator, linear unless an interpolator is given,
 * supplies the scroll fraction, and a ProgressAnimationListener receives each frame. Bounds and
 * level changes rebuild the clip path. Visibility starts or ends the animator. The clip path must
 * exist before draw, so bounds or level must be set first.
 */
package unnamed;

import android.support.v7.graphics.drawable.DrawableWrapper;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ProgressClipDrawable extends DrawableWrapper {

    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final Rect clipBounds = new Rect();
    public Path clipPath;

    public ProgressClipDrawable(@NonNull Drawable drawable, int initDuration, @Nullable Interpolator interpolator) {
        super(drawable);

        /** 生成属性动画 */
        this.animator.setDuration((long) initDuration);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        if (interpolator != null) {
            this.animator.setInterpolator(interpolator);
        } else {
            this.animator.setInterpolator(new LinearInterpolator());
        }

        /** 更新进度 */
        this.animator.addUpdateListener(new ProgressAnimationListener(this));
        this.animator.start();
    }

    public final void updateClipPath() {
        Rect rect = this.getBounds();
        // Level runs from 0 to 10000. Example: bounds 400 by 20 at level 5000 give width 200 and
        // radius 10. The rectangle ends at left+190, and the circle centred there reaches
        // left+200, rounding the end.
        int width = (int) ((float) rect.width() * this.getLevel() / 10000.0F);
        float radius = (float) rect.height() / 2.0F;
        this.clipBounds.set(rect.left, rect.top, rect.left + width, rect.height());
        this.clipPath = new Path();
        this.clipPath.addRect((float) rect.left, (float) rect.top, (float) (rect.left + width) - radius, (float) rect.height(), Path.Direction.CCW);
        this.clipPath.addCircle((float) (rect.left + width) - radius, radius, radius, Path.Direction.CCW);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable innerDrawable = this.getWrappedDrawable();
        float progress = this.animator.getAnimatedFraction();
        int width = this.clipBounds.width();
        // Two copies are drawn one clip width apart, so the content scrolls left and wraps
        // seamlessly. Example: width 200 and fraction 0.25 give offset 50, so copies sit at -50
        // and +150.
        int xOffset = (int) ((float) width * progress);
        int state = canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.save();
        canvas.translate((float) (-xOffset), 0.0F);
        innerDrawable.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate((float) (width - xOffset), 0.0F);
        innerDrawable.draw(canvas);
        canvas.restore();
        canvas.restoreToCount(state);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.updateClipPath();
    }

    @Override
    public boolean onLevelChange(int level) {
        boolean result = super.onLevelChange(level);
        this.updateClipPath();
        return result;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean result = super.setVisible(visible, restart);
        // Ending the animator stops the scrolling while hidden; start runs it again from the
        // beginning when shown.
        if (this.isVisible()) {
            this.animator.start();
        } else {
            this.animator.end();
        }

        return result;
    }
}
