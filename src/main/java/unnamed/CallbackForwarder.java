/*
 * Adapts TaskRunner result events to Loader. Start and end events go to Loader's static handlers
 * with the owner, session, params and error listener captured at construction. Errors skip Loader
 * and go straight to the error listener.
 */
package unnamed;

import java.util.Map;

public class CallbackForwarder implements TaskRunner.ResultListener
{
    public final Loader owner;
    public final ChatMessage session;
    public final Map params;
    public final TaskRunner.ErrorListener errorListener;

    public CallbackForwarder(Loader owner, ChatMessage session, Map params, TaskRunner.ErrorListener errorListener)
    {
        this.owner = owner;
        this.session = session;
        this.params = params;
        this.errorListener = errorListener;
    }

    @Override
    public void dispatchStart()
    {
        Loader.handleStart(owner, session, params, errorListener);
    }

    @Override
    public void forwardError(int code, String message)
    {
        errorListener.onFailure(code, message);
    }

    @Override
    public void dispatchEnd()
    {
        Loader.handleEnd(owner, session, params, errorListener);
    }
}
