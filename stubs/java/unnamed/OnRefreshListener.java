/**
 * Stand-in for SmartRefreshLayout's pull-down listener (not served by any registry).
 */
package unnamed;

import android.support.annotation.NonNull;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
