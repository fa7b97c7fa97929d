/*
 * Captures the dialog's title, order number, list position and mode, so one click can close
 * WaitPayFragment's dialog and, for the confirm-receipt title, submit the change.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.fragment.WaitPayFragment;

/**
 * The dialog's right button (confirmText): it confirms the receipt in the confirm-receipt dialog;
 * in the cancel-order dialog ("再想想") it only closes.
 */
public class WaitPayCancelClickListener implements View.OnClickListener {
    public final WaitPayFragment fragment;
    public final String title;
    public final String orderNo;
    public final int position;
    public final int mode;

    public WaitPayCancelClickListener(WaitPayFragment fragment, String title, String orderNo, int position, int mode) {
        this.fragment = fragment;
        this.title = title;
        this.orderNo = orderNo;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // The dialog is read through the fragment's static accessor and may be null, so dismiss is
        // guarded.
        CommonDialog dialog = WaitPayFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Literal comparison, so any other title, including null, only closes the dialog.
        if ("确认收货".equals(title)) {
            WaitPayFragment.submitOrderChange(fragment, title, orderNo, position, mode);
        }
    }
}
