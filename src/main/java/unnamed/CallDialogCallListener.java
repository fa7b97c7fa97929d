/*
 * Call button of the partner detail's call dialog: it dismisses the dialog returned by
 * PartnerDetailActivity.getDialog, if there is one. It then asks the activity to dial the number
 * captured when the listener was made.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.PartnerDetailActivity;

/**
 * The call dialog's call text on the partner detail: closes the dialog and opens the dialer with
 * the partner's number.
 */
public class CallDialogCallListener implements View.OnClickListener {

    public final PartnerDetailActivity activity;
    public final String phoneNum;

    public CallDialogCallListener(PartnerDetailActivity activity, String phoneNum) {
        this.activity = activity;
        this.phoneNum = phoneNum;
    }

    @Override
    public void onClick(View v) {
        if (PartnerDetailActivity.getDialog(activity) != null) {
            PartnerDetailActivity.getDialog(activity).dismiss();
        }
        // Dials even when no dialog was found.
        activity.dialPhone(phoneNum);
    }
}
