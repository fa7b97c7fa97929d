/*
 * Refresh callback for the message centre that resets its page counter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.NewsMsgActivity;

/**
 * Pull-to-refresh on the message centre, whose rows are fixed: back to page 1 and the spinner ends.
 */
public class NewsMsgRefreshListener implements OnRefreshListener {
    public final NewsMsgActivity activity;

    public NewsMsgRefreshListener(NewsMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 is set before the spinner ends, and nothing is fetched here.
        NewsMsgActivity.setPageIndex(activity, 1);
        refreshlayout.finishRefresh();
    }
}
