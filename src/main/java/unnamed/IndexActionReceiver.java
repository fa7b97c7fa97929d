/*
 * Turns app-wide broadcast actions into calls on the main screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilano.djc.ui.ConfilicDialogActivity;
import com.prilano.djc.ui.IndexActivity;

/**
 * The main screen's broadcasts (registered in IndexActivity.registerActionReceiver).
 */
public class IndexActionReceiver extends BroadcastReceiver {

    public final IndexActivity activity;

    public IndexActionReceiver(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action cannot match any case, and switching on a null String would
        // throw.
        if (action == null) {
            return;
        }
        // Any action not listed below is ignored.
        switch (action) {
            case "MAINACTIVITYFINISHACTION"://关闭主页
                activity.finish();
                break;
            case "TOKENSXACTION"://登录失效
                Bundle bundle = new Bundle();
                // The dialog screen gets the action's name under a key of the same name.
                bundle.putString("TOKENSXACTION", "TOKENSXACTION");
                activity.openActivity(ConfilicDialogActivity.class, bundle);
                break;
            case "TOSHOPCARPAGEACTION"://去购物车
                // Tabs are switched by feeding the tab's view to the click handler, so the same
                // path runs as for a real tap.
                activity.onViewClicked(activity.shopCarLinear);
                break;
            case "TOINDEXFRAGPAGEACTION"://回首页
                activity.onViewClicked(activity.indexLinear);
                break;
            case "GETSHOPCARNUMACTION"://购物车数量
                activity.requestCartNumber();
                break;
            case "INDEXSHOWACTION"://首页弹窗
                // This only posts message 0 to the screen's handler, which decides whether
                // anything shows.
                activity.handler.sendEmptyMessage(0);
                break;
            case "CHECKVERSIONACTION"://检查权限后检查更新
                activity.checkPermissions();
                break;
        }
    }
}
