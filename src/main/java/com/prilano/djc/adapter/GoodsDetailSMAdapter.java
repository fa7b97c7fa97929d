/*
 * Binds each goods-description entry's name and detail text into item_goodsdetailsm, the only view
 * type (0).
 */
package com.prilano.djc.adapter;

import com.prilano.djc.R;
import com.prilano.djc.entity.GoodsDetailSMEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

/**
 * 商品详情之商品说明适配器
 */
public class GoodsDetailSMAdapter extends BaseMultiItemQuickAdapter<GoodsDetailSMEntity, BaseViewHolder> {

    public GoodsDetailSMAdapter(List<GoodsDetailSMEntity> data) {
        super(data);
        this.addItemType(0, R.layout.item_goodsdetailsm);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailSMEntity item) {
        // A row carries only these two texts, with no click handling or images.
        holder.setText(R.id.tv_goodsd_sm_name, item.getName())
                .setText(R.id.tv_goods_sm_detail, item.getNameDetail())
        ;
    }
}
