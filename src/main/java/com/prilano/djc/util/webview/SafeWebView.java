/*
 * A WebView that removes three named JavaScript interfaces when it is built, plus a static method
 * that turns on cookie acceptance.
 */
package com.prilano.djc.util.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * A WebView without the script bridges that old WebViews add by themselves, which pages could
 * use to reach into the app.
 */
public class SafeWebView extends WebView {

    public SafeWebView(Context context) {
        this(context, null);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Done in the constructor, so the names are gone before any page can load.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Readies the cookie store that the pages' login cookies go into.
     */
    public static void init(Context context) {
        // CookieManager is one store for the whole process, so this applies to every WebView, not
        // only this class.
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
