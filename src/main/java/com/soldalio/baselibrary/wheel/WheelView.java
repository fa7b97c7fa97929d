/*
 * Draws a list of strings as a turning wheel, with the chosen row between two lines in the middle.
 * The position is initPosition plus totalScrollY, which touch moves change. On release,
 * smoothScroll hands an offset to a WheelScrollTask on a background Timer. The main-thread handler
 * redraws, and reports getCurrentItem, when it receives the matching message codes.
 * getCurrentItem, onDraw and the touch clamp all share one rule: item initPosition + k sits k rows
 * of itemHeight from the middle at zero turn.
 */
package com.soldalio.baselibrary.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.WheelScrollTask;

/**
 * 滚轮选择控件: the items in a column, the middle row is the chosen one. Dragging turns the wheel;
 * let go, it settles on the nearest item (WheelScrollTask) and tells the listener.
 */
public class WheelView extends View {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_ITEM_SELECTED = 3000;
    /** Rows shown, the chosen one in the middle. */
    public static final int VISIBLE_COUNT = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public List<String> items = new ArrayList<>();
    public float itemHeight;
    /** How far the wheel is turned from initPosition, in px. */
    public float totalScrollY;
    /** The item in the middle while totalScrollY is 0. */
    public int initPosition;
    /** Cyclic: the last item is followed by the first. */
    public boolean isLoop;
    public float lastY;
    public OnItemSelectedListener onItemSelectedListener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Timer timer;
    public WheelScrollTask scrollTask;

    /**
     * Bound to the main looper, so messages sent from the Timer thread redraw and call the
     * listener on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_ITEM_SELECTED) {
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 sp in pixels, with rows 2.5 times that: at scaledDensity 2, text is 32 px and rows
        // are 80 px.
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        itemHeight = textSize * 2.5f;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // New items always start at the first one with no turn.
        setCurrentItem(0);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setCurrentItem(int index) {
        // A settling scroll still running would otherwise keep moving totalScrollY away from the
        // new item.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The item in the middle row.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        // Rounds the turn to whole rows: with itemHeight 40 and totalScrollY 50, 1.25 rounds to 1,
        // one past initPosition.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        // Looping wraps both ways, so with 5 items index -1 becomes 4 and 7 becomes 2. Without
        // looping, the index is clamped to 0..count-1.
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Stops a settling scroll.
     */
    public void cancelFuture() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    /**
     * Turns the wheel by offset px in small steps, every 10 ms.
     */
    public void smoothScroll(int offset) {
        cancelFuture();
        if (timer == null) {
            // Created once and reused. As a daemon thread, it doesn't keep the process alive.
            timer = new Timer("WheelView", true);
        }
        scrollTask = new WheelScrollTask(this, offset);
        // Runs at once and then every 10 ms until the task is cancelled.
        timer.schedule(scrollTask, 0, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly VISIBLE_COUNT rows of height; the width is whatever the parent offers.
        int height = resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
        if (count == 0) {
            return;
        }
        // Whole rows turned, rounded down, so the loop is centred on the rows near the middle.
        int turned = (int) Math.floor(totalScrollY / itemHeight);
        // Rows drawn on each side: with height 400 and itemHeight 80, 400 / 80 / 2 + 2 = 4, which
        // covers the edges while a row slides in.
        int rows = getHeight() / (int) itemHeight / 2 + 2;
        for (int k = turned - rows; k <= turned + rows; k++) {
            int index = initPosition + k;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row k sits k rows below the middle and moves up as totalScrollY grows.
            float y = middle + k * itemHeight - totalScrollY;
            // The row within half a row of the middle is drawn with the centre paint.
            Paint paint = Math.abs(y - middle) < itemHeight / 2 ? centerTextPaint : textPaint;
            // Subtracting half of descent plus ascent centres the text on y instead of putting its
            // baseline there.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any settling, so the finger takes over from wherever the wheel is.
                cancelFuture();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates give the finger's travel in px, and dragging up turns
                // toward later items.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    // Keeps the middle row between the first and last items: with 5 items and
                    // initPosition 2, totalScrollY stays within -2 and 2 rows.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // To the nearest item: 30 px into a 40 px row goes on by 10, 10 px goes back.
                float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
                // For a negative turn, the double modulo keeps offset within 0..itemHeight:
                // totalScrollY -30 in 40 px rows gives 10, so the wheel moves back 10 to -40.
                smoothScroll((int) (offset > itemHeight / 2 ? itemHeight - offset : -offset));
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task and its thread so no scrolling keeps running for a view that is off
        // screen.
        cancelFuture();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
