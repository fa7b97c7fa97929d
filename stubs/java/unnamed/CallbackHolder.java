/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): a request that reports to a
 * callback, which may be cleared (set to null) before the result comes.
 */
package unnamed;

public class CallbackHolder {
    public ResultCallback callback;

    public CallbackHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
