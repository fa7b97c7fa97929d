/*
 * Handler bound to the given looper that turns progress messages from ProgressReporter into
 * onProgress calls on the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the download progress that ProgressReporter sends (message 1, key "progress") to the
 * listener on the main thread.
 */
public class ProgressHandler extends Handler {

    public final ProgressReporter reporter;
    public final SetView listener;

    public ProgressHandler(ProgressReporter reporter, Looper looper, SetView listener) {
        // The looper chosen here decides the thread that onProgress runs on.
        super(looper);
        this.reporter = reporter;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // A message without the key gives 0, Bundle's default; other message codes are
            // ignored.
            listener.onProgress(msg.getData().getInt("progress"));
        }
    }
}
