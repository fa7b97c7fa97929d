/*
 * Refresh handler for PartnerDetailActivity: it sets the activity's counter to 1 and then ends the
 * refresh, with no request in between.
 */
package unnamed;

import com.prilano.djc.ui.PartnerDetailActivity;

/**
 * Pull-down on the partner detail (switched off there): back to the first page; the detail has
 * nothing to load, so the refresh just ends.
 */
public class PartnerDetailRefreshListener implements OnRefreshListener {

    public final PartnerDetailActivity activity;

    public PartnerDetailRefreshListener(PartnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting the counter to 1 undoes any increments made by PartnerDetailLoadMoreListener.
        PartnerDetailActivity.setCounter(activity, 1);
        refreshLayout.finishRefresh();
    }
}
