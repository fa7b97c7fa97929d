/*
 * Broadcast receiver bound to one WaitPayFragment. Every intent it receives triggers loadOrders on
 * that fragment, whatever the intent holds.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.WaitPayFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class WaitPayOrderUpdateReceiver extends BroadcastReceiver {
    /**
     * Kept for the receiver's lifetime so onReceive can reach the fragment.
     */
    public final WaitPayFragment owner;

    public WaitPayOrderUpdateReceiver(WaitPayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WaitPayFragment.loadOrders(owner);
    }
}
