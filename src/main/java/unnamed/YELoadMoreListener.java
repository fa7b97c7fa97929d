package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyYEActivity;

/**
 * Load-more on the balance screen, which has nothing to load yet: the spinner ends.
 */
public class YELoadMoreListener implements OnLoadMoreListener {
    public final MyYEActivity activity;

    public YELoadMoreListener(MyYEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
    }
}
