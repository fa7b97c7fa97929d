/*
 * Wraps a SendMessageTask's callback. On success it first starts MeiQiaService with
 * ACTION_OPEN_SOCKET, using the loader's context, then forwards the message and socket state.
 * Failures are forwarded unchanged, without starting the service.
 */
package unnamed;

import android.content.Intent;

import com.meiqia.core.MeiQiaService;

public class SocketStartCallback implements MessageCallback {

    public final SendMessageTask owner;

    public SocketStartCallback(SendMessageTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ChatMessage session, int socketState) {
        Intent intent = new Intent(Loader.getContext(this.owner.loader), MeiQiaService.class);
        intent.setAction("ACTION_OPEN_SOCKET");
        Loader.getContext(this.owner.loader).startService(intent);
        this.owner.callback.onSuccess(session, socketState);
    }

    @Override
    public void onFailure(ChatMessage session, int code, String error) {
        this.owner.callback.onFailure(session, code, error);
    }
}
