/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the callback of the SDK start-up,
 * which answers the client id of this device.
 */
package unnamed;

public interface TaskCallback extends FailureListener {
    void onSuccess(String clientId);
}
