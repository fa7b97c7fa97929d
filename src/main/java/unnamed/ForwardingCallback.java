package unnamed;

/**
 * Passes failures to the error listener; on success the token is ignored and the request is told
 * only that it worked.
 */
public class ForwardingCallback implements TaskCallback {

    public final ClientManager context;
    public final SuccessCallback request;
    public final ErrorListener successCallback;

    public ForwardingCallback(ClientManager context, SuccessCallback request, ErrorListener successCallback) {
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
