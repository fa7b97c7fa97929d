package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): applies the service's settings
 * (JSON) to the SDK.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static void saveConfig(Context context, JSONObject config, ChatPrefs prefs, String appKey) {
        EnterpriseConfig target = ChatManager.getInstance(context).getConfig();
        target.inquiryFormEnabled = config.optBoolean("inquiry_form_enabled", target.inquiryFormEnabled);
        target.collectInfoEnabled = config.optBoolean("collect_info_enabled", target.collectInfoEnabled);
        prefs.setConfigJson(appKey, config.toString());
    }
}
