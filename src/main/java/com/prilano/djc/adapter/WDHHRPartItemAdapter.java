/*
 * Shows at most four members of the down list, each with a circular avatar loaded by Glide, a
 * name, and a marker made visible or invisible by isUpPerson. The constructor keeps the data list
 * and computes a per-item width for four items per row from the screen width.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.prilano.djc.R;
import com.prilano.djc.entity.PartUserEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.DensityUtil;

public class WDHHRPartItemAdapter extends BaseMultiItemQuickAdapter<PartUserEntity.DownBean, BaseViewHolder> {
    /**
     * Holds the same list reference passed to super; getItemCount reads its size.
     */
    public List<PartUserEntity.DownBean> downList;

    public final int screenWidth;
    /**
     * Equals screen width minus 12dp twice, 15dp twice and three 27dp gaps, divided by four with
     * integer division. On a 360px screen where one dp is one px: (360-24-30-81)/4 = 225/4 = 56.
     */
    public final int itemWidth;
    public WDHHRPartItemAdapter(Context context, List<PartUserEntity.DownBean> data) {
        super(data);
        downList = data;
        addItemType(0, R.layout.item_wd_hhr_part_item);
        //屏幕宽度
        screenWidth = DensityUtil.getScreenWidth(context);
        //每行四个item的宽度
        itemWidth = (screenWidth-DensityUtil.dp2px(context, 12)*2-DensityUtil.dp2px(context, 15)*2-DensityUtil.dp2px(context, 27)*3)/4;

    }

    @Override
    public int getItemCount() {
        // Caps the count at four: 3 items give 3 and 10 give 4, so entries beyond the fourth are
        // never bound.
        return (downList.size()<=4?downList.size():4);
    }

    @Override
    public void convert(BaseViewHolder h, PartUserEntity.DownBean bean) {

        ImageView ivHead = h.getView(R.id.iv_head_id);
        // Placeholder and error use the same drawable, and circleCrop makes the avatar round.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.my_top_bg)
                .error(R.drawable.my_top_bg)
                .circleCrop();
        RequestBuilder<Drawable> requestBuilder = Glide.with(ivHead.getContext())
                .load(bean.getAvatar());
        requestBuilder.apply(mRequestOptions);
        requestBuilder.into(ivHead);
        h.setText(R.id.tv_name_id, bean.getName());

        // Invisible rather than gone, so the marker's space stays in the layout when it is hidden.
        h.setVisibleOrInvisible(R.id.tv_uper_person_id,bean.isUpPerson());

    }
}
