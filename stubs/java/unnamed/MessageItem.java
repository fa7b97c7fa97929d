/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): a message as the chat screen
 * shows it.
 */
package unnamed;

public class MessageItem {
    public long id;
    public String content;
    public boolean fromClient;
    public String status;
    public long createdOn;
    public String agentNickname;
    public String agentAvatar;
}
