/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): turns the SDK's agent and
 * messages into the items of the chat screen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageConverter {
    private MessageConverter() {
    }

    public static AgentItem toAgentItem(Agent agent) {
        if (agent == null) {
            return null;
        }
        AgentItem item = new AgentItem();
        item.id = agent.id;
        item.nickname = agent.nickname;
        item.avatar = agent.avatar;
        return item;
    }

    public static MessageItem toMessageItem(ChatMessage message) {
        MessageItem item = new MessageItem();
        item.id = message.id;
        item.content = message.content;
        item.fromClient = "client".equals(message.fromType);
        item.status = message.status;
        item.createdOn = message.createdOn;
        return item;
    }

    public static List<MessageItem> toMessageItems(List<ChatMessage> messages) {
        List<MessageItem> items = new ArrayList<>();
        if (messages != null) {
            for (ChatMessage message : messages) {
                items.add(toMessageItem(message));
            }
        }
        return items;
    }
}
