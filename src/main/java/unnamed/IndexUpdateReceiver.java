/*
 * Receiver that makes the home fragment reload when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.IndexFragment;

/**
 * "INDEXUPDATEACTION" (e.g. after a payment): the home page reloads its H5 content.
 */
public class IndexUpdateReceiver extends BroadcastReceiver {

    public final IndexFragment fragment;

    public IndexUpdateReceiver(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not looked at, so every broadcast this receiver is registered for triggers
        // the same reload.
        fragment.onVisible();
    }
}
