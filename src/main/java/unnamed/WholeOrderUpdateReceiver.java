/*
 * Broadcast receiver tied to one WholeOrderFragment. Any intent it receives calls loadOrders on
 * that fragment.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.WholeOrderFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class WholeOrderUpdateReceiver extends BroadcastReceiver {
    public final WholeOrderFragment owner;

    public WholeOrderUpdateReceiver(WholeOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither the context nor the intent is read, and only the stored owner is used.
        WholeOrderFragment.loadOrders(owner);
    }
}
