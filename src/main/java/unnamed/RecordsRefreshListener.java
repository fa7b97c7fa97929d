/*
 * Refresh handler for MyCDActivity: it resets the page number and reloads the records.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.MyCDActivity;

/**
 * Pull-to-refresh on the bean records: back to page 1, then the request.
 */
public class RecordsRefreshListener implements OnRefreshListener {
    public final MyCDActivity activity;

    public RecordsRefreshListener(MyCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The page is set before loadRecords, so the request asks for page 1 rather than the page
        // reached before.
        MyCDActivity.setPageNo(activity, 1);
        MyCDActivity.loadRecords(activity);
    }
}
