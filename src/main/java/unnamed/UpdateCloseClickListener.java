/*
 * Click handler for the close control of SetActivity's update dialog. It reads the activity's
 * dialog field, which may still be null.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.SetActivity;

/**
 * Closes SetActivity's update dialog. A forced update (isUpdate 1) can't be skipped, so the
 * screen closes too.
 */
public class UpdateCloseClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final int isUpdate;

    public UpdateCloseClickListener(SetActivity activity, int isUpdate) {
        this.activity = activity;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onClick(View v) {
        // The null guard matters because finish must still run for a forced update even when no
        // dialog exists.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        if (isUpdate == 1) {
            activity.finish();
        }
    }
}
