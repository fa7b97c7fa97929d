/*
 * Ring-shaped determinate progress view: a fixed 40dp square on which onDraw splits one circle
 * into a white arc for the done part and a grey arc for the rest. onSizeChanged sets the arc
 * rectangle that onDraw uses, and progress over max sets the split angle.
 */
package com.soldalio.baselibrary.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilano.djc.R;

import unnamed.DeterminateProgress;
import unnamed.DensityUtil;

/**
 * 圆圈的进度条
 */

public class AnnularView  extends View implements DeterminateProgress
{
    public Paint progressPaint,backgroundPaint;
    public RectF arcRect;
    public int progress=0,max=100;

    public AnnularView(Context context)
    {
        super(context);
        initPaint(context);
    }

    public AnnularView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint(context);
    }

    public AnnularView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context)
    {
        progressPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Both strokes are 3dp wide; the 4dp inset in onSizeChanged is more than half that width,
        // so the rings stay inside the view bounds.
        progressPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 3));
        progressPaint.setColor(Color.WHITE);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 3));
        backgroundPaint.setColor(context.getResources().getColor(R.color.kprogresshud_grey_color));
        arcRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // drawArc measures angles clockwise from 3 o'clock, so 270 is 12 o'clock and the grey arc
        // starts where the white one ends. Example: progress 25, max 100 gives 90 degrees white
        // and 270 grey; a max of 0 makes the angle infinite or NaN.
        float angle =progress * 360.0F / max;
        //在进度图上画线
        canvas.drawArc(arcRect, 270, angle, false, progressPaint);
        //在背景圈上画线
        canvas.drawArc(arcRect, angle + 270, 360 - angle, false, backgroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored and the view always reports a 40dp square.
        int dSize =  DensityUtil.dp2px(getContext(), 40);
        setMeasuredDimension(dSize, dSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        int offset =  DensityUtil.dp2px(getContext(), 4);
        // Example: a 40dp square with a 4dp inset gives an arc rectangle from 4dp to 36dp, a 32dp
        // circle.
        arcRect.set(offset, offset, w - offset, h - offset);
    }

    @Override
    public void setMax(int max)
    {
        // Only stores max; no redraw is requested, so the new value shows at the next draw.
        this.max = max;
    }
}
