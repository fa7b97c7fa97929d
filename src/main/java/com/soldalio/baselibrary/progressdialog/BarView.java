/*
 * Horizontal determinate progress bar of fixed 100dp by 20dp: a white rounded border plus a white
 * rounded fill whose right edge follows progress over max. initPaint prepares paints and
 * rectangles, onSizeChanged places both rectangles from the final size, and onDraw paints border
 * then fill.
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
 * 长条形的进度条
 */

public class BarView extends View implements DeterminateProgress
{
    public Paint borderPaint,progressPaint;
    public RectF borderRect,progressRect;
    public float radius,padding;
    public int max=100,progress=0;

    public BarView(Context context)
    {
        super(context);
        initPaint();
    }

    public BarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();

    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint()
    {
        borderPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 2));
        borderPaint.setColor(Color.WHITE);
        progressPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.WHITE);
        // The padding insets the fill by 5dp on the top, bottom and left, inside the 2dp border
        // inset.
        padding=DensityUtil.dp2px(getContext(), 5);
        // Initial value here, while getWidth() and getHeight() are still 0; recomputed in onSizeChanged.
        progressRect=new RectF(padding,padding,(getWidth()-padding)*progress/max,getHeight()-padding);
        radius=DensityUtil.dp2px(getContext(), 10);
        borderRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        //画外边框
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        //画进度
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the bar is always 100dp by 20dp.
        setMeasuredDimension(DensityUtil.dp2px(getContext(), 100),  DensityUtil.dp2px(getContext(), 20));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        int offset =  DensityUtil.dp2px(getContext(), 2);
        // The 2dp inset equals the border stroke width, so the half of the stroke outside the
        // rectangle stays within the view.
        borderRect.set(offset, offset, w - offset, h - offset);
        // Right edge is (w - padding) * progress / max, with padding subtracted before scaling.
        // Example: w 200, padding 10, progress 50, max 100 gives a right edge of 95; progress 0
        // gives a right edge of 0.
        progressRect.set(padding, padding, (w - padding) * progress / max, h - padding);
    }


    @Override
    public void setMax(int max)
    {
        // Only stores max; progressRect keeps its old width until the next onSizeChanged.
        this.max = max;
    }
}
