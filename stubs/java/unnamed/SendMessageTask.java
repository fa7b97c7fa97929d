/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): sends one message; on success the
 * service's socket is opened (SocketStartCallback) before the caller hears of it.
 */
package unnamed;

public class SendMessageTask implements Runnable {
    public final Loader loader;
    public final ChatMessage message;
    public final MessageCallback callback;

    public SendMessageTask(Loader loader, ChatMessage message, MessageCallback callback) {
        this.loader = loader;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        Loader.send(loader, message, new SocketStartCallback(this));
    }
}
