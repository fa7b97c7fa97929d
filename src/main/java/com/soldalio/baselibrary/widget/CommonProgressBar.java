/*
 * Draws a rounded bar inside the view's padding: a full-width pale track first, then a red fill
 * whose length follows drawnProgress rather than progress. setProgress starts a ValueAnimator from
 * the value currently drawn toward the new target. Each animation frame writes drawnProgress and
 * invalidates, so onDraw only reads state. maxProgress and the progress values are clamped only
 * when drawn.
 */
package com.soldalio.baselibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角长条进度条：灰色底，红色进度，进度变化时有动画
 */
public class CommonProgressBar extends View {

    /**
     * Every constructor creates both paints once through initPaint, so onDraw never allocates
     * them.
     */
    public Paint backgroundPaint, progressPaint;
    /**
     * Reused every frame: it first holds the track bounds, then only its right edge is moved in
     * for the fill.
     */
    public RectF rect = new RectF();
    public int maxProgress = 100;
    public int progress = 0;
    // 当前画出的进度（动画中间值）
    public float drawnProgress = 0;
    /**
     * Stays null until the first setProgress.
     */
    public ValueAnimator animator;

    public CommonProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CommonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CommonProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#F5D5D5"));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#E5302F"));
    }

    /**
     * The bar's full scale. The progress is not clamped when it is set, only when it is drawn, so
     * the two setters may come in either order.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // Redraws at once with no animation, since only the ratio changes.
        invalidate();
    }

    /**
     * Moves the bar from where it stands to progress in animMs milliseconds.
     */
    public void setProgress(int progress, long animMs) {
        this.progress = progress;
        if (animator != null) {
            // Cancelling first stops two animators from writing drawnProgress. The new one starts
            // from where the old one stopped, so changing the value mid-animation does not jump.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(drawnProgress, progress);
        animator.setDuration(animMs);
        animator.addUpdateListener(animation -> {
            drawnProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height as the corner radius makes both ends fully round.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (maxProgress <= 0) {
            return;
        }
        // Example: drawnProgress 150 with max 100 gives ratio 1; drawnProgress -5 gives 0, which
        // skips the fill.
        float ratio = Math.max(0f, Math.min(1f, drawnProgress / maxProgress));
        if (ratio > 0) {
            // The fill is never narrower than the bar is tall, so a tiny ratio still draws a round
            // cap. Example: width 300, height 20, ratio 0.02 gives a 20-wide fill, not 6.
            rect.right = getPaddingLeft() + Math.max(height, width * ratio);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
