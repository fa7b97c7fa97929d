/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): runs the SDK's requests and holds
 * their callback types. With no chat server here, a request runs its steps in order on the calling
 * thread; results reach the screens through Loader.dispatch.
 */
package unnamed;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Response;

public class TaskRunner {

    /** The steps of a request: start, end, or an error in between. */
    public interface ResultListener {
        void dispatchStart();

        void forwardError(int code, String message);

        void dispatchEnd();
    }

    /** The answer of a send request and the conversation id the message had before. */
    public interface ErrorListener extends FailureListener {
        void onSuccess(String response, long oldConversationId);
    }

    /** A JSON answer with its HTTP response. */
    public interface ResponseCallback {
        void onResponse(JSONObject response, Response rawResponse);
    }

    /** A JSON answer. */
    public interface JsonCallback extends FailureListener {
        void onSuccess(JSONObject result);
    }

    /** A page of messages. */
    public interface Callback extends FailureListener {
        void onSuccess(List<ChatMessage> messages);
    }

    public void execute(ResultListener request) {
        try {
            request.dispatchStart();
            request.dispatchEnd();
        } catch (RuntimeException e) {
            request.forwardError(-1, String.valueOf(e.getMessage()));
        }
    }
}
