/*
 * Gate for the main screen's home pop-up request, which is fed message 0 from several places.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilano.djc.ui.IndexActivity;

/**
 * The main screen's messages: 0 = the home pop-up may show now (the update flow is over, or the
 * home page has loaded). It shows once, and not over another dialog of the screen (the update
 * dialog sends 0 again when it closes).
 */
public class IndexHandler extends Handler {

    public final IndexActivity activity;

    public IndexHandler(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // All of these must hold: the code is 0, the pop-up hasn't been shown yet, the screen is
        // still alive, and no screen dialog is up.
        if (msg.what == 0 && !activity.popShown && !activity.isFinishing()
                && (activity.dialog == null || !activity.dialog.isShowing())) {
            // The flag is set before the request, so another 0 that arrives while the request runs
            // is turned away.
            activity.popShown = true;
            //请求首页弹窗
            activity.requestUpdateCheck();
        }
    }
}
