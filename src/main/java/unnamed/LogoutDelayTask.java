/*
 * Runnable that sends SetActivity's logout request when run; the timing is up to whoever posts it.
 */
package unnamed;

import com.prilano.djc.ui.SetActivity;

/**
 * Runs the logout request once SetActivity's short delay is over.
 */
public class LogoutDelayTask implements Runnable {
    public final SetActivity activity;

    public LogoutDelayTask(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestLogout();
    }
}
