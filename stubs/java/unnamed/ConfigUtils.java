/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): applies the service's settings
 * that JsonResponseCallback loads; nothing loads them.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static void saveConfig(Context context, JSONObject config, ChatPrefs prefs, String appKey) {
    }
}
