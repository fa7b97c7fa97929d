package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.WaitPayFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class OrderUpdateReceiver2 extends BroadcastReceiver {
    public final WaitPayFragment owner;

    public OrderUpdateReceiver2(WaitPayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WaitPayFragment.loadOrders(owner);
    }
}
