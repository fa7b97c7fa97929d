/*
 * Handles the confirm button of the settings hint dialog, choosing the action by comparing the
 * dialog's message text.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.ui.SetActivity;

/**
 * The confirm button of SetActivity's hint dialog: the dialog closes, then the cache is cleared
 * (question qdqlhcc) or the user is logged out (question qdytc).
 */
public class SetConfirmClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final String msg;

    public SetConfirmClickListener(SetActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        // Closed first, so the dialog is gone before either action starts.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        // The choice rests on the shown text: any other msg, including null, leads to logout.
        if (activity.getString(R.string.qdqlhcc).equals(msg)) {
            activity.requestClearCache();
        } else {
            activity.delayLogout();
        }
    }
}
