package com.scwang.smartrefresh.header.fungame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SmartRefreshHeader's FunGameView (not served by any registry), the base of its
 * pull-down games: it keeps the game's status and shows it as a line of text over the game area.
 */
public class FunGameView extends View {

    public static final int STATUS_GAME_PREPARE = 0;
    public static final int STATUS_GAME_PLAY = 1;
    public static final int STATUS_GAME_OVER = 2;
    public static final int STATUS_GAME_FINISHED = 3;

    public int status = STATUS_GAME_PREPARE;
    public String textLoading = "下拉即将展开";
    public String textPlaying = "游戏中";
    public String textGameOver = "游戏结束";
    public String textLoadingFinished = "刷新完成";
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FunGameView(Context context) {
        this(context, null);
    }

    public FunGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Moves the game to status (STATUS_GAME_*) and redraws, from any thread.
     */
    public void postStatus(int status) {
        this.status = status;
        postInvalidate();
    }

    public String statusText() {
        switch (status) {
            case STATUS_GAME_PLAY:
                return textPlaying;
            case STATUS_GAME_OVER:
                return textGameOver;
            case STATUS_GAME_FINISHED:
                return textLoadingFinished;
            default:
                return textLoading;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(statusText(), getWidth() / 2f, y, textPaint);
    }
}
