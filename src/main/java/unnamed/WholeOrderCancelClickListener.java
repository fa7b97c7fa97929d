/*
 * Holds one dialog's title, order number, list position and mode, so its right button can dismiss
 * the dialog and, for 确认收货, pass the change to forwardOrderAction.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

/**
 * The right button (cancel_tv) of WholeOrderFragment's layout_common_dialog: in the
 * confirm-receipt dialog it keeps the layout's 确定 and confirms the receipt; the cancel-order
 * dialog labels it 再想想 and it only closes.
 */
public class WholeOrderCancelClickListener implements View.OnClickListener {
    public final WholeOrderFragment fragment;
    public final String title;
    public final String orderNo;
    public final int position;
    public final int mode;

    public WholeOrderCancelClickListener(WholeOrderFragment fragment, String title, String orderNo, int position, int mode) {
        this.fragment = fragment;
        this.title = title;
        this.orderNo = orderNo;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Read through the fragment's static accessor, and dismiss is skipped when it returns
        // null.
        CommonDialog dialog = WholeOrderFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        // A string match on the title: only the confirm-receipt dialog acts, and a null or other
        // title just closes.
        if ("确认收货".equals(title)) {
            WholeOrderFragment.forwardOrderAction(fragment, title, orderNo, position, mode);
        }
    }
}
