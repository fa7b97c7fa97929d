/*
 * Binds partner rows: avatar, name, update time shown as the join time, and a goods name. The
 * goods name is taken from the first goods of the first purchase record, or def_goods_name when
 * there is none. The tag icon shows only on the first row. The row body and the phone image both
 * send taps to the shared itemClickListener with the same position tag, so the listener tells them
 * apart by view id.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.PartnerListEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

/**
 * MyHHRItemAdapter(我的合伙人适配器)
 */
public class MyHHRItemAdapter extends BaseMultiItemQuickAdapter<PartnerListEntity, BaseViewHolder> {


    public View.OnClickListener itemClickListener;

    public MyHHRItemAdapter(List<PartnerListEntity> data) {
        super(data);
        this.addItemType(0, R.layout.item_myhhr);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, PartnerListEntity item) {

        Context context = holder.itemView.getContext();

        //购买的商品
        String goodsName = context.getString(R.string.def_goods_name);  //默认的商品名称
        List<PartnerListEntity.BuyInfoBean> buyInfo = item.getBuy_info();
        // Each level is checked for null or emptiness before get(0), so any gap keeps the default
        // name. A goods entry whose name is null still replaces the default with null.
        if (null != buyInfo && buyInfo.size() > 0) {
            PartnerListEntity.BuyInfoBean buyInfoBean = buyInfo.get(0);
            if (null != buyInfoBean) {
                List<PartnerListEntity.BuyInfoBean.GoodsBean> goodsBeanList = buyInfoBean.getGoods();
                if (null != goodsBeanList && goodsBeanList.size() > 0) {
                    PartnerListEntity.BuyInfoBean.GoodsBean goodsBean = goodsBeanList.get(0);
                    if (null != goodsBean) {
                        goodsName = goodsBean.getName();
                    }
                }
            }
        }


        // iv_tag is visible only at layout position 0.
        holder.setVisible(R.id.iv_tag, holder.getLayoutPosition() == 0)
                .setImageUrl(R.id.iv_headpic, item.getAvatar())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_join_time, item.getUpdated_at())
                .setText(R.id.tv_goods_name, goodsName)
        ;

        //主布局
        View done = holder.getView(R.id.toDetailLinear);
        // Both views carry the row's layout position as a boxed Integer taken at bind time.
        done.setTag(Integer.valueOf(holder.getLayoutPosition()));
        done.setOnClickListener(this.itemClickListener);

        //加盟按钮
        done = holder.getView(R.id.myhhritemPhoneImg);
        done.setTag(Integer.valueOf(holder.getLayoutPosition()));
        done.setOnClickListener(this.itemClickListener);
    }
}
