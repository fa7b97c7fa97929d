package unnamed;

/**
 * Forwards outcomes to an optional callback; a null callback makes both paths no-ops.
 */
public class SafeCallbackWrapper implements DefaultErrorListener
{
    public final ClientManager tracker;
    public final SimpleCallback callback;

    public SafeCallbackWrapper(ClientManager tracker, SimpleCallback callback)
    {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void handleError(int i, String s)
    {
        // The callback may be null, so each outcome is checked before forwarding.
        if (callback != null) {
            callback.onFailed(i, s);
        }
    }

    @Override
    public void onSuccess()
    {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
