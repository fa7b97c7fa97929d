/*
 * Binds guide list rows: title, creation date, and a cover image loaded with Glide from the item's
 * cover URL. The whole-row layout is tagged with its layout position and sends taps to the one
 * shared itemClickListener, which reads the tag to find the row.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.prilano.djc.R;
import com.prilano.djc.entity.KDItemEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.DensityUtil;

/**
 * 快递指南适配器
 */

public class KDItemAdapter extends BaseMultiItemQuickAdapter<KDItemEntity.ListBean, BaseViewHolder> {

    public Context context;


    public final int screenWidth;// 屏幕宽度
    public final int contentWidth;

    public View.OnClickListener itemClickListener;

    public KDItemAdapter(Context context, List<KDItemEntity.ListBean> data) {
        super(data);
        this.context = context;
        this.screenWidth = DensityUtil.getScreenWidth(this.context);
        // Both widths are fixed at construction: the content width is the screen width minus 22dp.
        this.contentWidth = screenWidth - DensityUtil.dp2px(this.context, 22);
        this.addItemType(0, R.layout.item_kduide);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, KDItemEntity.ListBean item) {
        holder.setText(R.id.tv_kdg_title, item.getTitle())
                .setText(R.id.tv_kdg_date, item.getCreated_at())
        ;

        LinearLayout llContent = (LinearLayout) holder.getView(R.id.kdItemWholeLinear);
        // The tag is the layout position at bind time, auto-boxed to an Integer.
        llContent.setTag(holder.getLayoutPosition());
        llContent.setOnClickListener(this.itemClickListener);

        ImageView view = (ImageView) holder.getView(R.id.iv_kdg_img);
        String coverUrl = item.getCover();
        // Every bind logs the cover URL under the base adapter's tag.
        Log.e(BaseQuickAdapter.TAG, "KDItemAdapter-->cover=" + coverUrl);


        Glide.with(holder.itemView.getContext())
                .load(coverUrl)
                .into(view);


    }
}
