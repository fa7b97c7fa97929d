/*
 * Turns a tracking response's JSON into a successful onTrack call. The six string fields are read
 * with optString, so a missing field arrives as an empty string, not null.
 */
package unnamed;

import okhttp3.Response;

import org.json.JSONObject;

public class TrackResponseCallback implements TaskRunner.ResponseCallback {
	public final TaskRunner client;
	public final TrackListener tracker;

	public TrackResponseCallback(TaskRunner client, TrackListener tracker) {
		this.client = client;
		this.tracker = tracker;
	}

	@Override
	public void onResponse(JSONObject response, Response rawResponse) {
		String trackId = response.optString("track_id");
		String enterId = response.optString("enterprise_id");
		String browserId = response.optString("browser_id");
		String visitIndex = response.optString("visit_page_id");
		String visitId = response.optString("visit_id");
		String aesKey = response.optString("aes_key");

		// The argument order differs from the reads: the AES key goes first, followed by the
		// track, enterprise, browser, visit-page and visit ids.
		tracker.onTrack(true, aesKey, trackId, enterId, browserId, visitIndex, visitId);
	}
}
