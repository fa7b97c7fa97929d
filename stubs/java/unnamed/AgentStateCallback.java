/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): answers the agent of a started
 * conversation, its input state and the messages kept so far.
 */
package unnamed;

import java.util.List;

public interface AgentStateCallback extends FailureListener {
    void onSuccess(Agent agent, String inputStatus, List<ChatMessage> messages);
}
