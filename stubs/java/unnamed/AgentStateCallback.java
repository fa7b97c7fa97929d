/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): answers the agent of a started
 * conversation, its input state and the messages kept so far.
 */
package unnamed;

import java.util.List;

public interface AgentStateCallback extends ErrorListener2 {
    void onSuccess(Agent agent, String inputStatus, List<ChatMessage> messages);
}
