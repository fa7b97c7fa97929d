/*
 * Broadcast receiver tied to one CompleteOrderFragment. Any intent it gets triggers the fragment's
 * order request, without looking at the action or the extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.CompleteOrderFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class OrderUpdateReceiver extends BroadcastReceiver {
    /**
     * The intent filter given at registration decides which broadcasts ever reach this fragment.
     */
    public final CompleteOrderFragment owner;

    public OrderUpdateReceiver(CompleteOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.requestOrders();
    }
}
