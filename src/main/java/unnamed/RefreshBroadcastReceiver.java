/*
 * Receiver that makes PersonInfoActivity reload the user's info by posting message 1 to the
 * activity's handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.PersonInfoActivity;

/**
 * PERSONINFOGETACTION (the profile was edited): the profile screen loads the user's info again.
 */
public class RefreshBroadcastReceiver extends BroadcastReceiver {

    public final PersonInfoActivity activity;

    public RefreshBroadcastReceiver(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // PersonInfoHandler's code 1 calls callRequestUserInfo. Posting the message, instead of
        // calling that directly, runs the request on the handler's thread; the intent itself is
        // never read.
        PersonInfoActivity.getHandler(activity).sendEmptyMessage(1);
    }
}
