/*
 * Routes the refresh layout's pull callback to WaitReciveGoodsFragment.reloadOrderList for the
 * fragment given to the constructor.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WaitReciveGoodsFragment;

public class WaitReciveRefreshListener implements OnRefreshListener {
    public final WaitReciveGoodsFragment fragment;

    public WaitReciveRefreshListener(WaitReciveGoodsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull (or autoRefresh) reloads the page's orders.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not used, because the reload works on the stored fragment.
        WaitReciveGoodsFragment.reloadOrderList(fragment);
    }
}
