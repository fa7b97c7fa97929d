/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): hands the messages a sync fetched
 * to the sync's callback.
 */
package unnamed;

import java.util.List;

public class SyncMessageCallback implements TaskRunner.Callback {
    public final SyncMessageTask task;

    public SyncMessageCallback(SyncMessageTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(List<ChatMessage> messages) {
        task.callback.onSuccess(messages);
    }

    @Override
    public void onFailure(int code, String message) {
        task.callback.onFailure(code, message);
    }
}
