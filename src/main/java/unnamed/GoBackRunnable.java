/*
 * Steps the search page's WebView back while it has history; otherwise, including when webview is
 * null, it calls finishSearchAct.
 */
package unnamed;

import com.prilano.djc.ui.SearchActivity;

/**
 * 返回键：网页能后退就后退，否则带着结果关闭搜索页
 */
public class GoBackRunnable implements Runnable {

    public final SearchActivity activity;

    public GoBackRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.webview != null && activity.webview.canGoBack()) {
            activity.webview.goBack();
        } else {
            activity.finishSearchAct();
        }
    }
}
