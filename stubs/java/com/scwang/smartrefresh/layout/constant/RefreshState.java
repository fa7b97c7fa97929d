/**
 * Stand-in for SmartRefreshLayout's RefreshState (not served by any registry): where the layout
 * is between a pull and the end of the refresh or load it started. isOpening: a refresh or load
 * is running.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    ReleaseToRefresh(false),
    ReleaseToLoad(false),
    Refreshing(true),
    Loading(true);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
