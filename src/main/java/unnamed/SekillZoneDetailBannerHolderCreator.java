/*
 * Supplies holders for the seckill detail banner. Each call builds a new BannerHolder, an inner
 * class of the activity, so every holder can reach that activity's state.
 */
package unnamed;

import com.prilano.djc.ui.SekillZoneDetailActivity;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

/**
 * 秒杀详情banner：每页一个BannerHolder
 */
public class SekillZoneDetailBannerHolderCreator implements MZHolderCreator<ViewBinder> {

    public final SekillZoneDetailActivity activity;

    public SekillZoneDetailBannerHolderCreator(SekillZoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewBinder createViewHolder() {
        return activity.new BannerHolder();
    }
}
