/**
 * Stand-in for the app's VasSonic runtime (SonicRuntime, not served by any registry): gives the
 * engine the app's context and keeps the cookies of the H5 pages in the WebView CookieManager,
 * where both the WebView and the background fetch read them.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.List;

public class SonicPreloader {

    public final Context context;

    public SonicPreloader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Sets each "name=value" cookie for url.
     */
    public boolean setCookies(String url, List<String> cookies) {
        if (cookies == null) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        cookieManager.flush();
        return true;
    }

    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
