/*
 * Dismisses the activity's dialog, if there is one, before calling MyPartnerActivity.dialPhone
 * with the number captured at construction.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.MyPartnerActivity;

/**
 * The call dialog's call text on the partner list: closes the dialog and opens the dialer with the
 * partner's number.
 */
public class DialCallListener implements View.OnClickListener {

    public final MyPartnerActivity activity;
    public final String phoneNum;

    public DialCallListener(MyPartnerActivity activity, String phoneNum) {
        this.activity = activity;
        this.phoneNum = phoneNum;
    }

    @Override
    public void onClick(View v) {
        // The dialog field may be null; the dial still happens in that case.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.dialPhone(phoneNum);
    }
}
