/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the app-supplied source of the
 * visitor's session; MQConfig only keeps it.
 */
package unnamed;

public interface SessionProvider {
}
