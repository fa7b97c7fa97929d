/*
 * Timer task that clears IndexActivity's static backPressedOnce flag, closing the window in which
 * a second Back press counts.
 */
package unnamed;

import com.prilano.djc.ui.IndexActivity;

import java.util.TimerTask;

/**
 * Ends the main screen's "press Back again" window.
 */
public class BackPressResetTask extends TimerTask {

    public final IndexActivity activity;

    public BackPressResetTask(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        IndexActivity.backPressedOnce = false;
    }
}
