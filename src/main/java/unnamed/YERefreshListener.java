/*
 * Resets MyYEActivity's shared page counter, then asks the activity to fetch records.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyYEActivity;

/**
 * Pull-to-refresh on the balance screen: back to page 1, then the request.
 */
public class YERefreshListener implements OnRefreshListener {
    public final MyYEActivity activity;

    public YERefreshListener(MyYEActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The reset comes first, so requestRecords reads page 1 and discards any load-more
        // advances.
        activity.page = 1;
        activity.requestRecords();
    }
}
