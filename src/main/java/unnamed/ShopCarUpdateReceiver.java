/*
 * Refreshes the cart fragment when the cart update broadcast arrives. It does so only when the
 * fragment's web view exists and its page has already been loaded once; any other action is
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilano.djc.ui.fragment.ShopCarFragment;

/**
 * 购物车更新的广播：刷新购物车页面
 */
public class ShopCarUpdateReceiver extends BroadcastReceiver {

    public final ShopCarFragment fragment;

    public ShopCarUpdateReceiver(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 页面还没加载过时，第一次显示会加载最新的购物车
        if ("SHOPCARUPDATEACTION".equals(intent.getAction()) && fragment.webview != null && !fragment.needLoadUrl) {
            fragment.refreshShopCart();
        }
    }
}
