/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): where a conversation goes when
 * the scheduled group has nobody online.
 */
package unnamed;

public enum RedirectType {
    /** to anyone of the enterprise */
    REDIRECT_ENTERPRISE
}
