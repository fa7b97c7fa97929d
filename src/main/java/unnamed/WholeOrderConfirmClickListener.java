/*
 * Captures the same data as the right-button listener, but acts only when the title is 取消订单,
 * passing it to forwardOrderAction after closing the dialog.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

/**
 * The left button (confirm_tv) of WholeOrderFragment's layout_common_dialog: the cancel-order
 * dialog labels it 确定 and it does the cancel; in the confirm-receipt dialog it keeps the layout's
 * 取消 and only closes.
 */
public class WholeOrderConfirmClickListener implements View.OnClickListener {
    public final WholeOrderFragment fragment;
    public final String title;
    public final String orderNo;
    public final int position;
    public final int mode;

    public WholeOrderConfirmClickListener(WholeOrderFragment fragment, String title, String orderNo, int position, int mode) {
        this.fragment = fragment;
        this.title = title;
        this.orderNo = orderNo;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first, so the dialog is gone before the cancel is forwarded. A null dialog
        // is skipped.
        CommonDialog dialog = WholeOrderFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        if ("取消订单".equals(title)) {
            // One forwardOrderAction serves both dialogs, and the title passed along tells them
            // apart.
            WholeOrderFragment.forwardOrderAction(fragment, title, orderNo, position, mode);
        }
    }
}
