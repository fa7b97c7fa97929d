/*
 * Binds flash-sale items into item_seckill_zone rows with formatted prices, a claimed-percentage
 * label, a progress bar and a live day, hour, minute and second countdown to each item's end time.
 * Each bind starts a new SeckillCountDownTimer and records it in startedTimers. Rows are marked
 * non-recyclable so every timer writes only to its own item's views. cancelTimer stops every timer
 * started so far. The buy button is dimmed and disabled once the end time has passed, both at bind
 * time and when a timer finishes. The buy button, row and cart area share clickListener and carry
 * the row's layout position as their tag.
 */
package com.prilano.djc.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.SeckillZoneEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;
import com.soldalio.baselibrary.widget.CommonProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.PriceFormatter;

public class SeckillZoneAdapter extends BaseMultiItemQuickAdapter<SeckillZoneEntity.ListBean, BaseViewHolder> {

    public View.OnClickListener clickListener;

    /**
     * Holds only the timer from the most recent bind; cancelTimer stops every started timer.
     */
    public CountDownTimer countDownTimer;

    /**
     * Gains one entry per bind, including rebinds of the same row, and is emptied only by
     * cancelTimer.
     */
    private final List<CountDownTimer> startedTimers = new ArrayList<>();

    public List<SeckillZoneEntity.ListBean> dataList;

