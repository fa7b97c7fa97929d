/*
 * Turns the home fragment's messages into broadcasts that IndexActionReceiver handles on the main
 * screen, so the fragment never calls its activity directly.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.prilano.djc.ui.fragment.IndexFragment;

/**
 * The home page's messages, sent after its H5 page has loaded: 1 = the first load is done, the main
 * screen may show its pop-up; 0 = bring the cart's goods count in the bottom bar up to date.
 */
public class IndexFragmentHandler extends Handler {

    public final IndexFragment fragment;

    public IndexFragmentHandler(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FragmentActivity activity = fragment.getActivity();
        // A message can arrive after the fragment has been detached, when there is no activity to
        // broadcast from, so it is dropped.
        if (activity == null) {
            return;
        }
        // Other message codes are ignored.
        switch (msg.what) {
            case 0:
                activity.sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
                break;
            case 1:
                activity.sendBroadcast(new Intent("INDEXSHOWACTION"));
                break;
        }
    }
}
