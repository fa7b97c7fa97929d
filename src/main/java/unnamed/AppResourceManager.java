/*
 * Singleton over the single HTTP client held by RetrofitManager, which all API calls share.
 * release cancels queued and running calls; clear evicts idle pooled connections.
 */
package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app-wide network resources the main screen leaves behind when it closes: the shared HTTP
 * client's running calls and its open connections.
 */
public class AppResourceManager {

    public static AppResourceManager instance;

    public static synchronized AppResourceManager getInstance() {
        if (instance == null) {
            instance = new AppResourceManager();
        }
        return instance;
    }

    public OkHttpClient client() {
        return RetrofitManager.getInstance().client;
    }

    /**
     * Cancels every backend request still running.
     */
    public void release() {
        // cancelAll covers both queued and executing calls on the client's dispatcher.
        client().dispatcher().cancelAll();
    }

    /**
     * Closes the idle connections kept for reuse.
     */
    public void clear() {
        client().connectionPool().evictAll();
    }
}
