/*
 * Connects the load-more callback to WaitReciveGoodsFragment's static reloadOrderList for the
 * fragment passed in.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitReciveGoodsFragment;

public class WaitReciveLoadMoreListener implements OnLoadMoreListener {
    public final WaitReciveGoodsFragment fragment;

    public WaitReciveLoadMoreListener(WaitReciveGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The order lists have no pages: loading more reloads the whole list, and the answer ends
     * the load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // On this page the loader is reloadOrderList, not loadOrders, and refresh and the update
        // receiver call it too.
        WaitReciveGoodsFragment.reloadOrderList(fragment);
    }
}
