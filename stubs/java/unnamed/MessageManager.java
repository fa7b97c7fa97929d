/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): what the chat screens ask of the
 * SDK (MQController).
 */
package unnamed;

import java.util.Map;

public interface MessageManager {
    void setClientInfo(Map<String, String> clientInfo, DefaultErrorListener callback);

    void startConversation(AgentMessagesCallback callback);

    void getMessagesFromService(long lastMessageCreateOn, int length, MessageListCallback callback);

    void sendTextMessage(String text, MessageCallback callback);
}
