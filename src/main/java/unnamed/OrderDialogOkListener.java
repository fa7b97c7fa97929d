package unnamed;

import android.view.View;

import com.prilano.djc.ui.OrderDetailActivity;

/**
 * The order detail dialog's left button (cacelText): it does the cancel in the cancel-order
 * dialog; in the confirm-receipt dialog it only closes (OrderDetailClickListener is the other
 * button).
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
        if (dialog != null) {
            dialog.dismiss();
        }
        if ("取消订单".equals(action)) {
            OrderDetailActivity.accessPostOrderAction(activity, action, orderNo);
        }
    }
}
