/*
 * Routes the layout's refresh callback to WaitDeliverGoodsFragment.loadOrders for the one fragment
 * passed to the constructor.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitDeliverGoodsFragment;

public class WaitDeliverRefreshListener implements OnRefreshListener {
    public final WaitDeliverGoodsFragment fragment;

    public WaitDeliverRefreshListener(WaitDeliverGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull (or autoRefresh) reloads the page's orders.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The RefreshLayout argument is unused, because loadOrders works on the stored fragment.
        WaitDeliverGoodsFragment.loadOrders(fragment);
    }
}
