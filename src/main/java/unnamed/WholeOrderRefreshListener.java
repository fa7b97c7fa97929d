/*
 * Connects the refresh layout's callback to WholeOrderFragment.loadOrders for the stored fragment.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

public class WholeOrderRefreshListener implements OnRefreshListener {
  public final WholeOrderFragment fragment;

  public WholeOrderRefreshListener(WholeOrderFragment wholeOrderFragment) {
    fragment = wholeOrderFragment;
  }

  /**
   * Each refresh gesture reloads the fragment's orders.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The refresh layout passed in is unused, because loadOrders works on the fragment alone.
    WholeOrderFragment.loadOrders(fragment);
  }
}
