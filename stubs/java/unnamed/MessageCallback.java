/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the outcome of sending one
 * message; state 0 means it was delivered through a request.
 */
package unnamed;

public interface MessageCallback {
    void onSuccess(ChatMessage message, int state);

    void onFailure(ChatMessage message, int code, String error);
}
