/*
 * Receiver that makes the order detail screen reload its order when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.OrderDetailActivity;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class OrderDetailUpdateReceiver extends BroadcastReceiver {
    public final OrderDetailActivity owner;

    public OrderDetailUpdateReceiver(OrderDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored, and the screen's own order number is read at delivery time and
        // fetched again.
        OrderDetailActivity.accessFetchOrder(owner, OrderDetailActivity.accessOrderNo(owner));
    }
}
