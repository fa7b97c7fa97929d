package unnamed;

import android.view.View;

import com.prilano.djc.ui.OrderDetailActivity;

/**
 * Click handler for the order detail dialog.
 */
public class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final String action;
    public final String orderNo;
    public OrderDetailClickListener(OrderDetailActivity activity, String action, String orderNo) {
        this.activity = activity;
        this.action = action;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, whatever the action, and only when accessDialog returns
        // non-null.
        if (OrderDetailActivity.accessDialog(this.activity) != null) {
            OrderDetailActivity.accessDialog(this.activity).dismiss();
        }
        // action must be non-null: hashCode is called on it directly.
        String str = this.action;
        byte match = -1;
        // The case value must stay equal to the hashCode of the literal checked below, and equals
        // guards against hash collisions. Changing the text means updating both.
        switch (str.hashCode()) {
            case 953649703:
                if (str.equals("确认收货")) {
                    match = 0;
                    break;
                }
                break;
        }
        // Only match 0 triggers accessPostOrderAction. Any other action text just closes the dialog.
        switch (match) {
            case 0:
                OrderDetailActivity.accessPostOrderAction(this.activity, this.action, orderNo);
                return;
            default:
                return;
        }
    }
}
