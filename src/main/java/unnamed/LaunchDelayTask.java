/*
 * Runnable that finishes the given activity whenever it is run; the delay comes from whoever posts
 * it.
 */
package unnamed;

import android.app.Activity;

/**
 * Closes a screen a while after it has opened the main screen.
 */
public class LaunchDelayTask implements Runnable {

    public final Activity activity;

    public LaunchDelayTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
