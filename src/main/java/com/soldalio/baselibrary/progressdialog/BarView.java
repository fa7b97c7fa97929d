package com.soldalio.baselibrary.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DeterminateProgress;
import unnamed.DisplayUtil;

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
        borderPaint.setStrokeWidth(DisplayUtil.dpToPx(2, getContext()));
        borderPaint.setColor(Color.WHITE);
        progressPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.WHITE);
        padding=DisplayUtil.dpToPx(5, getContext());
        // Computed once here, while getWidth() and getHeight() are still 0 at construction time.
        progressRect=new RectF(padding,padding,(getWidth()-padding)*progress/max,getHeight()-padding);
        // 10dp is half of the fixed 20dp height, so the rounded ends are fully semicircular.
        radius=DisplayUtil.dpToPx(10, getContext());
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
        // The view is always 100dp by 20dp, whatever the parent offers.
        setMeasuredDimension(DisplayUtil.dpToPx(100, getContext()),  DisplayUtil.dpToPx(20, getContext()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        int offset =  DisplayUtil.dpToPx(2, getContext());
        // Insets by the 2dp stroke width so the centred border stroke is not clipped at the edges.
        borderRect.set(offset, offset, w - offset, h - offset);
    }


    @Override
    public void setMax(int max)
    {
        this.max = max;
    }
}
