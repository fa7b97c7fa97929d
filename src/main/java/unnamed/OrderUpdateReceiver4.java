package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class OrderUpdateReceiver4 extends BroadcastReceiver {
    public final WholeOrderFragment owner;

    public OrderUpdateReceiver4(WholeOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WholeOrderFragment.loadOrders(owner);
    }
}
