/*
 * Frame layout that paints a filled rounded rectangle behind its children as a dialog background.
 * init sets the default fill colour and a transparent view background; onSizeChanged builds the
 * rectangle, and onDraw fills it with the current paint and corner radius.
 */
package com.soldalio.baselibrary.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.prilano.djc.R;

import unnamed.DensityUtil;

/**
 * 对话框背景
 */

public class BackgroundLayout extends FrameLayout
{

    //绘图，矩形框
    public RectF rect;
    //画笔,圆角半径
    public Paint paint;
    public float cornerRadius;

    public BackgroundLayout(Context context)
    {
        super(context);
        this.init();
    }

    public BackgroundLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.init();
    }

    public BackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public final void init()
    {
        this.setPaintColor(this.getContext().getResources().getColor(R.color.kprogresshud_default_color));
        // A non-null background, even a transparent one, lets the framework call this layout's
        // onDraw, which a ViewGroup otherwise skips by default.
        this.setBackgroundColor(this.getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // rect is created only in onSizeChanged, so drawing relies on a size change having
        // happened first.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h);
    }

    /**
     * 设置 背景角半径
     * @param cornerRadius
     */
    public void setCornerRadius(float cornerRadius)
    {
        // The value passes through DensityUtil.dp2px before storage; nothing invalidates the view,
        // so the new radius shows at the next draw.
        this.cornerRadius =  DensityUtil.dp2px(this.getContext(), cornerRadius);
    }

    /**
     * 设置背景颜色
     * @param paintColor
     */
    public void setPaintColor(int paintColor) {
        // Each call replaces the Paint with a new filled one; like the radius, the colour appears
        // at the next draw.
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
