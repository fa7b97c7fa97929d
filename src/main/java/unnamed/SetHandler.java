/*
 * Handler for SetActivity that refreshes the shown cache size on messages with what 0 and ignores
 * any other code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilano.djc.ui.SetActivity;

public class SetHandler extends Handler {
	public final SetActivity activity;

	public SetHandler(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			this.activity.refreshCacheSize();
		}
	}
}
