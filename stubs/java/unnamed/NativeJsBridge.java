/**
 * Stand-in for the VasSonic sample's SonicJavaScriptInterface (not served by any registry): the
 * page may ask how its Sonic load went.
 */
package unnamed;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeJsBridge {

    public final SonicSessionClient sessionClient;

    /**
     * The intent is ignored. The VasSonic sample keeps it and also reports the click and load-URL
     * times it carries.
     */
    public NativeJsBridge(SonicSessionClient sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
    }

    /**
     * JSON of the times (ms): the session's start, page fetch and client-ready times.
     */
    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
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
