/*
 * Pie-style determinate progress view of fixed 40dp size: a filled white wedge grows clockwise
 * from 12 o'clock in proportion to progress over max, inside a white circular outline.
 * onSizeChanged sets the wedge rectangle, and onDraw computes the sweep and draws the wedge, then
 * the outline.
 */
package com.soldalio.baselibrary.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DeterminateProgress;
import unnamed.DensityUtil;

/**
 * 扇形的进度条
 */

public class PieView extends View implements DeterminateProgress
{
    public Paint fillPaint,strokePaint;
    public RectF arcRect;
    public int max=100,progress=0;

    public PieView(Context context)
    {
        super(context);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint()
    {
        fillPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //内部外扩一下再画,不画边这个值设为 0.1 而不是0
        fillPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 0.1f));
        fillPaint.setColor(Color.WHITE);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 2));
        strokePaint.setColor(Color.WHITE);
        arcRect=new RectF();
    }
    
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Example: progress 50, max 100 gives a 180 degree sweep covering the right half;
        // useCenter true in the next call closes the arc through the centre into a wedge.
        float angle =progress * 360.0F / max;
        // 实心沿着内切矩形画圆心角
        canvas.drawArc(arcRect, 270, angle, true, fillPaint);
        // 画外圈
        int offset  =  DensityUtil.dp2px(getContext(), 4);
        // Centre and radius use the same 4dp inset as arcRect, so for a square view the outline
        // traces the edge of the wedge; the centre values come from integer division.
        canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2-offset, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int dSize =  DensityUtil.dp2px(getContext(), 40);
        // The measure specs are ignored and the view is always a 40dp square, which keeps the
        // wedge and outline circular.
        setMeasuredDimension(dSize, dSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        int offset =  DensityUtil.dp2px(getContext(), 4);
        arcRect.set(offset, offset, w - offset, h - offset);
    }

    @Override
    public void setMax(int max)
    {
        // Only stores max and requests no redraw, so the new sweep shows at the next draw.
        this.max = max;
    }
}
