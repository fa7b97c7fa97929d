/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the customer-service agent a
 * conversation is assigned to.
 */
package unnamed;

public class Agent {
    public String id;
    public String nickname;
    public String avatar;

    public Agent(String id, String nickname, String avatar) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
