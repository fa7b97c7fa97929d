/**
 * Stand-in for the VasSonic sample's SonicSessionClientImpl (not served by any registry): the
 * WebView side of a SonicSession.
 */
package unnamed;

import android.webkit.WebView;

public class SonicSessionClient {

    public SonicSession session;
    public WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * The WebView is set up: the session loads its page into it.
     */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /**
     * From WebViewClient.shouldInterceptRequest: a WebResourceResponse, or null.
     */
    public Object requestResource(String url) {
        return session != null ? session.onClientRequestResource(url) : null;
    }

    public void pageFinish(String url) {
        if (session != null) {
            session.onClientPageFinished(url);
        }
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding) {
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, baseUrl);
        }
    }
}
