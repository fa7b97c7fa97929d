/*
 * Refresh handler for MyPartnerActivity: every pull-down calls postPartnerRequest, the same
 * request that load-more uses.
 */
package unnamed;

import com.prilano.djc.ui.MyPartnerActivity;

/**
 * Pull-down on the partner list: loads the list again.
 */
public class PartnerRefreshListener implements OnRefreshListener {

    public final MyPartnerActivity activity;

    public PartnerRefreshListener(MyPartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.postPartnerRequest();
    }
}
