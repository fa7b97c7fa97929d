/*
 * Holder factory for the MZBanner view; each call builds a new BannerHolder as an inner instance
 * of the given GoodsDetailActivity.
 */
package unnamed;

import com.prilano.djc.ui.GoodsDetailActivity;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

/**
 * 商品详情banner：每页一个BannerHolder
 */
public class GoodsDetailBannerHolderCreator implements MZHolderCreator<ViewBinder> {

    public final GoodsDetailActivity activity;

    public GoodsDetailBannerHolderCreator(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewBinder createViewHolder() {
        return activity.new BannerHolder();
    }
}
