/*
 * Broadcast receiver tied to one address list activity: any broadcast it gets starts that screen's
 * pull-to-refresh, which reloads the list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.AddressListActivity;

/**
 * 地址新增或修改后刷新地址列表
 */
public class AddressRefreshReceiver extends BroadcastReceiver {

    public final AddressListActivity activity;

    public AddressRefreshReceiver(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips the refresh while the layout is still null.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.autoRefresh();
        }
    }
}
