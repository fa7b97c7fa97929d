/*
 * Lists order goods on the pay-selection screen using one fixed row layout, showing only each
 * entry's name and quantity.
 */
package com.prilano.djc.adapter;

import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.entity.OrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

public class SelectPayGoodsDetailAdapter extends BaseQuickAdapter<OrderEntity.ListBean.GoodsBean, BaseViewHolder> {


    public SelectPayGoodsDetailAdapter(@Nullable List<OrderEntity.ListBean.GoodsBean> data) {
        super(R.layout.item_sekill_zone_order, data);

    }


    @Override
    public void convert(BaseViewHolder h, OrderEntity.ListBean.GoodsBean bean) {

        // The amount is concatenated with an empty string so the text setter receives a String
        // rather than a number.
        h.setText(R.id.tv_goods_title, bean.getName())
                .setText(R.id.tv_num, bean.getAmount() + "");

    }
}
