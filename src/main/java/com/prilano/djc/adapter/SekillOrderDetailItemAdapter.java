/*
 * Binds one ordered goods entry to a row: the image, name, spec name and unit price as given, plus
 * an original-price line. That line is built from a string resource followed by the raw original
 * price and is drawn struck through. The constructor passes null data and registers no item type
 * here.
 */
package com.prilano.djc.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.OrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

public class SekillOrderDetailItemAdapter extends BaseMultiItemQuickAdapter<OrderEntity.ListBean.GoodsBean, BaseViewHolder> {

    public View.OnClickListener clickListener;
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder h, OrderEntity.ListBean.GoodsBean bean) {
        String price = bean.getUnit_price();
        h.setImageUrl(R.id.iv_icon, bean.getUrl())

                .setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_gg, bean.getSku_name())
                .setText(R.id.tv_price, price)
                .setText(R.id.tv_yprice, h.itemView.getContext().getString(R.string.item_yprice) + bean.getOriginal_price());
        TextView tv_yprice = h.getView(R.id.tv_yprice);
        tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set rather than adding to it. This call is what leaves
        // the text with only strike-through and anti-aliasing, so the earlier call has no lasting
        // effect.
        tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    protected SekillOrderDetailItemAdapter() {
        super(null);
    }
}
