/*
 * TaskCallback that keeps the loader's maps and listener, so a later result can be handed over
 * together with them in one call.
 */
package unnamed;

import java.util.Map;

/**
 * Forwards a successful result to the loader, together with the maps and the listener.
 */
public class LoaderForwardingCallback implements TaskCallback {
    public final DefaultErrorListener errorListener;
    public final Loader loader;
    /**
     * These are raw Map types, and their keys and values are whatever the loader expects.
     */
    public final Map errorMap;
    public final Map successMap;

    public LoaderForwardingCallback(Loader loader, Map successMap, Map errorMap, DefaultErrorListener errorListener) {
        this.loader = loader;
        this.successMap = successMap;
        this.errorMap = errorMap;
        this.errorListener = errorListener;
    }

    /**
     * Failures skip the loader entirely and go only to the listener, which may be null.
     */
    @Override public void onFailure(int code, String message) {
        if (this.errorListener != null) {
            this.errorListener.onFailure(code, message);
        }
    }

    @Override public void onSuccess(String result) {
        // The listener goes along with the result, so the loader gets the same listener that
        // failures use.
        this.loader.handleResult(result, this.successMap, this.errorMap, this.errorListener);
    }
}
