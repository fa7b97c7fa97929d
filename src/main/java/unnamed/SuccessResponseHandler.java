/*
 * Response callback that ignores the JSON body and raw response and only calls the optional
 * listener's onSuccess.
 */
package unnamed;

import okhttp3.Response;

import org.json.JSONObject;

public class SuccessResponseHandler implements TaskRunner.ResponseCallback {
	public final TaskRunner client;
	public final DefaultErrorListener errorListener;

	public SuccessResponseHandler(TaskRunner client, DefaultErrorListener errorListener) {
		this.client = client;
		this.errorListener = errorListener;
	}

	@Override
	public void onResponse(JSONObject response, Response originalResponse) {
		if (errorListener != null) {
			errorListener.onSuccess();
		}
	}
}
