/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): receives the ids of a tracked
 * visit.
 */
package unnamed;

public interface TrackListener {
    void onTrack(boolean success, String aesKey, String trackId, String enterpriseId, String browserId,
                 String visitPageId, String visitId);
}
