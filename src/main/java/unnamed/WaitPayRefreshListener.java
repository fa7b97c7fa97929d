/*
 * Connects the refresh layout's pull callback to WaitPayFragment.loadOrders for the stored
 * fragment.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitPayFragment;

public class WaitPayRefreshListener implements OnRefreshListener {
    public final WaitPayFragment fragment;

    public WaitPayRefreshListener(WaitPayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull (or autoRefresh) reloads the page's orders.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This is the same static loader that load-more uses, so both gestures refetch the whole
        // list.
        WaitPayFragment.loadOrders(fragment);
    }
}
