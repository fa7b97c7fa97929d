/*
 * Binds each order into an item_order card. The order's mode code is mapped to a status label, a
 * colour and a set of action views, the actual price is formatted, and a horizontal nested list of
 * goods thumbnails is filled in. Every clickable view gets the row's layout position as its tag
 * and shares the one clickListener, so the listener finds the order by getTag and the action by
 * view id. The thumbnail size is computed once in the constructor from the screen width. The
 * nested GoodsAdapter shows at most three goods. clickListener is read when a row binds, so a
 * listener set later reaches only rows bound after that.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.OrderEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.PriceFormatter;

public class OrderItemAdapter extends BaseMultiItemQuickAdapter<OrderEntity.ListBean, BaseViewHolder> {

    /**
     * Used only to create the horizontal LinearLayoutManager for each nested goods list.
     */
    public Context context;

    public final int screenWidth;

    public final int itemWidth;

    public View.OnClickListener clickListener;

    public OrderItemAdapter(Context context, List<OrderEntity.ListBean> data) {
        super(data);

        this.context = context;

        addItemType(0, R.layout.item_order);

        screenWidth = DensityUtil.getScreenWidth(context);
        // Tile side is a quarter of the screen width minus 48dp and 10dp; if the screen is 1080px
        // and dp2px gives 144 and 30, integer division yields (1080 - 174) / 4 = 226px.
        itemWidth = (screenWidth - DensityUtil.dp2px(context, 48) - DensityUtil.dp2px(context, 10)) / 4;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {

        clickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final OrderEntity.ListBean item) {

        // Mode codes without a case below keep the defaults: the complete label, black text and no
        // action views.
        int status = item.getMode();

        Context itemContext = helper.itemView.getContext();

        int colorId = R.color.colorBlack;
        String statusText = itemContext.getString(R.string.complete);

        boolean showPayBtn = false;
        boolean showCacelBtn = false;
        boolean showConfirmBtn = false;
        boolean showBuyAgainBtn = false;
        boolean showCommentBtn = false;
        boolean showArriveBtn = false;
        boolean showEvaluateTipsText = false;

        // The position stored as a tag is taken at bind time; it becomes stale if rows move
        // without a rebind.
        int itemPosition = helper.getLayoutPosition();

        // Each case sets only the flags for its visible actions, then tags those views and
        // attaches the listener. The flags are applied to views in the chain below, for example
        // showConfirmBtn toggles qxddText and showCacelBtn toggles lxkfText.
        switch (status) {

            case 50:

                // Mode 50 shows ljzfText and qxddText with the blue status colour.
                showPayBtn = true;
                showConfirmBtn = true;

                statusText = itemContext.getString(R.string.order_status_wait);
                colorId = R.color.colorBlue;

                helper.getView(R.id.ljzfText).setTag(itemPosition);
                helper.getView(R.id.ljzfText).setOnClickListener(clickListener);

                helper.getView(R.id.qxddText).setTag(itemPosition);
                helper.getView(R.id.qxddText).setOnClickListener(clickListener);

                break;

            case 10:

                statusText = itemContext.getString(R.string.order_status_pay);
                colorId = R.color.colorBlue;

                // Mode 10 shows qxddText and zlydText.
                showConfirmBtn = true;
                showBuyAgainBtn = true;

                helper.getView(R.id.qxddText).setTag(itemPosition);
                helper.getView(R.id.qxddText).setOnClickListener(clickListener);

                helper.getView(R.id.zlydText).setTag(itemPosition);
                helper.getView(R.id.zlydText).setOnClickListener(clickListener);

                break;

            case 20:

                statusText = itemContext.getString(R.string.order_status_arrive);
                colorId = R.color.colorBlue;

                // Mode 20 shows lxkfText and qrshText.
                showCacelBtn = true;
                showCommentBtn = true;

                helper.getView(R.id.lxkfText).setTag(itemPosition);
                helper.getView(R.id.lxkfText).setOnClickListener(clickListener);

                helper.getView(R.id.qrshText).setTag(itemPosition);
                helper.getView(R.id.qrshText).setOnClickListener(clickListener);

                break;

            case 30:

                statusText = itemContext.getString(R.string.order_status_confirm);
                colorId = R.color.colorBlack;

                showArriveBtn = true;
                showBuyAgainBtn = true;

                // In mode 30 the status label is hidden and tv_order_complete_tips is shown in its
                // place.
                showEvaluateTipsText = true;

                helper.getView(R.id.sqshText).setTag(itemPosition);
                helper.getView(R.id.sqshText).setOnClickListener(clickListener);

                helper.getView(R.id.zlydText).setTag(itemPosition);
                helper.getView(R.id.zlydText).setOnClickListener(clickListener);

                break;

            case 40:
                statusText = itemContext.getString(R.string.complete);
                colorId = R.color.colorBlack;

                showBuyAgainBtn = true;

                helper.getView(R.id.zlydText).setTag(itemPosition);
                helper.getView(R.id.zlydText).setOnClickListener(clickListener);

                break;

            // Mode 60 only changes the label and colour; no action view is shown.
            case 60:

                statusText = itemContext.getString(R.string.order_status_comment);
                colorId = R.color.colorBlue;

                break;
        }

        List<OrderEntity.ListBean.GoodsBean> goods = item.getGoods();

        // The visibility of every action view is set on each bind, so a recycled card never keeps
        // buttons from a previous order's state; a null goods list counts as 0.
        helper.setText(R.id.tv_order_no, item.getOrder_no())
                .setText(R.id.tv_order_count, "" + (goods != null && goods.size() > 0 ? goods.size() : 0))
                .setText(R.id.tv_order_status, statusText)
                .setTextColor(R.id.tv_order_status, ContextCompat.getColor(itemContext, colorId))
                .setVisible(R.id.ljzfText, showPayBtn)
                .setVisible(R.id.lxkfText, showCacelBtn)
                .setVisible(R.id.qxddText, showConfirmBtn)
                .setVisible(R.id.sqshText, showArriveBtn)
                .setVisible(R.id.zlydText, showBuyAgainBtn)
                .setVisible(R.id.qrshText, showCommentBtn)
                .setVisible(R.id.tv_order_status, !showEvaluateTipsText)
                .setVisibleOrInvisible(R.id.tv_order_complete_tips, showEvaluateTipsText);

        TextView realPriceTextView = helper.getView(R.id.tv_order_real_price);
        String realPriceText = item.getActual_price();

        // Same fallback as the goods prices: null or empty becomes "0.0"; other unparsable text
        // throws.
        if (realPriceText == null || realPriceText.isEmpty()) realPriceText = "0.0";
        realPriceText = PriceFormatter.formatPrice(Double.parseDouble("" + realPriceText));

        SpannableStringBuilder spannable = new SpannableStringBuilder(realPriceText);

        // The 18dp and 14dp split needs a '.' in the formatted text; for "99.00" the integer "99"
        // is drawn larger than ".00".
        spannable.setSpan(new AbsoluteSizeSpan(18, true)
                , 0, realPriceText.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(new AbsoluteSizeSpan(14, true)
                , realPriceText.indexOf("."), realPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        realPriceTextView.setText(spannable);

        // The detail area, order number row, arrow and nested list all carry the same position
        // tag, so the listener treats them as the same order.
        LinearLayout commitLayout = helper.getView(R.id.toDetailLinear);
        commitLayout.setTag(itemPosition);
        commitLayout.setOnClickListener(clickListener);

        LinearLayout shopLayout = helper.getView(R.id.orderNumLinear);
        shopLayout.setTag(itemPosition);
        shopLayout.setOnClickListener(clickListener);

        ImageView shopImageView = helper.getView(R.id.toArrowImg);
        shopImageView.setTag(itemPosition);
        shopImageView.setOnClickListener(clickListener);

        RecyclerView recyclerView = helper.getView(R.id.orderItemRec);
        recyclerView.setTag(itemPosition);
        recyclerView.setOnClickListener(clickListener);

        // A new layout manager and adapter are created on every bind, replacing whatever a
        // recycled card showed.
        LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(manager);

        // The parent's layout position is passed so thumbnail clicks report the order row, not the
        // tile index.
        recyclerView.setAdapter(new GoodsAdapter(goods, helper.getLayoutPosition()));
    }

    /**
     * Inner (non-static) class so it can read the enclosing adapter's itemWidth and clickListener.
     */
    class GoodsAdapter extends BaseQuickAdapter<OrderEntity.ListBean.GoodsBean, BaseViewHolder> {

        public List<OrderEntity.ListBean.GoodsBean> goods;

        /**
         * Layout position of the enclosing order row, used as the tag on every tile.
         */
        public int position;

        public GoodsAdapter(@Nullable List<OrderEntity.ListBean.GoodsBean> data, int position) {
            super(R.layout.item_order_goods, data);
            this.goods = data;
            this.position = position;
        }

        @Override
        public int getItemCount() {

            // A null list yields no tiles, and larger lists are capped at three: five goods show
            // three tiles, two goods show two.
            if (goods == null) return 0;

            return goods.size() <= 3 ? goods.size() : 3;
        }

        @Override
        public void convert(BaseViewHolder helper, final OrderEntity.ListBean.GoodsBean item) {

            View goodsImageView = helper.getView(R.id.OrderItemRecImg);
            LinearLayout goodsLayout = helper.getView(R.id.orderItemRecImgLinear);

            ViewGroup.LayoutParams goodsLayoutParams = goodsLayout.getLayoutParams();
            // Width and height are both set to itemWidth, so each tile is square and sized from
            // the constructor's calculation.
            goodsLayoutParams.width = itemWidth;
            goodsLayoutParams.height = itemWidth;
            goodsLayout.setLayoutParams(goodsLayoutParams);
            goodsLayout.setGravity(Gravity.CENTER);

            helper.setImageUrl(R.id.OrderItemRecImg, item.getUrl());

            // The tile and its image both get the parent order's position, so a tap anywhere on a
            // thumbnail reaches the same handler as a tap on the card.
            goodsLayout.setTag(position);
            goodsLayout.setOnClickListener(OrderItemAdapter.this.clickListener);

            goodsImageView.setTag(position);
            goodsImageView.setOnClickListener(OrderItemAdapter.this.clickListener);
        }
    }
}
