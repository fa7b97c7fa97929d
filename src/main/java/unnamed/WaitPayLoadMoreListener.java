/*
 * Connects the refresh layout's load-more callback to WaitPayFragment's static loadOrders for the
 * stored fragment.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitPayFragment;

public class WaitPayLoadMoreListener implements OnLoadMoreListener {
    public final WaitPayFragment fragment;

    public WaitPayLoadMoreListener(WaitPayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The order lists have no pages: loading more reloads the whole list, and the answer ends
     * the load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // WaitPayRefreshListener and the order-update receiver make this same call.
        WaitPayFragment.loadOrders(fragment);
    }
}
