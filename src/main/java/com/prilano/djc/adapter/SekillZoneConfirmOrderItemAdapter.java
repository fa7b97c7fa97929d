/*
 * Binds a goods line on the order confirmation screen. The current and original prices are
 * formatted through PriceFormatter, and each is shown in two font sizes split at the first decimal
 * point. A missing or empty price is treated as "0.0" before parsing. The original price gets a
 * string-resource prefix and is drawn struck through.
 */
package com.prilano.djc.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.PriceFormatter;

public class SekillZoneConfirmOrderItemAdapter extends BaseMultiItemQuickAdapter<ConfirmOrderEntity.GoodsBean.GoodsListBean, BaseViewHolder> {



    public View.OnClickListener clickListener;
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    public SekillZoneConfirmOrderItemAdapter(List<ConfirmOrderEntity.GoodsBean.GoodsListBean> data) {
        super(data);
        // Item type 0 is the only type registered, and it maps to the seckill goods row layout.
        addItemType(0, R.layout.item_order_sekill_goods);
    }
    @Override
    public void convert(BaseViewHolder h, ConfirmOrderEntity.GoodsBean.GoodsListBean bean) {
        String cityPrice = bean.getPrice();
        // A null or empty price becomes "0.0" so parseDouble has input. Any other non-numeric text
        // still makes parseDouble throw NumberFormatException.
        if(cityPrice==null||cityPrice.isEmpty()){
            cityPrice="0.0";
        }


        String xianjiaStr =  PriceFormatter.formatPrice(Double.parseDouble(""+cityPrice));
        String yj = bean.getOriginal_price();//原价
        if(yj==null||yj.isEmpty()){
            yj="0.0";
        }
        String yjStr = PriceFormatter.formatPrice(Double.parseDouble(""+yj));
        String yjStr1 = h.itemView.getContext().getString(R.string.item_yprice) + yjStr;



        h.setImageUrl(R.id.iv_icon, bean.getGoods_img())

                .setText(R.id.tv_title, bean.getGoods_name())
                .setText(R.id.tv_gg, bean.getSku_name());

        //价格使用有差异化的字体大小的部分
        Spannable spannable = new SpannableStringBuilder(xianjiaStr);

        //第2个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
        spannable.setSpan(new AbsoluteSizeSpan(20,true), 0, xianjiaStr.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The split is at the first '.': for a text like 12.50, characters 0–2 ('12') get 20dip
        // from the previous span and 2–5 ('.50') get 12dip here. The text needs a '.' for these
        // span bounds to be valid.
        spannable.setSpan(new AbsoluteSizeSpan(12,true), xianjiaStr.indexOf("."), xianjiaStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView priceTV = h.getView(R.id.tv_price);
        priceTV.setText(spannable);

        //原价使用有差异化的字体大小的部分
        Spannable spannable1 = new SpannableStringBuilder(yjStr1);

        //第2个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
        spannable1.setSpan(new AbsoluteSizeSpan(14,true), 0, yjStr1.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The original price uses the same split, with the resource prefix inside the leading
        // 14dip part as long as the prefix itself has no '.'.
        spannable1.setSpan(new AbsoluteSizeSpan(12,true), yjStr1.indexOf("."), yjStr1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tv_yprice = h.getView(R.id.tv_yprice);
        tv_yprice.setText(spannable1);
        tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so only this second call's strike-through plus
        // anti-aliasing remains in effect.
        tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
