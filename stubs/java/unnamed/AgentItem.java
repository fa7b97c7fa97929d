package unnamed;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the agent as the chat screen
 * shows it.
 */
public class AgentItem {
    public String id;
    public String nickname;
    public String avatar;
}
