package unnamed;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): tells the listener, on the main
 * thread, that the service's settings were loaded.
 */
public class ConfigLoadedTask implements Runnable {
    public final JsonResponseCallback callback;

    public ConfigLoadedTask(JsonResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.onSuccess();
    }
}
