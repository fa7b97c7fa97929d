/*
 * A task that, when a callback is present, calls ChatManager's getMessagesFromService with
 * Long.MAX_VALUE and 10, reporting through a SyncMessageCallback. In every case it then starts
 * MeiQiaService with the open-socket action and the message-sync flag.
 */
package unnamed;

import android.content.Intent;

import com.meiqia.core.MeiQiaService;

public class SyncMessageTask implements Runnable {
	public final Loader presenter;
	public final TaskRunner.Callback callback;

	public SyncMessageTask(
			Loader clientInfoPresenter,
			TaskRunner.Callback callback) {
		presenter = clientInfoPresenter;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (callback != null) {
			ChatManager.getInstance(Loader.getContext(presenter))
					.getMessagesFromService(Long.MAX_VALUE, 10, new SyncMessageCallback(this));

		}
		Intent intent = new Intent(Loader.getContext(presenter), MeiQiaService.class);
		intent.setAction("ACTION_OPEN_SOCKET");
		// 通知MeiQiaService同步消息
		intent.putExtra("KEY_BOOLEAN_SYNC_MSG", true);
		Loader.getContext(presenter).startService(intent);
	}
}
