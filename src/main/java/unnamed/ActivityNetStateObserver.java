/*
 * Reacts to network changes for a data-binding activity: losing the connection shows a short
 * net_error toast, and regaining it does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.prilano.djc.R;
import com.soldalio.baselibrary.mvpbase.mvpdatabingbase.BaseDTBDActivity;

/**
 * A data-binding screen's network observer: tells the user when the network is lost.
 */
public class ActivityNetStateObserver implements NetStateObserver {

    public final BaseDTBDActivity activity;

    public ActivityNetStateObserver(BaseDTBDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetConnected() {
    }

    @Override
    public void onNetDisconnected() {
        // No toast appears once the activity is finishing, so a closing screen shows nothing.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, activity.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
        }
    }
}
