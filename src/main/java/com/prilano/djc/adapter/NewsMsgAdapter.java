/*
 * Registers view types 0, 1 and 2 with the layouts item_news_main, item_news_ads and
 * item_news_ads_pic, one layout for each type, so each row is inflated from the layout tied to its
 * type.
 */
package com.prilano.djc.adapter;

import com.prilano.djc.R;
import com.prilano.djc.entity.NewsMsgEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

public class NewsMsgAdapter extends BaseMultiItemQuickAdapter<NewsMsgEntity, BaseViewHolder> {

    public NewsMsgAdapter(List<NewsMsgEntity> data) {
        super(data);
        this.addItemType(0, R.layout.item_news_main);
        this.addItemType(1, R.layout.item_news_ads);
        this.addItemType(2, R.layout.item_news_ads_pic);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsMsgEntity item) {
        if (holder.getItemViewType() != 0) {
        }
    }
}
