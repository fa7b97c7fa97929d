/*
 * Broadcast receiver bound to one GoodsTypeActivity: two actions finish the activity, one
 * refreshes its list, and any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.GoodsTypeActivity;

/**
 * 分类页的广播：关闭页面（去购物车、支付成功）或刷新列表（下单后）
 */
public class FinishActionReceiver extends BroadcastReceiver {

    public final GoodsTypeActivity activity;

    public FinishActionReceiver(GoodsTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("GOODSTYPEACTFINISHACTION".equals(action) || "PAYSUCCESSACTION".equals(action)) {
            activity.finish();
        } else if ("GOODSTYPEUPDATEACTION".equals(action)) {
            // Skips the refresh while the activity's webview is still null.
            if (activity.webview != null) {
                activity.refreshList();
            }
        }
    }
}
