/*
 * Load-more callback for the message centre that only moves the page counter on.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.NewsMsgActivity;

/**
 * Load-more on the message centre, whose rows are fixed: the next page and the spinner ends.
 */
public class NewsMsgLoadMoreListener implements OnLoadMoreListener {
    public final NewsMsgActivity activity;

    public NewsMsgLoadMoreListener(NewsMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The counter moves first, and no request follows, so the list itself stays as it was.
        NewsMsgActivity.nextPageIndex(activity);
        refreshlayout.finishLoadMore();
    }
}
