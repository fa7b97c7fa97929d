/*
 * Checks that the whole-orders list's SmartRefreshLayout starts a refresh only when a drag ends
 * below its start; drag feeds the layout raw touch events without running the looper between them.
 */
package com.prilano.djc;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.fragment.OrderFragment;
import com.prilano.djc.ui.fragment.WholeOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SpUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderPullTest extends AppTestCase {

    /** A finger put down at y px, dragged through the other ys, lifted at the last (no idling). */
    public static void drag(SmartRefreshLayout layout, int... ys) {
        // All events share one down time and lie 20 ms apart; the first is DOWN, the last UP, and
        // any between them MOVE.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theOrderListRefreshesOnAPullDownOnlyNotWhenTheFingerEndsAboveItsStart() {
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        SpUtil.put(app, "HISTORYTAG", "dairy");
        IndexActivity index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.orderLinear);
        OrderFragment orders = (OrderFragment) index.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
        SmartRefreshLayout layout = ((WholeOrderFragment) orders.fragments.get(0)).refreshLayout;
        // The first load must finish, or its refreshing flag would be mistaken for one the drag
        // started.
        waitFor(() -> !layout.refreshing);

        // the header height is -10 (px here): pulled down, then let go 10 px above the start
        drag(layout, 100, 140, 90, 90);
        assertFalse(layout.refreshing);
        // Lets the layout settle after the first drag before the second begins.
        ShadowLooper.idleMainLooper();

        // Ending 60 px below where it started, this drag does start a refresh.
        drag(layout, 100, 140, 160, 160);
        assertTrue(layout.refreshing);
    }
}
