/*
 * Adapts an agent-state result to the item-level AgentMessagesCallback. On success it converts the
 * agent and its chat messages with MessageConverter and forwards them with the input status
 * unchanged. On failure it passes code and message straight through. A null callback makes both
 * paths do nothing, but the conversion still runs on success.
 */
package unnamed;

import java.util.List;

public class ConversationCallback implements AgentStateCallback {

    public final MessageManager conversation;
    public final AgentMessagesCallback callback;

    public ConversationCallback(MessageManager conversation, AgentMessagesCallback callback) {
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Agent agentInfo, String inputStatus, List<ChatMessage> messages) {
        AgentItem agentItem = MessageConverter.toAgentItem(agentInfo);
        List<MessageItem> messageItems = MessageConverter.toMessageItems(messages);
        AgentMessagesCallback messagesCallback = this.callback;
        if (messagesCallback != null) {
            messagesCallback.onSuccess(agentItem, inputStatus, messageItems);
        }

    }

    @Override
    public void onFailure(int code, String error) {
        // AgentMessagesCallback is usable as a FailureListener, so the same object receives
        // failures.
        FailureListener failureCallback = this.callback;
        if (failureCallback != null) {
            failureCallback.onFailure(code, error);
        }

    }
}
