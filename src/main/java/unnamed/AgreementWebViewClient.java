/*
 * Hides the activity's progress bar and shows its toolbar button when the WebView fails to load a
 * page. The error-code callback serves devices below API 23. The request-based overload serves
 * newer devices and reacts only to failures of the main page.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilano.djc.ui.AgreementActivity;

public class AgreementWebViewClient extends WebViewClient {
    public final AgreementActivity activity;

    public AgreementWebViewClient(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.e(activity.TAG, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
        // From API 23 the request-based overload below updates the UI, so this one only logs
        // there; the log line above still runs on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.toolBarButtonHirBar.setVisibility(View.VISIBLE);
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed sub-resource, such as one image or script, leaves the progress bar and button
        // as they are.
        if (request.isForMainFrame()) {//这里加了个是不是主页面的判断
            activity.progressBar.setVisibility(View.GONE);
            activity.toolBarButtonHirBar.setVisibility(View.VISIBLE);
        }
    }
}
