/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the MessageManager of MQConfig,
 * over ChatManager.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class DefaultMessageManager implements MessageManager {
    public final Context context;

    public DefaultMessageManager(Context context) {
        this.context = context;
    }

    @Override
    public void setClientInfo(Map<String, String> clientInfo, DefaultErrorListener callback) {
        ChatManager.getInstance(context).setClientInfo(clientInfo, callback);
    }

    @Override
    public void startConversation(AgentMessagesCallback callback) {
        ChatManager.getInstance(context).startConversation(new ConversationCallback(this, callback));
    }

    @Override
    public void getMessagesFromService(long lastMessageCreateOn, int length, final MessageListCallback callback) {
        ChatManager.getInstance(context).getMessagesFromService(lastMessageCreateOn, length, new TaskRunner.Callback() {
            @Override
            public void onSuccess(List<ChatMessage> messages) {
                callback.onSuccess(MessageConverter.toMessageItems(messages));
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    @Override
    public void sendTextMessage(String text, MessageCallback callback) {
        ChatManager.getInstance(context).sendMessage(ChatMessage.text(text), callback);
    }
}
