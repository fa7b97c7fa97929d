/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): AgentStateCallback for the chat
 * screen, with the agent and the messages as list items.
 */
package unnamed;

import java.util.List;

public interface AgentMessagesCallback extends FailureListener {
    void onSuccess(AgentItem agent, String inputStatus, List<MessageItem> messages);
}
