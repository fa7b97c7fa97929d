/*
 * Callback that receives the refresh layout when more items should be loaded.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * 上拉加载监听
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshlayout);
}
