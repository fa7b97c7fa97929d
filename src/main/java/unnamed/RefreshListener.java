/*
 * Refresh handler for SeckillZoneActivity; each pull-down calls the activity's static
 * reloadSeckillList.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.SeckillZoneActivity;

/**
 * 秒杀专区下拉刷新：重新请求列表
 */
public class RefreshListener implements OnRefreshListener {
    public final SeckillZoneActivity activity;

    public RefreshListener(SeckillZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        SeckillZoneActivity.reloadSeckillList(activity);
    }
}
