/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the messages of this client, kept
 * in memory for the life of the process.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MessageStore {
    public final List<ChatMessage> messages = new ArrayList<>();
    public long lastId;

    public synchronized void addMessage(ChatMessage message) {
        if (message.id == 0) {
            message.id = ++lastId;
        }
        messages.add(message);
    }

    /**
     * Replaces the message stored under the conversation it had before it was sent (the stored
     * object itself may already carry the new conversation id).
     */
    public synchronized void replaceMessage(ChatMessage message, long oldConversationId) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage stored = messages.get(i);
            if (stored.id == message.id && (stored == message || stored.conversationId == oldConversationId)) {
                messages.set(i, message);
                return;
            }
        }
        messages.add(message);
    }

    public synchronized void updateMessage(ChatMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id == message.id) {
                messages.set(i, message);
                return;
            }
        }
    }

    /** Up to length messages created before the given time, oldest first. */
    public synchronized List<ChatMessage> getMessagesBefore(long createdBefore, int length) {
        List<ChatMessage> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < length; i--) {
            ChatMessage message = messages.get(i);
            if (message.createdOn < createdBefore) {
                page.add(0, message);
            }
        }
        return page;
    }
}
