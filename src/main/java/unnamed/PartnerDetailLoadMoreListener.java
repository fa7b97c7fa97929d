/*
 * Load-more handler for PartnerDetailActivity: it bumps the activity's counter through a static
 * helper and finishes the load-more at once.
 */
package unnamed;

import com.prilano.djc.ui.PartnerDetailActivity;

/**
 * Pull-up on the partner detail (switched off there): counts the next page; the detail has
 * nothing to load, so the load just ends.
 */
public class PartnerDetailLoadMoreListener implements OnLoadMoreListener {

    public final PartnerDetailActivity activity;

    public PartnerDetailLoadMoreListener(PartnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PartnerDetailActivity.incrementCounter(activity);
        // This is called in the same step because no request follows; without it the footer would
        // stay in its loading state.
        refreshLayout.finishLoadMore();
    }
}
