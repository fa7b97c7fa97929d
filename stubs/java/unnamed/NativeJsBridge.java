package unnamed;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the VasSonic sample's SonicJavaScriptInterface (not served by any registry): the
 * page may ask how its Sonic load went.
 */
public class NativeJsBridge {

    public static final String PARAM_CLICK_TIME = "clickTime";
    public static final String PARAM_LOAD_URL_TIME = "loadUrlTime";

    public final SonicSessionClient sessionClient;
    public final Intent intent;

    public NativeJsBridge(SonicSessionClient sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    /**
     * JSON of the times (ms): the tap that opened the page and its loadUrl (when the intent
     * carries them), the session's start, page fetch and client-ready times.
     */
    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            if (intent != null) {
                result.put(PARAM_CLICK_TIME, intent.getLongExtra(PARAM_CLICK_TIME, -1));
                result.put(PARAM_LOAD_URL_TIME, intent.getLongExtra(PARAM_LOAD_URL_TIME, -1));
            }
            SonicSession session = sessionClient != null ? sessionClient.session : null;
            if (session != null) {
                result.put("sessionCreateTime", session.createTime);
                result.put("pageFetchedTime", session.pageFetchedTime);
                result.put("clientReadyTime", session.clientReadyTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
