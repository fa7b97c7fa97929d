package unnamed;

import android.support.annotation.NonNull;

/**
 * Stand-in for SmartRefreshLayout's pull-down listener (not served by any registry).
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
