/*
 * Cancel button of the partner call dialog: it dismisses whatever PartnerDetailActivity.getDialog
 * returns and does nothing if that is null.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.PartnerDetailActivity;

/**
 * The call dialog's cancel text on the partner detail: closes the dialog.
 */
public class CallDialogCloseListener implements View.OnClickListener {

    public final PartnerDetailActivity activity;

    public CallDialogCloseListener(PartnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is looked up when clicked, not held, so the one showing now is the one
        // closed.
        if (PartnerDetailActivity.getDialog(activity) != null) {
            PartnerDetailActivity.getDialog(activity).dismiss();
        }
    }
}
