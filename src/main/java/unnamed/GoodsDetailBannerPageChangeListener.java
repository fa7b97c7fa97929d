/*
 * ViewPager listener that reacts only to page selection, writing a one-based counter into the
 * activity's bannerNumText; the scroll callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.prilano.djc.entity.GoodsDetailEntity;
import com.prilano.djc.ui.GoodsDetailActivity;

import java.util.List;

/**
 * 商品详情banner翻页：显示 当前页/总页数
 */
public class GoodsDetailBannerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GoodsDetailActivity activity;
    public final List<GoodsDetailEntity.ImgListBean> imgList;

    public GoodsDetailBannerPageChangeListener(GoodsDetailActivity activity, List<GoodsDetailEntity.ImgListBean> imgList) {
        this.activity = activity;
        this.imgList = imgList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so with five images, selecting position 0 shows "1/5". The total
        // comes from imgList, which must therefore be the list the banner displays.
        activity.bannerNumText.setText((position + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
