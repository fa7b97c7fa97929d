/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the callback of an operation that
 * either succeeds with no result or fails with a code and a message (also called SimpleCallback).
 */
package unnamed;

public interface DefaultErrorListener extends SuccessCallback, FailureListener {
}
