/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): one conversation of this client
 * with the service.
 */
package unnamed;

public class Conversation {
    public final long id;
    public final long createdOn;

    public Conversation(long id, long createdOn) {
        this.id = id;
        this.createdOn = createdOn;
    }

    public long getId() {
        return id;
    }
}
