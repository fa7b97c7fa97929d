/*
 * Runnable that leaves SplanshActivity for LoginActivity.
 */
package unnamed;

import android.content.Intent;

import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.SplanshActivity;

/**
 * A user who has not completed sign-in goes from the splash screen to the login screen, which
 * asks for the storage permission.
 */
public class PermissionCheckTask implements Runnable {

    public final SplanshActivity activity;

    public PermissionCheckTask(SplanshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing the splash screen keeps it out of the back stack, so Back from the login
        // screen does not return to it.
        activity.finish();
    }
}
