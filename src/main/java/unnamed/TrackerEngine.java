/*
 * Operations an analytics engine offers: lookup by key, event and page tracking, and release.
 */
package unnamed;

/**
 * The analytics back end that AbstractTracker forwards to.
 */
public interface TrackerEngine {
    void release();

    Object get(String key);

    void trackData(EventData data);

    void trackPage(String pageId);
}
