/*
 * Pull-down handler for CompleteOrderFragment: each refresh asks the fragment to request its
 * orders again.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.CompleteOrderFragment;

public class OrderRefreshListener implements OnRefreshListener {
    /**
     * The fragment whose list is reloaded; the listener does nothing else with it.
     */
    public final CompleteOrderFragment fragment;

    public OrderRefreshListener(CompleteOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull (or autoRefresh) reloads the page's orders.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.requestOrders();
    }
}
