package com.scwang.smartrefresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.TaurusAnimation;
import unnamed.TaurusHeaderOrdinalMap;

/**
 * Stand-in for SmartRefreshHeader's TaurusHeader (not served by any registry): a plane in a blue
 * sky that bobs up and down while the refresh runs (one loop in four parts) and flies off to the
 * right when it finishes.
 */
public class TaurusHeader extends View {

    public enum AnimationPart {
        FIRST, SECOND, THIRD, FOURTH
    }

    public static final long LOOP_DURATION = 1000;

    public boolean isRefreshing;
    /** 0 to 1 while the plane flies off at the end (TaurusAnimation). */
    public float mFinishTransformation;
    /** 0 to 1 through the loop. */
    public float mLoadingAnimationTime;
    public ValueAnimator loopAnimator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path plane = new Path();

    public TaurusHeader(Context context) {
        this(context, null);
    }

    public TaurusHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onStartAnimator() {
        isRefreshing = true;
        mFinishTransformation = 0;
        loopAnimator = ValueAnimator.ofFloat(0, 1);
        loopAnimator.setDuration(LOOP_DURATION);
        loopAnimator.setInterpolator(new LinearInterpolator());
        loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loopAnimator.addUpdateListener(animation -> {
            mLoadingAnimationTime = (float) animation.getAnimatedValue();
            invalidate();
        });
        loopAnimator.start();
    }

    public void onFinish() {
        if (loopAnimator != null) {
            loopAnimator.cancel();
            loopAnimator = null;
        }
        startAnimation(new TaurusAnimation(this, this));
    }

    /**
     * The part of the loop the time is in.
     */
    public AnimationPart currentPart() {
        return AnimationPart.values()[Math.min(3, (int) (mLoadingAnimationTime * 4))];
    }

    /**
     * The plane's height in its bob, -1 to 1: up in the first part, back in the second, down in
     * the third, back in the fourth.
     */
    public float getAnimationPartValue(AnimationPart part) {
        float inPart = Math.max(0, Math.min(1, mLoadingAnimationTime * 4 - part.ordinal()));
        switch (TaurusHeaderOrdinalMap.$SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart[part.ordinal()]) {
            case 1:
                return inPart;
            case 2:
                return 1 - inPart;
            case 3:
                return -inPart;
            case 4:
                return inPart - 1;
            default:
                return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(Color.rgb(0x6e, 0xc6, 0xff));
        float size = Math.min(width, height) / 4f;
        float x = width / 2f + width * mFinishTransformation;
        float y = height / 2f;
        if (isRefreshing && mFinishTransformation == 0) {
            y -= getAnimationPartValue(currentPart()) * size / 2;
        }
        plane.reset();
        plane.moveTo(x + size, y);
        plane.lineTo(x - size, y - size / 2);
        plane.lineTo(x - size / 2, y);
        plane.lineTo(x - size, y + size / 2);
        plane.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(plane, paint);
    }
}
