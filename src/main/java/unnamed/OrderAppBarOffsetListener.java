/*
 * Logs the order detail header's moves into its expanded or collapsed state, once per change.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

import com.prilano.djc.ui.OrderDetailActivity;

/**
 * Follows the order detail's collapsing header and logs when it ends up fully expanded or fully
 * collapsed.
 */
public class OrderAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OrderDetailActivity activity;
    /**
     * 0 expanded, 1 collapsed, 2 in between.
     */
    public int state = -1;

    public OrderAppBarOffsetListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int newState;
        if (verticalOffset == 0) {
            newState = 0;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = 1;
        } else {
            newState = 2;
        }
        // A repeat of the same state logs nothing, and the in-between state is tracked but never
        // logged.
        if (newState != state) {
            state = newState;
            if (state == 0) {
                Log.e(OrderDetailActivity.accessTag(activity), "appBarLayout-->expanded");
            } else if (state == 1) {
                Log.e(OrderDetailActivity.accessTag(activity), "appBarLayout-->collapsed");
            }
        }
    }
}
