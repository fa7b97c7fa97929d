/*
 * Reads and writes one private preferences file by key. put picks the typed setter from the
 * value's runtime type, getString reads a value of any stored type as text, and clear empties the
 * file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved state (token, user id, registration state...), in one preferences file.
 */
public class SpUtil {

    public static final String FILE_NAME = "djc_prefs";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Long or Float under key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Tested type by type; a value that matches none of these falls through to the String
        // branch.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, such as a Double, is stored through its toString. A null value stores
            // null, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously: reads right after it see the new value in memory,
        // but the write is not finished when put returns.
        editor.apply();
    }

    /**
     * The saved value as text, whatever its type ("" when there is none): the user id is saved
     * as a number and sent as text.
     */
    public static String getString(Context context, String key) {
        // getAll avoids the ClassCastException that getString would throw for a number stored
        // under key; a user id of 42 saved as an Integer comes back as "42".
        Object value = prefs(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The saved number, 0 when there is none.
     */
    public static int getInt(Context context, String key) {
        // A value of another type under key, such as a String, makes getInt throw
        // ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
