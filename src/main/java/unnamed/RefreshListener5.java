package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

public class RefreshListener5 implements OnRefreshListener {
  public final WholeOrderFragment fragment;

  public RefreshListener5(WholeOrderFragment wholeOrderFragment) {
    fragment = wholeOrderFragment;
  }

  /**
   * Each refresh gesture reloads the fragment's orders.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    WholeOrderFragment.loadOrders(fragment);
  }
}
