/**
 * Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry): what a refresh
 * listener may ask of the layout that called it.
 */
package unnamed;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
