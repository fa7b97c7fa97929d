/*
 * Load-more callback for the seckill zone list that asks for no further data.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.SeckillZoneActivity;

/**
 * 秒杀专区上拉加载：列表一次返回全部，没有下一页，只结束加载状态
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final SeckillZoneActivity activity;

    public LoadMoreListener(SeckillZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ending load-more right away stops the footer spinner, and no request is made.
        refreshlayout.finishLoadMore();
    }
}
