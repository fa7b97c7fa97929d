/**
 * Stand-in for VasSonic's SonicUtils (not served by any registry): the engine's log, silent when
 * the engine config turns logging off.
 */
package unnamed;

import android.util.Log;

public class SonicUtils {

    /**
     * level is an android.util.Log priority (3 = DEBUG).
     */
    public static void log(String tag, int level, String message) {
        if (SonicEngine.isGetInstanceAllowed() && !SonicEngine.getInstance().config.enableLogging) {
            return;
        }
        Log.println(level, tag, message);
    }
}
