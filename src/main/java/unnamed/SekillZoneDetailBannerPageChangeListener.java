/*
 * Keeps the seckill detail banner's counter text in step with the page shown. Only page selection
 * updates it, and scroll events change nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.prilano.djc.entity.SekillZoneDetailEntity;
import com.prilano.djc.ui.SekillZoneDetailActivity;

import java.util.List;

/**
 * 秒杀详情banner翻页：显示 当前页/总页数
 */
public class SekillZoneDetailBannerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SekillZoneDetailActivity activity;
    /**
     * Its size is the total shown in the counter, so it has to be the list the banner was filled
     * with or the count is off.
     */
    public final List<SekillZoneDetailEntity.InfoBean.ImgListBean> imgList;

    public SekillZoneDetailBannerPageChangeListener(SekillZoneDetailActivity activity, List<SekillZoneDetailEntity.InfoBean.ImgListBean> imgList) {
        this.activity = activity;
        this.imgList = imgList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position starts at zero, so the third of five images shows 3/5.
        activity.bannerNumText.setText((position + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
