/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): told when an operation succeeded.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}
