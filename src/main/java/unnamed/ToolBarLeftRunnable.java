/*
 * When run, moves the index fragment's web view back one page.
 */
package unnamed;

import com.prilano.djc.ui.fragment.IndexFragment2;

/**
 * The toolbar's back arrow: one page back in the H5 history.
 */
public class ToolBarLeftRunnable implements Runnable {

    public final IndexFragment2 fragment;

    public ToolBarLeftRunnable(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing when the view is gone or there is no earlier page to return to.
        if (fragment.webview != null && fragment.webview.canGoBack()) {
            fragment.webview.goBack();
        }
    }
}
