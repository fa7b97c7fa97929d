/*
 * Broadcast receiver tied to one WaitReciveGoodsFragment. Each intent it receives calls
 * reloadOrderList on that fragment, regardless of the intent's contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.WaitReciveGoodsFragment;

/**
 * "ORDERFRAGUPDATEACTION": an order changed somewhere, so the orders are fetched again.
 */
public class WaitReciveOrderUpdateReceiver extends BroadcastReceiver {
    public final WaitReciveGoodsFragment owner;

    public WaitReciveOrderUpdateReceiver(WaitReciveGoodsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and the intent are ignored, and only the stored owner is used.
        WaitReciveGoodsFragment.reloadOrderList(owner);
    }
}
