/*
 * WebViewClient for one WebActivity that overrides only the error callback, changing the
 * visibility of two of the activity's views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilano.djc.ui.WebActivity;

/**
 * A page that fails to load ends the loading strip and brings the toolbar's line back.
 */
public class WebActivityWebViewClient extends WebViewClient {

    public final WebActivity activity;

    public WebActivityWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The superclass runs first, so the default error handling still applies.
        super.onReceivedError(view, request, error);
        // Errors from sub-resources are ignored. Only a failed main-frame load changes the views.
        if (request.isForMainFrame()) {
            activity.progressBar.setVisibility(View.GONE);
            activity.toolBarButtonHirBar.setVisibility(View.VISIBLE);
        }
    }
}
