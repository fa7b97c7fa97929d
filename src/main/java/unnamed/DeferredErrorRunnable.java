/*
 * Carries an error code and message so the failure can be delivered later to the holder's
 * callback.
 */
package unnamed;

public class DeferredErrorRunnable implements Runnable {
    public final CallbackHolder owner;
    public final int code;
    public final String message;

    public DeferredErrorRunnable(CallbackHolder owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Read at run time, not at construction, so a callback cleared in the meantime is skipped.
        ResultCallback callback = owner.callback;
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }
}
