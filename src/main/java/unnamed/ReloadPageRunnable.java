/*
 * Reloads the search screen's web view when run. It reaches the view through the activity it
 * holds, and does nothing once that view is gone.
 */
package unnamed;

import com.prilano.djc.ui.SearchActivity;

/**
 * 重新加载搜索页（进度到100时收起刷新）
 */
public class ReloadPageRunnable implements Runnable {

    public final SearchActivity activity;

    public ReloadPageRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.webview != null) {
            activity.webview.reload();
        }
    }
}
