/*
 * Key listener bound to one IndexFragment2 that consumes back presses by moving its webview
 * through its history.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.prilano.djc.ui.fragment.IndexFragment2;

/**
 * Back inside the H5 page goes one page back while the page has history; otherwise the screen
 * handles it.
 */
public class WebBackKeyListener implements View.OnKeyListener {

    public final IndexFragment2 fragment;

    public WebBackKeyListener(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so one press goes back a single page. A null webview falls
        // through to false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && fragment.webview != null && fragment.webview.canGoBack()) {
            fragment.webview.goBack();
            return true;
        }
        return false;
    }
}
