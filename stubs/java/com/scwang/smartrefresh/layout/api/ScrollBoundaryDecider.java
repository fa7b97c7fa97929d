/**
 * Stand-in for SmartRefreshLayout's ScrollBoundaryDecider (not served by any registry): whether the
 * content is at the edge where a pull starts a refresh (top) or a load (bottom).
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
