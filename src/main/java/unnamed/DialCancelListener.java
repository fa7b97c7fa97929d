/*
 * Click handler that dismisses MyPartnerActivity's dialog field and does nothing else; a null
 * dialog is skipped.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.MyPartnerActivity;

/**
 * The call dialog's cancel text on the partner list: closes the dialog.
 */
public class DialCancelListener implements View.OnClickListener {

    public final MyPartnerActivity activity;

    public DialCancelListener(MyPartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
