/*
 * Finishes the given activity on any broadcast without checking the intent, so which events close
 * it depends entirely on the filter it is registered with.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its screen when the broadcast it is registered for arrives.
 */
public class FinishReceiver extends BroadcastReceiver {

    public final Activity activity;

    public FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
