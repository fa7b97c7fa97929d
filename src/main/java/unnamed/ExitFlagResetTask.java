/*
 * Timer task that clears LoginSelectTagActivity's exit-prompted flag through a static setter; it
 * runs on the Timer's own thread, not the UI thread.
 */
package unnamed;

import com.prilano.djc.ui.LoginSelectTagActivity;

import java.util.TimerTask;

/**
 * A second Back press counts only within a second of the first.
 */
public class ExitFlagResetTask extends TimerTask {

    public final LoginSelectTagActivity activity;

    public ExitFlagResetTask(LoginSelectTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginSelectTagActivity.setExitPrompted(false);
    }
}
