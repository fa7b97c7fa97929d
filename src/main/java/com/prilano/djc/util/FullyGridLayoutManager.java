/*
 * Lets a grid RecyclerView size itself to all of its rows when it sits inside a scrolling parent.
 */
package com.prilano.djc.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that sits inside a scrolling page: it measures to the full height of all its rows
 * (auto-measure) and leaves the scrolling to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // Auto-measure lets a wrap_content height take in every row, not only the visible ones.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical drags go to the parent, which does the scrolling.
        return false;
    }
}
