/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): the service's settings that
 * decide which screen "contact us" opens.
 */
package unnamed;

public class EnterpriseConfig {
    public boolean inquiryFormEnabled;
    public boolean collectInfoEnabled;

    public boolean isInquiryFormEnabled() {
        return inquiryFormEnabled;
    }

    public boolean isCollectInfoEnabled() {
        return collectInfoEnabled;
    }
}
