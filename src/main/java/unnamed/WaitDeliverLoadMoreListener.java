/*
 * Connects the refresh layout's load-more gesture to WaitDeliverGoodsFragment's static loadOrders
 * for the fragment given at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitDeliverGoodsFragment;

public class WaitDeliverLoadMoreListener implements OnLoadMoreListener {
    public final WaitDeliverGoodsFragment fragment;

    public WaitDeliverLoadMoreListener(WaitDeliverGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The order lists have no pages: loading more reloads the whole list, and the answer ends
     * the load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // This is the same call the refresh listener makes, so load-more and pull fetch identical
        // data.
        WaitDeliverGoodsFragment.loadOrders(fragment);
    }
}
