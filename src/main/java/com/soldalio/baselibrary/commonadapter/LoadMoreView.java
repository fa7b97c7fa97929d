/*
 * Holds one of four status codes for a load-more footer. It starts at STATUS_DEFAULT and changes
 * only when setLoadMoreStatus is called.
 */
package com.soldalio.baselibrary.commonadapter;

/**
 * The state of a list's "load more" footer.
 */
public class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public int loadMoreStatus = STATUS_DEFAULT;

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }
}
