/*
 * Load-more handler for MyPartnerActivity; it calls the same postPartnerRequest as
 * PartnerRefreshListener.
 */
package unnamed;

import com.prilano.djc.ui.MyPartnerActivity;

/**
 * Pull-up on the partner list: the list has no pages, so it is loaded again whole.
 */
public class PartnerLoadMoreListener implements OnLoadMoreListener {

    /**
     * Every load-more goes to this activity, and nothing is counted or paged here.
     */
    public final MyPartnerActivity activity;

    public PartnerLoadMoreListener(MyPartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.postPartnerRequest();
    }
}
