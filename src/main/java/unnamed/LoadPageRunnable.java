/*
 * Runnable that points the search screen's web view at the search page.
 */
package unnamed;

import com.prilano.djc.ui.SearchActivity;

/**
 * 加载搜索页
 */
public class LoadPageRunnable implements Runnable {

    public final SearchActivity activity;

    public LoadPageRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The web view field may be null when this runs, and then nothing loads.
        if (activity.webview != null) {
            activity.webview.loadUrl("http://h5.store.example/search.html");
        }
    }
}
