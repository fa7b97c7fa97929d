/*
 * Binds each goods line of an order into an item_order_detail row, turning the unit, original and
 * line-total prices into spans that draw the integer part larger than the decimals. The row count
 * comes from itemCount, which the constructor takes from the list size and setItemCount can
 * replace; it is not read from the data list. The checkable flag picks one of two displays in the
 * same layout. When set, the row shows the price block with the original price struck through.
 * When clear, it shows the unit price and the line total, and the checkbox is visible.
 */
package com.prilano.djc.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.OrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.PriceFormatter;

public class OrderDetailItemAdapter extends BaseMultiItemQuickAdapter<OrderEntity.ListBean.GoodsBean, BaseViewHolder> {

    /**
     * Read by convert on every bind; changing it takes effect only on rows bound afterwards.
     */
    public boolean checkable = false;

    /**
     * Value reported as the row count; it is never recomputed, so after the list changes the
     * caller has to call setItemCount with the new size.
     */
    public int itemCount = 0;

    public View.OnClickListener clickListener;

    public OrderDetailItemAdapter(List<OrderEntity.ListBean.GoodsBean> data) {
        super(data);

        // The list must be non-null, since its size is read here.
        setItemCount(data.size());

        addItemType(0, R.layout.item_order_detail);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        // Routes through getItemTotal, so the RecyclerView sees itemCount rather than the data
        // size.
        return getItemTotal();
    }

    public int getItemTotal() {
        return itemCount;
    }

    public boolean isCheckable() {

        return checkable;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {

        clickListener = listener;
    }

    public void setCheckable(boolean checkable) {

        this.checkable = checkable;
    }

    @Override
    public void convert(BaseViewHolder helper, final OrderEntity.ListBean.GoodsBean item) {

        String realPrice = item.getUnit_price();
        String originalPrice = item.getOriginal_price();

        // Null or empty prices fall back to "0.0" so that parseDouble below does not throw; any
        // other non-numeric text still throws NumberFormatException.
        if (realPrice == null || realPrice.isEmpty()) realPrice = "0.0";
        if (originalPrice == null || originalPrice.isEmpty()) originalPrice = "0.0";

        realPrice = PriceFormatter.formatPrice(Double.parseDouble("" + realPrice));

        int amount = item.getAmount();

        // The total is computed from the already formatted unit price parsed back, so formatPrice
        // output must parse as a double; for a unit price of 12.5 and amount 3, this formats 12.5
        // * 3 = 37.5.
        String totalPrice = PriceFormatter.formatPrice(Double.parseDouble("" + realPrice) * amount);

        originalPrice = PriceFormatter.formatPrice(Double.parseDouble("" + originalPrice));

        // Only the total and original texts get the money symbol; realPrice is shown without it.
        String totalText = helper.itemView.getContext().getString(R.string.money_symbol) + totalPrice;

        String originalText = helper.itemView.getContext().getString(R.string.money_symbol) + originalPrice;

        if (isCheckable()) {

            // Both branches set every shared view and both visibilities on each bind, so a
            // recycled row never keeps the other mode's layout.
            helper.setImageUrl(R.id.iv_cart_item_img, item.getUrl())
                    .setText(R.id.tv_cart_item_title, item.getName())
                    .setText(R.id.tv_cart_item_num, "x" + amount)
                    .setText(R.id.tv_cart_item_desc, item.getSku_name())
                    .setVisible(R.id.rl_cart_item_prices, true)
                    .setVisible(R.id.cb_cart_item_checked, false);

            SpannableStringBuilder realSpan = new SpannableStringBuilder(realPrice);

            // The split relies on the formatted text containing a '.', because indexOf returns -1
            // otherwise and setSpan rejects that range; for "12.50" the 20dp span covers "12" and
            // the 12dp span covers ".50".
            realSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, realPrice.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            realSpan.setSpan(new AbsoluteSizeSpan(12, true), realPrice.indexOf("."), realPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TextView realPriceText = helper.getView(R.id.tv_cart_item_real_price);

            realPriceText.setText(realSpan);

            SpannableStringBuilder originalSpan = new SpannableStringBuilder(originalText);

            // The text here starts with the money symbol, so the larger 14dp span covers the
            // symbol together with the integer digits.
            originalSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, originalText.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            originalSpan.setSpan(new AbsoluteSizeSpan(12, true), originalText.indexOf("."), originalText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TextView originalPriceText = helper.getView(R.id.tv_cart_item_orignal_price);

            originalPriceText.setText(originalSpan);
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces all paint flags, so after this call exactly anti-aliasing and
            // strike-through are set.
            originalPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {

            helper.setImageUrl(R.id.iv_cart_item_img, item.getUrl())
                    .setText(R.id.tv_cart_item_title, item.getName())
                    .setText(R.id.tv_cart_item_num, "x" + amount)
                    .setText(R.id.tv_cart_item_desc, item.getSku_name())
                    .setVisible(R.id.rl_cart_item_prices, false)
                    .setVisible(R.id.cb_cart_item_checked, true);

            SpannableStringBuilder realSpan = new SpannableStringBuilder(realPrice);

            // Unit price in this mode uses 14dp for the integer part and 12dp for the decimals.
            realSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, realPrice.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            realSpan.setSpan(new AbsoluteSizeSpan(12, true), realPrice.indexOf("."), realPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TextView priceView = helper.getView(R.id.tv_cart_item_price);

            priceView.setText(realSpan);

            SpannableStringBuilder totalSpan = new SpannableStringBuilder(totalText);

            // The line total is drawn at 18dp up to the '.' (symbol included) and 12dp after it.
            totalSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, totalText.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            totalSpan.setSpan(new AbsoluteSizeSpan(12, true), totalText.indexOf("."), totalText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TextView totalTextView = helper.getView(R.id.tv_cart_item_total);

            totalTextView.setText(totalSpan);
        }
    }
}
