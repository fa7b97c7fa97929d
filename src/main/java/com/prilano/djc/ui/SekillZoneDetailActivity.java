/*
 * Shows one seckill item's details. The seckill id read from the intent's "bundle" extra is sent
 * as a JSON request through SekillZoneDetailPresenter, and onSeckillDetailSuccess passes the
 * result to showDetail. showDetail fills the texts, sizes the price in two parts, loads the HTML
 * details into a WebView, starts SeckillCountDownTimer toward the end time and fills the image
 * banner. The buy button opens the confirm-order screen with the same seckill id and is disabled
 * when the end time is missing or past. onResume and onPause drive the banner and the Umeng page
 * statistics, while onDestroy unregisters the pay receiver, tears down the WebView and cancels the
 * timer.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.adapter.GoodsDetailSMAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.GoodsDetailSMEntity;
import com.prilano.djc.entity.SekillZoneDetailEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.SekillZoneDetailBannerHolderCreator;
import unnamed.SekillZoneDetailBannerPageChangeListener;
import unnamed.ViewBinder;
import unnamed.DensityUtil;
import unnamed.FinishReceiver;
import unnamed.PriceFormatter;
import unnamed.SekillZoneDetailPresenter;
import unnamed.SekillZoneDetailView;
import unnamed.SpUtil;

public class SekillZoneDetailActivity extends BaseBFStatusActivity<SekillZoneDetailPresenter> implements SekillZoneDetailView {
    public String TAG = "GoodsDetailActivity";
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    @BindView(R.id.itemImg)
    public MZBannerView itemImg;//商品轮播图
    @BindView(R.id.bannerNumText)
    public TextView bannerNumText;
    @BindView(R.id.bannerRel)
    public RelativeLayout bannerRel;
    @BindView(R.id.msMarcktPriceText)
    public TextView msMarcktPriceText;//市场价
    @BindView(R.id.msPriceText)
    public TextView msPriceText;//秒杀价
    @BindView(R.id.msTypeText)
    public TextView msTypeText;//购买方式
    @BindView(R.id.dText)
    public TextView dText;
    @BindView(R.id.hText)
    public TextView hText;
    @BindView(R.id.mText)
    public TextView mText;
    @BindView(R.id.sText)
    public TextView sText;
    @BindView(R.id.msWholeLinear)
    public LinearLayout msWholeLinear;

    @BindView(R.id.goodsDetailNameText)
    public TextView goodsDetailNameText;//标题
    @BindView(R.id.goodDetailDescripText)
    public TextView goodDetailDescripText;//简介
    @BindView(R.id.goodsDetailBZText)
    public TextView goodsDetailBZText;//标准
    @BindView(R.id.goodsDetailSMRec)
    public RecyclerView goodsDetailSMRec;//售后服务
    @BindView(R.id.goodsDetailWebView)
    public WebView goodsDetailWebView;
    @BindView(R.id.ljqgText)
    public TextView ljqgText;//立即抢购

    public List<GoodsDetailSMEntity> goodsSMList;
    public GoodsDetailSMAdapter goodsSMAdapter;

    /**
     * Raw end time from the server. showDetail converts it with PriceFormatter.toMillis and
     * subtracts the current time to get the countdown length.
     */
    public String endTime;
    public String goodsId,seckillId;//商品id、秒杀id
    public int screenWidth;
    public int bannerHeight;
    /**
     * Kept as a field so onResume can restart the banner after a pause. It stays null until the
     * first successful response arrives.
     */
    public List<SekillZoneDetailEntity.InfoBean.ImgListBean> imgList;//轮播图片集合
    /**
     * Registered in registerPayReceiver for the "PAYSUCCESSACTION" broadcast and unregistered in
     * onDestroy. The two calls must stay paired, or Android reports a leaked receiver or throws on
     * unregistering.
     */
    public BroadcastReceiver payReceiver = new FinishReceiver(this);

    public int killTag;
    /**
     * Created in showDetail and cancelled in onDestroy, so its ticks stop writing to the countdown
     * views once the page is gone.
     */
    public SeckillCountDownTimer countDownTimer;

    /**
     * Created and attached in initGoodsViews. requestSeckillDetail calls through it, so initView
     * must have run before initData triggers the request, or the call meets a null presenter.
     */
    public SekillZoneDetailPresenter presenter18;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sekill_zone_detail;
    }

    @Override
    public void initData() {
        readIntentExtras();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        registerPayReceiver();
        initGoodsViews();
    }

    public final void registerPayReceiver() {

        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("PAYSUCCESSACTION");
        registerReceiver(payReceiver, myIntentFilter);
    }


    /**
     * Everything is read from a Bundle stored under the "bundle" extra. Without that Bundle
     * nothing is read, no request is sent and the page stays empty.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            seckillId = bundle.getString("msId");//秒杀id
            goodsId = bundle.getString("goods_id");
            killTag = bundle.getInt("killTag");
            requestSeckillDetail();
        }
    }

    public final void initToolBarTitle() {
        toolBarCenterText.setText(getString(R.string.seckill_detail_title));
        toolBarCenterText.setTextColor(ContextCompat.getColor(SekillZoneDetailActivity.this, R.color.white));//设置标题的颜色
        toolBarLeftImg.setBackgroundResource(R.mipmap.icon_fanhui_bai);
    }

    public final void initGoodsViews() {
        screenWidth = DensityUtil.getScreenWidth(this);
        // Multiplying by one makes the banner square: on a 1080 px wide screen, bannerRel becomes
        // 1080 px tall.
        bannerHeight = screenWidth * 1;//轮播图的高度
        // The cast assumes bannerRel sits inside a LinearLayout. Any other parent type supplies
        // different LayoutParams and the cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRel.getLayoutParams();
        layoutParams.height = bannerHeight;
        bannerRel.setLayoutParams(layoutParams);
        bannerRel.requestLayout();
        //画线
        msMarcktPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//	  设置删除线（中划线）
        // setFlags replaces the whole flag set, so after this call the market price is drawn
        // struck through and anti-aliased.
        msMarcktPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//  设置删除线（中划线）和抗锯齿

        // Three fixed after-sales entries come from string resources. The 3-column grid set below
        // lays them out in a single row.
        goodsSMList = new ArrayList<>();
        goodsSMList.add(new GoodsDetailSMEntity(getString(R.string.good_detail_SM_qskt), getString(R.string.good_detail_qkqs)));
        goodsSMList.add(new GoodsDetailSMEntity(getString(R.string.good_detail_SM_ptl), getString(R.string.good_detail_ausg)));
        goodsSMList.add(new GoodsDetailSMEntity(getString(R.string.good_detail_SM_sfb), getString(R.string.good_detail_sfb)));

        goodsSMAdapter = new GoodsDetailSMAdapter(goodsSMList);
        goodsDetailSMRec.setLayoutManager(new GridLayoutManager(SekillZoneDetailActivity.this, 3));
        goodsDetailSMRec.setAdapter(goodsSMAdapter);
        // attachView gives the presenter this SekillZoneDetailView, so results come back through
        // onSeckillDetailSuccess or onError.
        presenter18 = new SekillZoneDetailPresenter();
        presenter18.attachView(this);
    }

    /**
     * On API 21 and above, ActivityCompat.finishAfterTransition plays the exit transition before
     * finishing; on older versions it just finishes.
     */
    @OnClick({R.id.toolBarLeftRela, R.id.ljqgText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                ActivityCompat.finishAfterTransition(SekillZoneDetailActivity.this);//  返回
                break;
            case R.id.ljqgText:
                //确认付款
                goToConfirmOrder();

                break;
        }
    }

    /**
     * Only the seckill id travels to SekillZoneConfirmOrderActivity, under the key "seckill_id";
     * goodsId and killTag are not passed on.
     */
    public final void goToConfirmOrder() {
        //确认付款
        Bundle bundle = new Bundle();
        bundle.putString("seckill_id", seckillId);//秒杀id
        openActivity(SekillZoneConfirmOrderActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
        if (goodsDetailWebView != null) {
            goodsDetailWebView.stopLoading();
            goodsDetailWebView.clearMatches();
            goodsDetailWebView.clearHistory();
            goodsDetailWebView.clearSslPreferences();
            goodsDetailWebView.clearCache(true);

            // Loading about:blank drops the detail content before destroy. Nulling the field
            // afterwards makes the null check above skip the teardown if it is reached again.
            goodsDetailWebView.loadUrl("about:blank");
            goodsDetailWebView.removeAllViews();
            if (Build.VERSION.SDK_INT < 18) {
                goodsDetailWebView.removeJavascriptInterface("AndroidNative");
            }
            goodsDetailWebView.destroy();
        }
        goodsDetailWebView = null;

        // Cancelling stops further onTick and onFinish calls, which would otherwise update the
        // views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键的时候的 逻辑处理
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCompat.finishAfterTransition(SekillZoneDetailActivity.this);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused here and restarted in onResume. Page end and page start use the
        // same string resource, so Umeng can match the two.
        itemImg.pause();
        // 结束页面统计
        MobclickAgent.onPageEnd(getString(R.string.seckill_detail_page));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imgList != null) {
            // Uses the same more-than-one-image rule as setupBanner, so a single image never
            // auto-scrolls.
            if (imgList.size() > 1) {
                itemImg.start();//开始轮播图
            }
        }
        // 友盟页面统计
        MobclickAgent.onPageStart(getString(R.string.seckill_detail_page));
        MobclickAgent.onResume(this);
    }

    @Override
    public void initToolBar() {
        initToolBarTitle();
    }

    @Override
    public void onError(Throwable ex) {
        // Closes the progress shown by requestSeckillDetail before passing the exception to
        // handleError.
        dismissProgress();
        handleError(ex);
    }

    @Override
    public void onSeckillDetailSuccess(BaseObjectBean<SekillZoneDetailEntity> bossBean) {
        dismissProgress();
        Log.e(TAG, "seckillinfoSuccess->bean=" + bossBean);
        // A null response is ignored once the progress is closed. Status 1 sends the payload to
        // showDetail; any other status goes to onApiError together with the server's message.
        if (bossBean != null) {
            int status = bossBean.getStatus();
            switch (status) {
                case 1://成功
                    SekillZoneDetailEntity bean27 = bossBean.getData();
                    if (bean27 != null) {
                        showDetail(bean27);
                    }
                    break;
                default: {
                    String msg = bossBean.getMessage();
                    onApiError(status, msg);
                    break;
                }
            }
        }
    }

    /**
     * 根据秒杀id请求秒杀详情
     */
    public final void requestSeckillDetail() {
        // Gson turns the map into a JSON object with the keys token, user_id and id. The object is
        // posted as a UTF-8 JSON body.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("token", SpUtil.getString(SekillZoneDetailActivity.this, "TOKEN"));
        map1.put("user_id", SpUtil.getInt(SekillZoneDetailActivity.this, "USERID"));
        map1.put("id", seckillId);//秒杀id
        Gson gson = new Gson();
        String json = gson.toJson(map1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // This progress is dismissed again in onSeckillDetailSuccess or in onError.
        showProgress(getString(R.string.loading));
        presenter18.getSeckillDetail(body);
    }

    public final void showDetail(SekillZoneDetailEntity bean) {
        if (bean != null) {
            SekillZoneDetailEntity.InfoBean infoBean = bean.getInfo();
            if (infoBean != null) {
                String originalPrice = infoBean.getOriginal_price();
                // A null or empty price becomes "0.0" so that Double.parseDouble does not throw on
                // it. A missing original price therefore shows the market-price label followed by
                // the formatted 0.0.
                if (originalPrice == null || originalPrice.isEmpty()) {
                    originalPrice = "0.0";
                }
                String originalPrice2 = PriceFormatter.formatPrice(Double.parseDouble("" + originalPrice));
                String price = infoBean.getPrice();
                if (price == null || price.isEmpty()) {
                    price = "0.0";
                }
                price = PriceFormatter.formatPrice(Double.parseDouble("" + price));

                infoBean.getSku_name();//sku名称
                String description = infoBean.getDescription();
                endTime = infoBean.getEnd_time();//结束时间
                String goodsName = infoBean.getName();//商品名称
                String details = infoBean.getDetails();//详情
                imgList = infoBean.getImg_list();//轮播图图片集合
                String remark = infoBean.getRemark();//备注

                goodsDetailNameText.setText(goodsName);
                goodDetailDescripText.setText(description);
                goodsDetailBZText.setText(remark);

                originalPrice2 = getString(R.string.mark_price) + originalPrice2;
                msMarcktPriceText.setText(originalPrice2);

                SpannableStringBuilder builder = new SpannableStringBuilder(price);
                //前半段设置为25号字体
                AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(25, true);
                // For a formatted price "99.90", indexOf(".") is 2, so "99" gets 25 and ".90" gets
                // 12. The true flag makes these sizes dip rather than pixels.
                builder.setSpan(bigSizeSpan, 0, price.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //后半段设置为12号字体
                AbsoluteSizeSpan samllSizeSpan = new AbsoluteSizeSpan(12, true);
                builder.setSpan(samllSizeSpan, price.indexOf("."), price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                msPriceText.setText(builder);//秒杀价

                loadDetailHtml(details);
                long endTimeValue = PriceFormatter.toMillis(endTime);
                // differ is the remaining time in milliseconds. When it is zero or less, or the
                // end time is missing, the buy button is disabled at once and dimmed to 20% alpha.
                long differ = (endTimeValue - System.currentTimeMillis());
                if (endTime == null || endTime.isEmpty() || differ <= 0) {
                    ljqgText.setEnabled(false);
                    ljqgText.setAlpha(0.2f);
                    ljqgText.setTextColor(ContextCompat.getColor(SekillZoneDetailActivity.this, R.color.btn_color_desaturated_red));
                }
                // The timer starts even when differ is not positive; Android's CountDownTimer then
                // calls onFinish right away, zeroing the digits. With a 1000 ms interval, onTick
                // runs about once a second.
                countDownTimer = new SeckillCountDownTimer(dText, hText, mText, sText, differ, 1000);
                countDownTimer.start();
                // The banner is built only when there is at least one image. With exactly one
                // image it is shown but not auto-played.
                if (imgList != null && imgList.size() > 0) {
                    setupBanner(imgList);
                }

            }
        }
    }

    /**
     * JavaScript is turned on and zoom turned off before loading. With a null base URL, image and
     * link addresses inside details must be absolute to load.
     */
    public final void loadDetailHtml(String details) {

        String htmlData = wrapHtml(details);
        Log.e(TAG, "htmlData=" + htmlData);
        WebSettings mWebSettings = goodsDetailWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setSupportZoom(false);//设置是否支持缩放
        mWebSettings.setBuiltInZoomControls(false);//设置是否使用wenview的对放大缩小的控件。
        mWebSettings.setDisplayZoomControls(false);//设置是否显示缩放控件。
        goodsDetailWebView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);//以HTML本质在此WebView里载入内容。

    }

    /**
     * 给html添加头部标签
     */
    public final String wrapHtml(String content) {
        // The viewport meta tag fits the page to the device width and stops user scaling. The CSS
        // stretches every img to full width with proportional height and removes default margins,
        // so server HTML fills the WebView edge to edge.
        String header = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "</style>" +
                "</head><body>";
        String footer = "</body></html>";
        return header + content + footer;
    }

    public final void setupBanner(final List<SekillZoneDetailEntity.InfoBean.ImgListBean> imgList) {
        if (imgList != null) {
            // The counter starts at page 1; SekillZoneDetailBannerPageChangeListener gets the same list to update
            // it.
            bannerNumText.setText("1/" + imgList.size());
            // SekillZoneDetailBannerHolderCreator supplies the page view for each ImgListBean, and
            // the listener added next keeps the numeric counter in step with the current page.
            itemImg.setPages(imgList, new SekillZoneDetailBannerHolderCreator(SekillZoneDetailActivity.this));
            //-----------轮播图数量-----------
            itemImg.addPageChangeListener(new SekillZoneDetailBannerPageChangeListener(SekillZoneDetailActivity.this, imgList));
            itemImg.setIndicatorVisible(false);//不显示示例点，只显示数字下标
            // Auto-play starts only with two or more images; onResume applies the same rule after
            // a pause.
            if (imgList.size() > 1) {
                itemImg.start();//开始轮播图
            }
        }
    }

    /**
     * Keeps the ImageView found in createView so that bindView can load that page's getImg_url
     * into it with Glide. A second createView call on the same instance replaces the stored view.
     */
    public class BannerHolder implements ViewBinder<SekillZoneDetailEntity.InfoBean.ImgListBean> {

        public ImageView imageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            imageView = (ImageView) view.findViewById(R.id.item_banner_img);
            return view;
        }

        @Override
        public void bindView(Context context, int position, final SekillZoneDetailEntity.InfoBean.ImgListBean data) {
            // imageView comes from createView, so createView must run before bindView.
            Glide.with(context).load(data.getImg_url()).into(imageView);

        }
    }

    /**
     * Counts down to the seckill end, splitting the remaining time into day, hour, minute and
     * second digits in the four given TextViews on every tick. As an inner class it also reaches
     * the activity's ljqgText, so it can disable buying when time runs out.
     */
    class SeckillCountDownTimer extends CountDownTimer {

        public TextView dayText, hourText, minuteText, secondText;//"天","时","分","秒"

        /**
         * @param millisUntilFinished 剩余时长
         * @param countDownInterval   间隔
         */
        public SeckillCountDownTimer(TextView dayText, TextView hourText, TextView minuteText, TextView secondText, long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
            this.dayText = dayText;
            this.hourText = hourText;
            this.minuteText = minuteText;
            this.secondText = secondText;
        }

        @Override
        public void onFinish() {
            //时间到了，修改秒杀倒计时长
            dayText.setText("0");
            hourText.setText("0");
            minuteText.setText("0");
            secondText.setText("0");
            //倒计时结束，修改控件字体和颜色
            ljqgText.setEnabled(false);
            ljqgText.setAlpha(0.2f);
            ljqgText.setTextColor(ContextCompat.getColor(SekillZoneDetailActivity.this, R.color.btn_color_desaturated_red));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 90,061,000 ms left gives s=90061, min=1501 and h=25, then ds=1, h=1,
            // min=1 and s=1, which is 1 day 1 h 1 min 1 s. Integer division drops the leftover
            // milliseconds, so only whole seconds are shown.
            long s = millisUntilFinished / 1000;//剩下多少秒
            long min = s / 60;//剩下多少分钟
            long h = min / 60;//剩下多少小时
            int ds = (int) (h / 24);
            h = h % 24;
            min = min % 60;
            s = s % 60;

            String differStr = ds + "天" + h + "时" + min + "分" + s + "秒";
            dayText.setText(ds + "");
            hourText.setText(h + "");
            minuteText.setText(min + "");
            secondText.setText(s + "");
        }
    }
}
