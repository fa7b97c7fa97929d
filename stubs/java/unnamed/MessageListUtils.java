/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): puts a loaded page of messages in
 * time order, oldest first.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MessageListUtils {
    private MessageListUtils() {
    }

    public static void prepareMessages(List<MessageItem> messages) {
        Collections.sort(messages, new Comparator<MessageItem>() {
            @Override
            public int compare(MessageItem a, MessageItem b) {
                return a.createdOn < b.createdOn ? -1 : (a.createdOn == b.createdOn ? 0 : 1);
            }
        });
    }
}
