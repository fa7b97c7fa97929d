/*
 * Dismisses ConfirmOrderActivity's dialog and then finishes the activity; dismissing first closes
 * the window before its activity ends.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.ConfirmOrderActivity;

/**
 * 退出确认订单的提示：离开
 */
public class ExitDialogLinkListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ExitDialogLinkListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmOrderActivity.getDialog(activity).dismiss();
        activity.finish();
    }
}
