/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): answers a page of messages as
 * list items of the chat screen.
 */
package unnamed;

import java.util.List;

public interface MessageListCallback extends FailureListener {
    void onSuccess(List<MessageItem> messages);
}
