/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the agent as the chat screen
 * shows it.
 */
package unnamed;

public class AgentItem {
    public String id;
    public String nickname;
    public String avatar;
}
