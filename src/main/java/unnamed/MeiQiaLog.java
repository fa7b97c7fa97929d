package unnamed;

import android.util.Log;

import com.meiqia.core.MeiQiaService;

import okhttp3.Request;

/**
 * 功能： 日志
 */
public class MeiQiaLog {
	/**
	 * Logs only while MeiQiaService.debugMode is true; otherwise the message is dropped.
	 */
	public static void error(String string) {
		if (MeiQiaService.debugMode) {
			Log.e("meiqia_log", string);
		}
	}

	public static void debug(String string) {
		if (MeiQiaService.debugMode) {
			Log.d("meiqia_log", string);
		}
	}

	public static void logRequest(Request request) {
	}
}
