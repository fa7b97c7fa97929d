/*
 * Leaves a gap of height px under each row except the last, and paints the divider drawable into
 * that gap.
 */
package com.prilano.djc.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given drawable and height under every row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int height;

    public SimpleDividerItemDecoration(Context context, Drawable divider, int height) {
        this.divider = divider;
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view at NO_POSITION, such as a row being removed, gets no gap. Comparing with
        // state.getItemCount() - 1 leaves out the last row, so with 5 items only rows 0 to 3 get a
        // gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's width inside its side padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The same rows as in getItemOffsets are skipped, so a line is drawn only where a gap
            // was reserved, starting at the row's bottom edge.
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
