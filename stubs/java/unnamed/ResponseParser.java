/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): reads the answer of a send
 * request.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    private ResponseParser() {
    }

    /** The conversation id the message was sent into, or 0 when the answer names none. */
    public static long parseId(String response) {
        try {
            return new JSONObject(response).optLong("conversation_id");
        } catch (JSONException e) {
            return 0;
        }
    }
}
