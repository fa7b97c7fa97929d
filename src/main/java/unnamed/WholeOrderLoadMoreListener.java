/*
 * Connects the load-more callback to WholeOrderFragment's static loadOrders for the fragment
 * passed in.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

public class WholeOrderLoadMoreListener implements OnLoadMoreListener {
    public final WholeOrderFragment fragment;

    public WholeOrderLoadMoreListener(WholeOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The order lists have no pages: loading more reloads the whole list, and the answer ends
     * the load-more.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Refresh and the update receiver make this same call, so load-more refetches everything.
        WholeOrderFragment.loadOrders(fragment);
    }
}
