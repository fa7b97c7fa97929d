/*
 * Handles a fetched config. On success it stores the current time and the raw JSON in the loader's
 * preferences under Loader.appKey, then applies the config through ConfigUtils.saveConfig. When a
 * listener exists it also posts a ConfigLoadedTask built around this callback. Failures reach the
 * listener only when one is set.
 */
package unnamed;

import org.json.JSONObject;

public class JsonResponseCallback implements TaskRunner.JsonCallback {

    public final Loader store;
    public final DefaultErrorListener listener;

    public JsonResponseCallback(Loader store, DefaultErrorListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onFailure(int status, String msg) {
        if (this.listener != null) {
            FailureListener errorListener = this.listener;
            errorListener.onFailure(status, msg);
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        Loader.getPrefs(this.store).setLastUpdateTime(Loader.appKey, System.currentTimeMillis());
        Loader.getPrefs(this.store).setConfigJson(Loader.appKey, result.toString());
        ConfigUtils.saveConfig(Loader.getContext(this.store), result, Loader.getPrefs(this.store), Loader.appKey);
        // The config is saved even with no listener; only the notification is skipped.
        if (listener != null) {
            Loader.dispatch(store, new ConfigLoadedTask(this));
        }
    }
}
