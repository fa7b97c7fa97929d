/*
 * Binds goods rows on the order-confirmation screen in one of two layouts, chosen by the editable
 * flag. Each row formats a unit price, a line total and an original price, splitting each price
 * text at its first '.' so the integer and fraction parts get different text sizes. getItemCount
 * reports the stored itemCount, not the list's current size. That count is taken from the list in
 * the constructor, so setItemCount has to be called whenever the number of goods changes.
 */
package com.prilano.djc.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.PriceFormatter;

/**
 * 订单确认界面的商品显示适配器
 */
public class ConfirmOrderItemAdapter extends BaseMultiItemQuickAdapter<ConfirmOrderEntity.GoodsBean.GoodsListBean, BaseViewHolder> {


    public View.OnClickListener itemClickListener;

    public boolean editable = false;//编辑状态

    public int itemCount = 0;

    public ConfirmOrderItemAdapter(List<ConfirmOrderEntity.GoodsBean.GoodsListBean> data) {
        super(data);
        // A null data list throws here, because size() is called on it.
        this.setItemCount(data.size());

        this.addItemType(0, R.layout.item_confirmorder);
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    /**
     * Rows added to the list after construction are not shown until setItemCount raises this
     * number.
     */
    @Override
    public int getItemCount() {
        return this.getTotalCount();
    }

    public int getTotalCount() {
        return this.itemCount;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    @Override
    public void convert(BaseViewHolder holder, ConfirmOrderEntity.GoodsBean.GoodsListBean item) {

        String price = item.getPrice();
        String original_price = item.getOriginal_price();

        // A null or empty price falls back to "0.0" so parseDouble does not throw; any other
        // non-numeric text still throws NumberFormatException.
        if (null == price || price.isEmpty()) {
            price = "0.0";
        }
        if (null == original_price || original_price.isEmpty()) {
            original_price = "0.0";
        }

        //单个商品的售价
        String priceSingle = PriceFormatter.formatPrice(Double.parseDouble(price + ""));

        //总价
        int goods_number = item.getGoods_number();
        // The total multiplies the formatted unit price, parsed again, by goods_number. Any
        // rounding done by formatPrice therefore happens before the multiplication, and
        // formatPrice's output must be plain decimal text for this parse to succeed.
        String priceDouble = PriceFormatter.formatPrice(Double.parseDouble(priceSingle + "") * (double) goods_number);

        //原价
        String originalPrice = PriceFormatter.formatPrice(Double.parseDouble(original_price + ""));

        // The amount prefix is added before the spans are computed, so indexOf(".") counts the
        // prefix as well, and the larger size covers the prefix together with the integer digits.
        originalPrice = "" + holder.itemView.getContext().getString(R.string.amount) + originalPrice;    //富文本
        priceDouble = "" + holder.itemView.getContext().getString(R.string.amount) + priceDouble;  //富文本





        if (isEditable()) {
            holder.setImageUrl(R.id.iv_order_goods, item.getGoods_img())//商品图片
                    .setText(R.id.tv_order_goods_name, item.getGoods_name())//商品名称
                    .setText(R.id.tv_goods_number, "x" + goods_number) //商品数量
                    .setText(R.id.tv_order_specification, item.getSku_name()) //商品规格
                    .setVisible(R.id.rl_bottom_info, true)
                    .setVisible(R.id.normallLinear, false)
            ;

            //显示单个商品售价
            Spannable sp = new SpannableStringBuilder(priceSingle);
            // The formatted text must contain '.', because a -1 from indexOf would be an invalid
            // span bound. For "12.50", "12" is shown at 20sp and ".50" at 12sp.
            sp.setSpan(new AbsoluteSizeSpan(20, true), 0, priceSingle.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(12, true), priceSingle.indexOf("."), priceSingle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView) holder.getView(R.id.tv_order_goods_price)).setText(sp);


            //显示商品原价
            Spannable spOriginal = new SpannableStringBuilder(originalPrice);
            spOriginal.setSpan(new AbsoluteSizeSpan(14, true), 0, originalPrice.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spOriginal.setSpan(new AbsoluteSizeSpan(12, true), originalPrice.indexOf("."), originalPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            TextView tvOriginal = (TextView) holder.getView(R.id.tv_order_goods_total_price);
            tvOriginal.setText(spOriginal);
            tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);    //给tvOriginal设置绘制中划线
            // setFlags replaces the whole flag set, so the value kept is strike-through plus
            // anti-alias.
            tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //给tvOriginal设置抗锯齿


        } else {
            // In the non-editable layout rl_bottom_info is hidden and normallLinear shown. The
            // unit price uses 14/12sp in tv_order_goods_original_price, and the prefixed line
            // total uses 18/12sp in tv_order_goods_price_total.
            holder.setImageUrl(R.id.iv_order_goods, item.getGoods_img())//商品图片
                    .setText(R.id.tv_order_goods_name, item.getGoods_name())//商品名称
                    .setText(R.id.tv_goods_number, "x" + goods_number) //商品数量
                    .setText(R.id.tv_order_specification, item.getSku_name()) //商品规格
                    .setVisible(R.id.rl_bottom_info, false)
                    .setVisible(R.id.normallLinear, true)
            ;

            //显示单个商品售价
            Spannable sp = new SpannableStringBuilder(priceSingle);
            sp.setSpan(new AbsoluteSizeSpan(14, true), 0, priceSingle.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(12, true), priceSingle.indexOf("."), priceSingle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView) holder.getView(R.id.tv_order_goods_original_price)).setText(sp);


            //显示商品售价总价
            Spannable spPrice = new SpannableStringBuilder(priceDouble);
            spPrice.setSpan(new AbsoluteSizeSpan(18, true), 0, priceDouble.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spPrice.setSpan(new AbsoluteSizeSpan(12, true), priceDouble.indexOf("."), priceDouble.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView) holder.getView(R.id.tv_order_goods_price_total)).setText(spPrice);
        }


    }
}
