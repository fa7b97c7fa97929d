/*
 * Load-more handler that advances the activity's page number before loading records, so each pull
 * fetches the next page rather than repeating the current one.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyCDActivity;

public class MyCDConfirmListener implements OnLoadMoreListener {
    public final MyCDActivity activity;

    public MyCDConfirmListener(MyCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        MyCDActivity.increasePageNo(activity) ;
        MyCDActivity.loadRecords(activity) ;
    }
}
