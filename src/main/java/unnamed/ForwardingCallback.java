/*
 * Splits a token task's outcome between two listeners. Success calls the no-argument
 * SuccessCallback and drops the token. Failure forwards code and message to the FailureListener.
 * Both listeners are called directly, so each must be non-null when its case fires.
 */
package unnamed;

public class ForwardingCallback implements TaskCallback {

    public final ChatManager context;
    public final SuccessCallback request;
    public final FailureListener successCallback;

    public ForwardingCallback(ChatManager context, SuccessCallback request, FailureListener successCallback) {
        this.context = context;
        this.request = request;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        this.successCallback.onFailure(code, errorMsg);
    }

    @Override
    public void onSuccess(String mToken) {
        this.request.onSuccess();
    }

}