    public SeckillZoneAdapter(List<SeckillZoneEntity.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_seckill_zone);
        this.dataList = data;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void cancelTimer() {

        // Every recorded timer is cancelled and the list cleared before the latest-timer field is
        // reset, so nothing started by convert keeps ticking.
        for (CountDownTimer timer : startedTimers) {
            timer.cancel();
        }
        startedTimers.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {

        clickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final SeckillZoneEntity.ListBean item) {
        // Stops this holder from being reused for another item, since its countdown timer keeps
        // writing into these views after the bind returns.
        helper.setIsRecyclable(false);
        String goodsName = item.getGoods_name();
        String goodsImage = item.getCover_img();

        String price = item.getPrice();
        // Null or empty prices fall back to "0.0" so parseDouble does not throw.
        if (price == null || price.isEmpty()) price = "0.0";
        price = PriceFormatter.formatPrice(Double.parseDouble("" + price));

        String originalPrice = item.getOriginal_price();
        if (originalPrice == null || originalPrice.isEmpty()) originalPrice = "0.0";
        originalPrice = PriceFormatter.formatPrice(Double.parseDouble("" + originalPrice));

        int count = item.getNum();
        int buyMaxCount = item.getMax_buy();
        int receiveCount = item.getBuy_num();

        String formatEndTime = item.getEnd_time();
        item.getSku_name();

        // Integer division truncates the percentage, and a zero count short-circuits to 0 to avoid
        // dividing by zero; 7 claimed of 30 gives 700 / 30 = 23.
        String receiveRatio = PriceFormatter.formatPercent(Double.parseDouble("" + (count == 0 ? 0 : receiveCount * 100 / count)));

        long dateToStamp = PriceFormatter.toMillis(formatEndTime);

        long currentTimeMillis = System.currentTimeMillis();

        // Remaining milliseconds until the end time; zero or less means the sale has ended and
        // drives the disabled button state below.
        long l = dateToStamp - currentTimeMillis;

        Log.e(BaseQuickAdapter.TAG, "dateToStamp=" + dateToStamp + ",currentTimeMillis=" + currentTimeMillis + ",l=" + l);

        String originalPriceText = helper.itemView.getContext().getString(R.string.money_symbol) + originalPrice;

        // The desc view shows max_buy and the count view shows num minus max_buy, e.g. 100 and 5
        // give 95. An ended sale gets alpha 0.2, black text and a disabled button, and a running
        // one gets full alpha, pink and enabled.
        helper.setText(R.id.tv_seckill_item_title, "" + goodsName)
                .setText(R.id.tv_seckill_item_desc, "" + buyMaxCount)
                .setText(R.id.tv_seckill_item_count, "" + (count - buyMaxCount))
                .setText(R.id.tv_seckill_item_received_rate, receiveRatio + "%")
                .setImageUrl(R.id.iv_seckill_item_img, goodsImage)
                .setVisible(R.id.tv_seckill_item_desc_diliver, buyMaxCount == 0 ? false : true)
                .setAlpha(R.id.msspLJQGText, l <= 0 ? 0.2f : 1.0f)
                .setTextColor(R.id.msspLJQGText, ContextCompat.getColor(helper.itemView.getContext(), l <= 0 ? R.color.colorBlack : R.color.colorPink))
                .setEnabled(R.id.msspLJQGText, l > 0);

        SpannableStringBuilder priceSpan = new SpannableStringBuilder(price);

        // The price is split at the '.', 23dp before and 14dp after, so the formatted text must
        // contain a '.'.
        priceSpan.setSpan(new AbsoluteSizeSpan(23, true), 0, price.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(14, true), price.indexOf("."), price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextView priceText = helper.getView(R.id.tv_seckill_item_price);

        priceText.setText(priceSpan);

        SpannableStringBuilder originalPriceSpan = new SpannableStringBuilder(originalPriceText);

        // The original price text includes the money symbol, so the 12dp span covers the symbol
        // and integer digits.
        originalPriceSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, originalPriceText.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        originalPriceSpan.setSpan(new AbsoluteSizeSpan(10, true), originalPriceText.indexOf("."), originalPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextView orignalPriceText = helper.getView(R.id.tv_seckill_item_price_diliver);

        orignalPriceText.setText(originalPriceSpan);

        TextView timeToBuyText = helper.getView(R.id.msspLJQGText);
        TextView hourText = helper.getView(R.id.cdt_seckill_item_hour);
        TextView minuteText = helper.getView(R.id.cdt_seckill_item_minute);
        TextView secondText = helper.getView(R.id.cdt_seckill_item_secound);
        TextView dayText = helper.getView(R.id.cdt_seckill_item_day);

        // The duration is recomputed from the current time; with Android's CountDownTimer a
        // non-positive duration makes start call onFinish at once, so an ended sale shows zeros
        // immediately.
        countDownTimer = new SeckillCountDownTimer(timeToBuyText, dayText, hourText, minuteText, secondText,
                PriceFormatter.toMillis(formatEndTime) - System.currentTimeMillis(), 1000);
        countDownTimer.start();
        // Recorded so cancelTimer can stop this timer even after later binds have replaced
        // countDownTimer.
        startedTimers.add(countDownTimer);

        // Each clickable area carries the layout position at bind time, which the shared listener
        // can pass to getItem.
        timeToBuyText.setTag(helper.getLayoutPosition());
        timeToBuyText.setOnClickListener(clickListener);

        LinearLayout layout = helper.getView(R.id.toItemLinear);

        layout.setTag(helper.getLayoutPosition());
        layout.setOnClickListener(clickListener);

        LinearLayout addToCartLayout = helper.getView(R.id.msspImgLinear);

        addToCartLayout.setTag(helper.getLayoutPosition());
        addToCartLayout.setOnClickListener(clickListener);

        orignalPriceText.getPaint().setAntiAlias(true);
        orignalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        CommonProgressBar progressBar = helper.getView(R.id.cpb_tv_seckill_item_progress);
        progressBar.setProgress(receiveCount, 1000L);
        progressBar.setMaxProgress(count);
    }

    @Nullable
    public SeckillZoneEntity.ListBean getItem(int position) {

        // Reads the base adapter's data list directly, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return getData().get(position);
    }

    /**
     * Holds its five views through weak references so a running timer does not keep them alive,
     * and cancels itself when a needed view is gone.
     */
    class SeckillCountDownTimer extends CountDownTimer {

        public WeakReference<TextView> priceView;

        public WeakReference<TextView> hourView;

        public WeakReference<TextView> minuteView;

        public WeakReference<TextView> secondView;

        public WeakReference<TextView> dayView;

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public SeckillCountDownTimer(TextView priceView, TextView dayView, TextView hourView, TextView minuteView, TextView secondView, long millisInFuture, long countDownInterval) {

            // The adapter passes 1000 as the interval, so onTick runs about once a second with the
            // remaining milliseconds.
            super(millisInFuture, countDownInterval);

            this.dayView = new WeakReference<>(dayView);
            this.priceView = new WeakReference<>(priceView);
            this.hourView = new WeakReference<>(hourView);
            this.minuteView = new WeakReference<>(minuteView);
            this.secondView = new WeakReference<>(secondView);
        }


        @Override
        public void onTick(long l) {

            // priceView is not needed for ticks, so only the four countdown views are checked
            // here.
            if (dayView.get() == null || hourView.get() == null
                    || minuteView.get() == null || secondView.get() == null) {
                cancel();
            } else {

                // The remaining time is broken down by truncating division: 93,784,000 ms gives
                // 93784 s, 1563 min and 26 h, shown as 1 day, 2 h, 3 min and 4 s.
                long ms = l / 1000;

                long mInter = ms / 60;

                long hInter = mInter / 60;

                int day = (int) (hInter / 24);

                int h = (int) (hInter % 24);

                int m = (int) (mInter % 60);

                int s = (int) (ms % 60);

                dayView.get().setText(String.valueOf(day));
                hourView.get().setText(String.valueOf(h));
                minuteView.get().setText(String.valueOf(m));
                secondView.get().setText(String.valueOf(s));
            }
        }

        @Override
        public void onFinish() {
            // Unlike onTick, this also needs the buy button view, because finishing updates it.
            if (dayView.get() == null || hourView.get() == null || minuteView.get() == null
                    || secondView.get() == null || priceView.get() == null) {
                cancel();
            } else {
                // Applies the same dimmed, black, disabled look that convert gives an already
                // ended sale, then zeroes all four counters.
                priceView.get().setAlpha(0.2f);
                priceView.get().setTextColor(ContextCompat.getColor(priceView.get().getContext(), R.color.colorBlack));
                priceView.get().setEnabled(false);
                dayView.get().setText("0");
                hourView.get().setText("0");
                minuteView.get().setText("0");
                secondView.get().setText("0");
            }

        }
    }

}
