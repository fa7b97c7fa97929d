/*
 * Returns a new HashMap holding every value in the private "config" preferences, with params put
 * on top, so a key present in both takes the params value; null params leaves only the stored
 * values.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the stored configuration (preferences file "config") with the given values laid over it.
 */
public class ConfigLoader {

    public static Object load(Context context, HashMap params) {
        Map<String, ?> stored = context.getSharedPreferences("config", Context.MODE_PRIVATE).getAll();
        HashMap<String, Object> config = new HashMap<>(stored);
        if (params != null) {
            config.putAll(params);
        }
        return config;
    }
}
