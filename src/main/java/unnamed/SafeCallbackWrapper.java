/*
 * Wraps an optional listener so success and failure are forwarded only when one was given, letting
 * callers pass null without checks of their own.
 */
package unnamed;

public class SafeCallbackWrapper implements DefaultErrorListener
{
    public final ChatManager tracker;
    public final DefaultErrorListener callback;

    public SafeCallbackWrapper(ChatManager tracker, DefaultErrorListener callback)
    {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s)
    {
        if (callback != null) {
            callback.onFailure(i, s);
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
