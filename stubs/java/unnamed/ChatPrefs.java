/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the SDK's preferences, per app
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class ChatPrefs {
    public final SharedPreferences prefs;

    public ChatPrefs(Context context) {
        prefs = context.getSharedPreferences("meiqia_sdk", Context.MODE_PRIVATE);
    }

    public void setLastUpdateTime(String appKey, long time) {
        prefs.edit().putLong(appKey + "_config_update_time", time).apply();
    }

    public void setConfigJson(String appKey, String json) {
        prefs.edit().putString(appKey + "_config", json).apply();
    }

    public String getConfigJson(String appKey) {
        return prefs.getString(appKey + "_config", null);
    }

    public String getClientId() {
        return prefs.getString("client_id", null);
    }

    public void setClientId(String clientId) {
        prefs.edit().putString("client_id", clientId).apply();
    }

    public void setClientInfo(String clientId, String json) {
        prefs.edit().putString(clientId + "_client_info", json).apply();
    }
}
