package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;


/**
 * Sends WebView downloads to whatever app handles an ACTION_VIEW intent for the URL. User agent,
 * content disposition, MIME type and length are ignored.
 */
public final class UrlDownloadListener implements DownloadListener {

    public final Activity activity;

    public UrlDownloadListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Any failure, such as a malformed URL or no activity able to open it, is swallowed, so
        // the download silently does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.activity.startActivity(intent);
        } catch (Throwable ignored) {
            ;
        }
    }
}
