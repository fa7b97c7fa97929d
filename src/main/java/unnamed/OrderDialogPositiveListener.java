/*
 * Click handler for the other button of the order list's status dialog. It closes the fragment's
 * dialog, and only when the dialog's title is the cancel-order text it passes the captured order
 * number, position and mode to performOrderChange.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.fragment.WaitDeliverGoodsFragment;

/**
 * The dialog's left button (cacelText): it reads "确定取消" in the cancel-order dialog and does the
 * cancel; in the confirm-receipt dialog it only closes.
 */
public class OrderDialogPositiveListener implements View.OnClickListener {
    /**
     * These values are fixed at construction and must describe the order the dialog was opened
     * for.
     */
    public final WaitDeliverGoodsFragment fragment;
    public final String title;
    public final String orderNo;
    public final int position;
    public final int mode;

    public OrderDialogPositiveListener(WaitDeliverGoodsFragment fragment, String title, String orderNo, int position, int mode) {
        this.fragment = fragment;
        this.title = title;
        this.orderNo = orderNo;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        CommonDialog dialog = WaitDeliverGoodsFragment.getDialog(fragment);
        // With no dialog there is nothing to dismiss, but the title check below still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        // This listener and OrderDialogNegativeListener get the same values, so the title alone
        // decides which of the two acts; a null title never matches.
        if ("取消订单".equals(title)) {
            WaitDeliverGoodsFragment.performOrderChange(fragment, title, orderNo, position, mode);
        }
    }
}
