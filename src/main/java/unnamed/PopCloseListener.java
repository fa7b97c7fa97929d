/*
 * Click handler that dismisses IndexActivity's dialog.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.IndexActivity;

/**
 * Closes the home pop-up.
 */
public class PopCloseListener implements View.OnClickListener {

    public final IndexActivity activity;

    public PopCloseListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog field may be null, and then the click does nothing.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
