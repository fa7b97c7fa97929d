/*
 * Advances MyYEActivity's shared page counter and asks the activity to fetch records for that
 * page.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyYEActivity;

/**
 * Load-more on the balance screen: the next page.
 */
public class YELoadMoreListener implements OnLoadMoreListener {
    public final MyYEActivity activity;

    public YELoadMoreListener(MyYEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Incremented before the request, so starting from page 1 the fetch asks for page 2.
        activity.page++;
        activity.requestRecords();
    }
}
