/*
 * Click handler for SQTKActivity's reason dialog buttons that only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SQTKActivity;

/**
 * The reason dialog's close and cancel buttons: the dialog goes away, the reason stays as it was.
 */
public class ReasonDialogCloseListener implements View.OnClickListener {
    public final SQTKActivity activity;

    public ReasonDialogCloseListener(SQTKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so the reason dialog must exist when this runs.
        SQTKActivity.getReasonDialog(activity).dismiss();
    }
}
