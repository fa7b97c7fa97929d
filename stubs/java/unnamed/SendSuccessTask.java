/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): tells the sender, on the main
 * thread, that its message arrived.
 */
package unnamed;

public class SendSuccessTask implements Runnable {
    public final MessageSendListener listener;

    public SendSuccessTask(MessageSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onSuccess(listener.request, 0);
        }
    }
}
