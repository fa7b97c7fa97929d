/*
 * Click handler for the order detail's dialog button. It closes the activity's dialog, and posts
 * the order action only when that action is the cancel-order text, using the order number captured
 * when the dialog was set up.
 */
package unnamed;

import android.view.View;

import com.prilano.djc.ui.OrderDetailActivity;

/**
 * The left button (button_ok_text) of the order detail's layout_cancel_order_dialog: the
 * cancel-order dialog labels it 确定取消 and it does the cancel; in the confirm-receipt dialog it
 * keeps the layout's 取消 and only closes (OrderDetailClickListener is the other button).
 */
public class OrderDialogOkListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final String action;
    public final String orderNo;

    public OrderDialogOkListener(OrderDetailActivity activity, String action, String orderNo) {
        this.activity = activity;
        this.action = action;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View view) {
        CommonDialog dialog = OrderDetailActivity.accessDialog(activity);
        // The dialog is dismissed before the request, so it is gone whether or not an action
        // follows.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Literal-first equals, so a null action is ignored.
        if ("取消订单".equals(action)) {
            OrderDetailActivity.accessPostOrderAction(activity, action, orderNo);
        }
    }
}
