package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyYEActivity;

/**
 * Pull-to-refresh on the balance screen, which has nothing to load yet: the spinner ends.
 */
public class YERefreshListener implements OnRefreshListener {
    public final MyYEActivity activity;

    public YERefreshListener(MyYEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
    }
}
