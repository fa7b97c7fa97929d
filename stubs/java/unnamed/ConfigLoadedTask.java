/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the task JsonResponseCallback
 * posts once the service's settings are loaded; nothing loads them.
 */
package unnamed;

public class ConfigLoadedTask implements Runnable {

    public ConfigLoadedTask(JsonResponseCallback callback) {
    }

    @Override
    public void run() {
    }
}
