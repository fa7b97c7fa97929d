/*
 * Pull-up handler for CompleteOrderFragment's refresh layout. It calls the same requestOrders as
 * OrderRefreshListener and OrderUpdateReceiver.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.CompleteOrderFragment;

public class OrderLoadMoreListener implements OnLoadMoreListener {
    /**
     * Every load-more goes to this one fragment for the listener's whole life.
     */
    public final CompleteOrderFragment fragment;

    public OrderLoadMoreListener(CompleteOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The order lists have no pages: loading more reloads the whole list, and the answer ends
     * the load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.requestOrders();
    }
}
