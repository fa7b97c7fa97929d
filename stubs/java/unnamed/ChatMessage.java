/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): one message of a conversation.
 * status is "sending", "arrived" or "failed"; fromType is "client" or "agent".
 */
package unnamed;

public class ChatMessage {
    public long id;
    public long conversationId;
    public long oldConversationId;
    public String content;
    public String fromType;
    public String status;
    public long createdOn;

    /** A text message written by this client. */
    public static ChatMessage text(String content) {
        ChatMessage message = new ChatMessage();
        message.content = content;
        message.fromType = "client";
        message.status = "sending";
        return message;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void setOldConversationId(long oldConversationId) {
        this.oldConversationId = oldConversationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
