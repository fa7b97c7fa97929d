package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Keeps a web view that shows the native bridge on its own site: a link to another host is handed
 * to the system as a view intent (the browser) instead of loading beside the bridge.
 */
public final class SiteLinks {

    public static void load(WebView view, String siteUrl, String url) {
        if (siteUrl != null && Uri.parse(siteUrl).getHost().equals(Uri.parse(url).getHost())) {
            view.loadUrl(url);
            return;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
