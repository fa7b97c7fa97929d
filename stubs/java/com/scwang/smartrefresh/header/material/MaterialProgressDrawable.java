package com.scwang.smartrefresh.header.material;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import unnamed.SpinnerAnimationListener;

/**
 * Stand-in for SmartRefreshHeader's MaterialProgressDrawable (not served by any registry): the
 * Material spinner, an arc that grows and shrinks while it turns, taking the next colour each
 * cycle. An arc still showing when it starts is first shrunk away (finishing).
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {

    public static final long ANIMATION_DURATION = 1332;
    /** Shortest arc, as a part of the circle. */
    public static final float MIN_ARC = 0.05f;
    /** How much the arc grows in a cycle. */
    public static final float GROW_ARC = 0.75f;

    public final View parent;
    public final Ring ring = new Ring();
    public final Animation animation;
    public boolean finishing;
    /** Cycles done, 0 to 4: five cycles make one turn of the whole spinner. */
    public float rotationCount;
    /** Turn of the whole spinner, as a part of the circle. */
    public float rotation;

    public MaterialProgressDrawable(View parent) {
        this.parent = parent;
        animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                applyCycle(t);
            }
        };
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new SpinnerAnimationListener(this, ring));
    }

    /**
     * t from 0 to 1 through one cycle: while finishing the tail catches up with the head;
     * else the head runs ahead in the first half and the tail follows in the second.
     */
    public void applyCycle(float t) {
        if (finishing) {
            ring.startTrim = ring.startingStartTrim + (ring.startingEndTrim - MIN_ARC - ring.startingStartTrim) * t;
        } else {
            float base = ring.startingEndTrim;
            if (t <= 0.5f) {
                ring.startTrim = base - MIN_ARC;
                ring.endTrim = base + GROW_ARC * ease(t / 0.5f);
            } else {
                ring.endTrim = base + GROW_ARC;
                ring.startTrim = base - MIN_ARC + GROW_ARC * ease((t - 0.5f) / 0.5f);
            }
            rotation = (rotationCount + t) / 5f;
        }
        invalidateSelf();
    }

    public static float ease(float x) {
        return x * x * (3 - 2 * x);
    }

    public void showArrow(boolean show) {
        ring.showArrow = show;
        invalidateSelf();
    }

    @Override
    public void start() {
        animation.reset();
        ring.storeOriginals();
        if (ring.endTrim != ring.startTrim) {
            finishing = true;
            animation.setDuration(ANIMATION_DURATION / 2);
        } else {
            ring.colorIndex = 0;
            ring.resetOriginals();
            animation.setDuration(ANIMATION_DURATION);
        }
        parent.startAnimation(animation);
    }

    @Override
    public void stop() {
        parent.clearAnimation();
        rotation = 0;
        ring.colorIndex = 0;
        ring.resetOriginals();
        showArrow(false);
    }

    @Override
    public boolean isRunning() {
        return animation.hasStarted() && !animation.hasEnded();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation * 360, bounds.exactCenterX(), bounds.exactCenterY());
        ring.draw(canvas, bounds);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        ring.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ring.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The arc: its ends as parts of the circle, its colours, and the ends it had when the cycle
     * began.
     */
    public static class Ring {
        public int[] colors = {0xff2196f3, 0xfff44336, 0xff4caf50, 0xffffc107};
        public int colorIndex;
        public float startTrim;
        public float endTrim;
        public float startingStartTrim;
        public float startingEndTrim;
        public boolean showArrow;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF oval = new RectF();
        public final Path arrow = new Path();

        public Ring() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        public void storeOriginals() {
            startingStartTrim = startTrim;
            startingEndTrim = endTrim;
        }

        public void resetOriginals() {
            startTrim = endTrim = startingStartTrim = startingEndTrim = 0;
        }

        public void goToNextColor() {
            colorIndex = (colorIndex + 1) % colors.length;
        }

        public void draw(Canvas canvas, Rect bounds) {
            float stroke = Math.max(1, Math.min(bounds.width(), bounds.height()) / 12f);
            oval.set(bounds);
            oval.inset(stroke * 1.5f, stroke * 1.5f);
            paint.setStrokeWidth(stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colors[colorIndex]);
            float startAngle = startTrim * 360 - 90;
            float sweep = (endTrim - startTrim) * 360;
            canvas.drawArc(oval, startAngle, sweep, false, paint);
            if (showArrow) {
                double end = Math.toRadians(startAngle + sweep);
                float x = (float) (oval.centerX() + oval.width() / 2 * Math.cos(end));
                float y = (float) (oval.centerY() + oval.height() / 2 * Math.sin(end));
                arrow.reset();
                arrow.moveTo(x - stroke * 1.5f, y);
                arrow.lineTo(x + stroke * 1.5f, y);
                arrow.lineTo(x, y + stroke * 1.5f);
                arrow.close();
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(arrow, paint);
            }
        }
    }
}
