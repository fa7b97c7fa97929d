/*
 * Load-more handler for YHQActivity's refresh layout.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.YHQActivity;

/**
 * Load-more on the coupon list (switched off there): the next page, then the request.
 */
public class DiscountLoadMoreListener implements OnLoadMoreListener {
    public final YHQActivity activity;

    public DiscountLoadMoreListener(YHQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page goes up before the request so that requestDiscounts reads the new value: page 1
        // becomes 2, and then page 2 is fetched.
        activity.currentPage++;
        activity.requestDiscounts();
    }
}
