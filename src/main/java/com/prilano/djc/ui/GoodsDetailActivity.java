/*
 * Shows one goods item and lets the user change how many of the chosen SKU are in the cart. The
 * goods id comes from the launching intent and is sent to the presenter. A successful reply fills
 * in the banner, the name, the remark, the HTML details and the tag flow of SKUs, then selects the
 * first SKU. Selecting a SKU stores skuId and skuIndex and redraws prices and that SKU's cart
 * count. Add and reduce taps send a count of +1 or -1, and clickType tells addToCartSuccess which
 * way to adjust the local counts. requestGoodsDetail uses presenter5, which initLayout creates, so
 * initView must run before initData.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.prilano.djc.R;
import com.prilano.djc.adapter.GoodsDetailSMAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.GoodsDetailEntity;
import com.prilano.djc.entity.GoodsDetailSMEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.soldalio.baselibrary.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.GoodsDetailBannerHolderCreator;
import unnamed.GoodsDetailBannerPageChangeListener;
import unnamed.CommonDialog;
import unnamed.SkuTagAdapter;
import unnamed.PriceFormatter;
import unnamed.ViewBinder;
import unnamed.SpUtil;
import unnamed.GoodsDetailPresenter;
import unnamed.GoodsDetailView;
import unnamed.PaySuccessReceiver;
import unnamed.DensityUtil;
import unnamed.GoodsNumTextWatcher;
import unnamed.ReduceConfirmClickListener;
import unnamed.DialogCancelClickListener;

/**
 * Receives presenter results through the GoodsDetailView callbacks and SKU taps through the tag
 * flow's select listener.
 */
public class GoodsDetailActivity
    extends
    BaseBFStatusActivity<GoodsDetailPresenter>
    implements
    GoodsDetailView,
    TagFlowLayout.OnSelectListener {

    public String TAG = "GoodsDetailActivity";
    @BindView(R.id.toolBarRightImg) public ImageView toolBarRightImg;
    @BindView(R.id.toolBarCenterText) public TextView toolBarCenterText;
    @BindView(R.id.toolBarRightText) public TextView toolBarRightText;
    @BindView(R.id.toolBarRightLinear) public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBarRightImgRela) public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBar) public RelativeLayout toolBar;
    @BindView(R.id.bannerRel) public RelativeLayout bannerRel;
    /**
     * Image banner that pages through imgList; paused in onPause and restarted in onResume.
     */
    @BindView(R.id.itemImg) public MZBannerView itemImg;
    /**
     * Shows the page counter as "current/total"; setupBanner starts it at "1/N".
     */
    @BindView(R.id.bannerNumText) public TextView bannerNumText;
    @BindView(R.id.goodsDetailNameText) public TextView goodsDetailNameText;
    @BindView(R.id.goodsDetailDisPriceText) public TextView goodsDetailDisPriceText;
    @BindView(R.id.goodsDetailDefPriceText) public TextView goodsDetailDefPriceText;
    @BindView(R.id.goodsDetailBZText) public TextView goodsDetailBZText;
    /**
     * Visible only while the selected SKU's cart count is 0; setJrgwcVisible toggles it.
     */
    @BindView(R.id.jrgwcText) public TextView jrgwcText;
    /**
     * Badge for the total cart count, kept in step with shopCarNum by updateShopCarNum.
     */
    @BindView(R.id.shopCarNumText) public TextView shopCarNumText;
    @BindView(R.id.goodsDetailGwcLinear) public LinearLayout goodsDetailGwcLinear;
    @BindView(R.id.goodDetailGGflowlayout) public TagFlowLayout goodDetailGGflowlayout;
    @BindView(R.id.toolBarLeftPointImg) public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftRela) public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarWholeLinear) public LinearLayout toolBarWholeLinear;
    @BindView(R.id.goodsDetailSMRec) public RecyclerView goodsDetailSMRec;
    @BindView(R.id.goodsDetailWebView) public WebView goodsDetailWebView;
    public GoodsDetailSMAdapter smAdapter;
    public List<GoodsDetailSMEntity> smEntities;
    @BindView(R.id.toolBarLeftText) public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterImg) public ImageView toolBarCenterImg;
    /**
     * Holds the selected SKU's cart count as text; it is watched for edits and returned as
     * goods_num when the page closes.
     */
    @BindView(R.id.goodsNumText) public TextView goodsNumText;
    @BindView(R.id.toolBarLeftImg) public ImageView toolBarLeftImg;

    //获取屏幕宽度
    public int screenWidth;
    //获取商品详情
    public GoodsDetailPresenter presenter5;
    // banner 高度
    public int bannerHeight;
    //传递的商品详情id
    public String goodsId;
    /**
     * Set in bindGoodsDetail; onResume restarts auto-scroll only when it holds more than one
     * image.
     */
    public List<GoodsDetailEntity.ImgListBean> imgList;
    // 规格的适配器
    public SkuTagAdapter flowAdapter;
    //规格的列表
    public List<GoodsDetailEntity.SkuListBean> skuList;
    //选中的skuId
    public int skuId, skuIndex;
    /**
     * Replaced by a new dialog on every showMessageDialog call.
     */
    public CommonDialog dialog;
    /**
     * Last set of positions reported by the tag flow; only its first element is acted on.
     */
    public Set<Integer> selectedPositions;
    public int selectedCount;
    //购物车数量
    public int shopCarNum;
    /**
     * Written just before each cart request and read in addToCartSuccess: the jrgwc and add taps
     * set 0, the reduce tap sets 1.
     */
    public int clickType; //0为+，1为-
    //输入的购物车数量
    public int inputNum;

    //接收支付成功的广播
    public BroadcastReceiver payReceiver =
        new PaySuccessReceiver(this);

    /**
     * Called once from initView; onDestroy unregisters the same receiver instance.
     */
    public final void registerPayReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAYSUCCESSACTION");
        registerReceiver(payReceiver, intentFilter);
    }

    /**
     * 设置规格商品的点击事件
     */
    @Override public void onSelectChanged(Set<Integer> selectPosSet) {
        selectedPositions = selectPosSet;
        selectedCount = selectedPositions.size();
        if (selectedCount != 0) {
            // Only the first position the set's iterator yields is used, so one SKU drives prices
            // and counts at a time.
            Integer next = selectedPositions.iterator().next();
            Log.e(TAG, "next0=" + next);
            selectSku(next);
        }
    }

    /**
     * 获取规格的skuId并选定规格
     */
    public final void selectSku(int next) {
        // next must be a valid index into skuList, because get throws for anything outside
        // 0..size-1.
        if (skuList != null && skuList.size() > 0) {
            // Stored before the bean is read so that addToCartSuccess can later find the same SKU
            // in skuList.
            skuIndex = next;
            GoodsDetailEntity.SkuListBean skuListBean = skuList.get(next);
            if (skuListBean != null) {
                //选中的规格的skuId
                skuId = skuListBean.getSku_id();
                //备注
                String remark = skuListBean.getRemark();
                //优惠价格
                String price = skuListBean.getPrice();
                // A null or empty price becomes "0.0"; otherwise "" + null would produce "null"
                // and parseDouble would throw.
                if (price == null || price.isEmpty()) {
                    price = "0.0";
                }
                String disPrice =
                    PriceFormatter.formatPrice(
                        Double.parseDouble("" + price));
                //原价
                String defPrice = skuListBean.getMarket_price();
                if (defPrice == null || defPrice.isEmpty()) {
                    defPrice = "0.0";
                }
                defPrice =
                    PriceFormatter.formatPrice(
                        Double.parseDouble("" + defPrice));
                // The original price gets the goods_No prefix and is shown struck through;
                // initLayout sets the paint flags.
                String defPriceStr = getString(R.string.goods_No) + defPrice;
                goodsDetailDefPriceText.setText(defPriceStr);
                SpannableStringBuilder spannableString =
                    new SpannableStringBuilder(disPrice);
                // The integer part is drawn at 25dp and everything from the first '.' onward at
                // 12dp; for a formatted "12.50", "12" is large and ".50" is small.
                spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0,
                    disPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    disPrice.indexOf("."), disPrice.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                goodsDetailDisPriceText.setText(spannableString);
                goodsDetailBZText.setText(remark);
            }
            // Runs even when the bean is null; refreshSkuCount repeats the null check itself.
            refreshSkuCount(next);
        }
    }

    /**
     * Writing the count into goodsNumText also fires its text watcher, and the same count decides
     * whether jrgwcText shows.
     */
    public final void refreshSkuCount(int pos) {
        if (skuList != null && skuList.size() > 0) {
            GoodsDetailEntity.SkuListBean bean = skuList.get(pos);
            if (bean != null) {
                int cartNum = bean.getUser_cart_number();
                goodsNumText.setText("" + cartNum);
                setJrgwcVisible(cartNum);
            }
        }
    }

    @Override public void initToolBar() {
        initBtnGoBack();
    }

    public final void initBtnGoBack() {
        toolBarCenterText.setText(getString(R.string.shang_pin_xiang_qing));
        toolBarCenterText.setTextColor(
            ContextCompat.getColor(this, R.color.color_282828));
        toolBarLeftImg.setBackgroundResource(R.mipmap.black_goback_black);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * If the intent carries no "bundle" extra, no request is made and the page stays empty.
     */
    @Override public void initData() {
        loadGoodsIdFromIntent();
    }

    //加载详情的内容
    public final void loadDetailWeb(String str) {
        String data = str;
        data = wrapHtml(data);
        // JavaScript is on and every zoom control is off, so the fixed-width viewport from
        // wrapHtml stays as set.
        WebSettings webSettings = goodsDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // The base URL is null, so relative links in the fragment have nothing to resolve against.
        goodsDetailWebView.loadDataWithBaseURL(null, "" + data, "text/html",
            "utf-8", null);
    }

    //处理Html 格式
    public final String wrapHtml(String str) {
        // The viewport matches the device width and blocks user scaling; images are stretched to
        // full width with automatic height, which keeps their aspect ratio, and all margins are
        // zeroed.
        String f =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
                + str + "</body></html>";
        return f;
    }
    //初始化商品详情的规格数据

    public final void initSpecFlow(List<GoodsDetailEntity.SkuListBean> skuList) {
        // Nothing happens for a null or empty list, and the previous adapter and selection then
        // stay in place.
        if (skuList != null && skuList.size() > 0) {
            GoodsDetailEntity.SkuListBean bean = skuList.get(0);
            flowAdapter = new SkuTagAdapter(skuList);
            // 设置默认值
            flowAdapter.setSelected(0, bean);
            flowAdapter.setSelectedList(new int[] { 0 });
            goodDetailGGflowlayout.setCancel(false);
            goodDetailGGflowlayout.setAdapter(flowAdapter);
            goodDetailGGflowlayout.setOnSelectListener(this);
            // Called directly so prices and the count appear without a tap.
            selectSku(0);
        }
    }

    public final void loadGoodsIdFromIntent() {
        Intent intent = getIntent();
        // The id is read from a nested Bundle stored under "bundle", under the key "goods_id".
        Bundle b = intent.getBundleExtra("bundle");
        if (b != null) {
            goodsId = b.getString("goods_id");
            requestGoodsDetail();
        }
    }

    public final void requestGoodsDetail() {
        Map<String,Object> dataMap =new HashMap<>();
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        dataMap.put("goods_id", goodsId);
        // The log gets a copy of the request without the token entry, so the token is not written
        // to the log.
        Map<String,Object> logMap = new HashMap<>(dataMap);
        logMap.remove("token");
        Log.e(TAG,",dataMap="+logMap.toString());
        // The spinner is dismissed in goodsDetailSuccess or onGoodsDetailError.
        showProgress(getString(R.string.loading));
        presenter5.getGoodsDetail(dataMap);
    }

    /**
     * The receiver is registered first, then initLayout builds the views and the presenter, then
     * the count watcher is attached.
     */
    @Override public void initView(@Nullable Bundle savedInstanceState) {
        //注册支付成功的广播
        registerPayReceiver();
        initLayout();
        initGoodsNumListener();
    }

    public final void initGoodsNumListener() {
        goodsNumText.addTextChangedListener(
            new GoodsNumTextWatcher(this));
    }

    /**
     * Examples: 0 hides the badge, 42 shows "42", and 100 or more shows "99+".
     */
    public final void updateShopCarNum() {
        if (shopCarNum == 0) {
            shopCarNumText.setVisibility(View.GONE);
            // The text is still updated while hidden, so the badge holds "0" the next time it
            // appears.
            shopCarNumText.setText("" + shopCarNum);
        } else {
            if (shopCarNum >= 100) {
                shopCarNumText.setText("99+");
            } else {
                shopCarNumText.setText("" + shopCarNum);
            }

            shopCarNumText.setVisibility(View.VISIBLE);
        }
    }

    public final void initLayout() {
        //设置商品详情的banner是正方形的
        screenWidth = DensityUtil.getScreenWidth(this);
        // The banner is square, so on a 1080px-wide screen it is 1080px tall.
        bannerHeight = screenWidth * 1;
        LinearLayout.LayoutParams bannerRelLinear =
            (LinearLayout.LayoutParams) bannerRel.getLayoutParams();
        bannerRelLinear.height = bannerHeight;
        bannerRel.setLayoutParams(bannerRelLinear);
        bannerRel.requestLayout();
        //商品详情原价设置中划线
        goodsDetailDefPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every flag, so this second call leaves anti-aliasing plus
        // strike-through.
        goodsDetailDefPriceText.getPaint().setFlags(
            Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Three fixed entries in a three-column grid, so they fill one row.
        smEntities = new ArrayList<>();
        smEntities.add(new GoodsDetailSMEntity(getString(R.string.hou_tai_jian),
            getString(R.string.bao_zhu_fan_yi)));
        smEntities.add(new GoodsDetailSMEntity(getString(R.string.qing_ku_hua),
            getString(R.string.gao_han_shu_ru)));
        smEntities.add(new GoodsDetailSMEntity(getString(R.string.bu_xi_shang),
            getString(R.string.tong_xing_bao_you)));
        smAdapter = new GoodsDetailSMAdapter(smEntities);
        goodsDetailSMRec.setLayoutManager(
            new GridLayoutManager(GoodsDetailActivity.this, 3));
        goodsDetailSMRec.setAdapter(smAdapter);
        // Must exist before requestGoodsDetail or requestAddToCart run, since both call it.
        presenter5 = new GoodsDetailPresenter();
        presenter5.attachView(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        //取消广播注册
        unregisterReceiver(payReceiver);
        if (goodsDetailWebView != null) {
            goodsDetailWebView.stopLoading();
            goodsDetailWebView.clearMatches();
            goodsDetailWebView.clearHistory();
            goodsDetailWebView.clearSslPreferences();
            goodsDetailWebView.clearCache(true);
            // The WebView is stopped, cleared and pointed at a blank page before destroy so it
            // stops using its content.
            goodsDetailWebView.loadUrl("about:blank");
            goodsDetailWebView.removeAllViews();
            if (Build.VERSION.SDK_INT < 18) {
                goodsDetailWebView.removeJavascriptInterface("AndroidNative");
            }
            goodsDetailWebView.destroy();
        }
        // After destroy the field is cleared, so the null check above skips the teardown if it
        // ever runs again.
        goodsDetailWebView = null;
    }

    /**
     * On a back key press the page returns goods_id and the current count as its result and
     * finishes. It returns false for every key, including back, so the event is never marked as
     * handled here.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    Intent intent = new Intent();
                    intent.putExtra("goods_id", goodsId);
                    intent.putExtra("goods_num", goodsNumText.getText() + "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
        }
        return false;
    }

    @Override public void onPause() {
        super.onPause();
        // Ends the analytics page and pauses the banner; onResume mirrors both calls.
        MobclickAgent.onPageEnd(getString(R.string.goods_detail_page_name));
        MobclickAgent.onPause(this);
        itemImg.pause();
    }

    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.goods_detail_page_name));
        MobclickAgent.onResume(this);
        if (imgList != null && imgList.size() > 1) {
            itemImg.start();
        }
    }

    /**
     * Each of the three cart buttons has its own timestamp, so a tap within 500 ms of that
     * button's last accepted tap is ignored. For example, taps at 1000, 1300 and 1500 ms send
     * requests at 1000 and 1500 only.
     */
    @OnClick({
        R.id.toolBarLeftRela, R.id.goodsDetailGwcLinear,
        R.id.jrgwcText, R.id.reduceLinear,
        R.id.addLinear
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
            {
                Intent intent = new Intent();
                intent.putExtra("goods_id", goodsId);
                intent.putExtra("goods_num", goodsNumText.getText() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
            break;
            // Sends two broadcasts and then closes with the same result as the back button.
            case R.id.goodsDetailGwcLinear:
            {
                // 跳转到购物车页面
                sendBroadcast(new Intent("TOSHOPCARPAGEACTION"));
                // 通知商品类型页面关闭
                sendBroadcast(new Intent("GOODSTYPEACTFINISHACTION"));
                Intent intent = new Intent();
                intent.putExtra("goods_id", goodsId);
                intent.putExtra("goods_num", goodsNumText.getText() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
            break;
            case R.id.jrgwcText:
            {
                MobclickAgent.onEvent(GoodsDetailActivity.this,
                    "spxqjrgwcText", getString(R.string.jiaru_gou_wu_che));
                if (System.currentTimeMillis() - lastJrgwcClickTime
                    >= jrgwcClickInterval) {
                    clickType = 0;
                    // The jrgwc and add branches store the text but always send a fixed count of
                    // 1.
                    goodsNumStr = goodsNumText.getText() + "";
                    if (goodsNumStr == null || goodsNumStr.replace(" ", "")
                        .isEmpty()) {
                        goodsNumStr = "0";
                    }
                    requestAddToCart(1);
                    lastJrgwcClickTime = System.currentTimeMillis();
                }
            }
            break;
            case R.id.reduceLinear:
            {
                MobclickAgent.onEvent(GoodsDetailActivity.this,
                    "spxqreduceLinear", getString(R.string.jian_sao_guo));
                if (System.currentTimeMillis() - lastReduceClickTime
                    >= reduceClickInterval) {
                    clickType = 1;
                    goodsNumStr = goodsNumText.getText() + "";
                    if (goodsNumStr == null || goodsNumStr.replace(" ", "")
                        .isEmpty()) {
                        goodsNumStr = "0";
                    }
                    // Cases: "3" sends -1, "1" opens the message dialog instead, and "0" or a
                    // negative value returns at once.
                    inputNum = Integer.parseInt(goodsNumStr);
                    if (inputNum <= 0) {
                        // This early return leaves lastReduceClickTime unchanged, so the next
                        // reduce tap is not throttled.
                        return;
                    }
                    if (inputNum <= 1) {
                        //提示用户
                        showMessageDialog(getString(R.string.cart_sz));
                    } else {
                        requestAddToCart(-1);
                    }
                    // Updated both when the dialog opens and when a request is sent.
                    lastReduceClickTime = System.currentTimeMillis();
                }
            }
            break;
            case R.id.addLinear:
            {
                MobclickAgent.onEvent(GoodsDetailActivity.this,
                    "spxqaddLinear", getString(R.string.jian_bai_guo));
                if (System.currentTimeMillis() - lastAddClickTime
                    >= addClickInterval) {
                    clickType = 0;
                    goodsNumStr = goodsNumText.getText() + "";
                    if (goodsNumStr == null || goodsNumStr.replace(" ", "")
                        .isEmpty()) {
                        goodsNumStr = "0";
                    }
                    requestAddToCart(1);
                    lastAddClickTime = System.currentTimeMillis();
                }
            }
            break;
        }
    }

    //防止连续点击的时间间隔
    public long lastAddClickTime = 0;
    /**
     * Intervals are in milliseconds and are compared against System.currentTimeMillis differences.
     */
    public final int addClickInterval = 500;
    public long lastReduceClickTime = 0;
    public final int reduceClickInterval = 500;
    public long lastJrgwcClickTime = 0;
    public final int jrgwcClickInterval = 500;
    /**
     * Last count text read by a click branch; the three branches share it.
     */
    public String goodsNumStr = "";

    /**
     * Builds a fresh cancelable, full-width dialog; its confirm and cancel buttons get listeners
     * that hold this activity.
     */
    public final void showMessageDialog(String msg) {
        CommonDialog.DialogBuilder dialogBuilder =
            new CommonDialog.DialogBuilder(
                GoodsDetailActivity.this);
        dialogBuilder.setLayout(R.layout.dialog_message);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();
        dialog.setText(R.id.tv_message, msg);
        dialog.setOnClickListener(R.id.tv_next, new ReduceConfirmClickListener(this));
        TextView tvCancel = dialog.getView(R.id.tv_cancel);
        tvCancel.setOnClickListener(
            new DialogCancelClickListener(this));
    }

    //加入购物车
    public final void requestAddToCart(int count) {
        // Uses the current skuId, so a SKU must have been selected first; with no SKUs skuId keeps
        // its default of 0.
        Map<String,Object> dataMap =new HashMap<>();
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        dataMap.put("sku_id", skuId);
        dataMap.put("count", count);
        Map<String,Object> logMap = new HashMap<>(dataMap);
        logMap.remove("token");
        Log.e(TAG,",dataMap="+logMap.toString());
        // The spinner is dismissed in addToCartSuccess or onAddToCartError.
        showProgress(getString(R.string.click_hint));
        presenter5.addToCart(dataMap);
    }

    /**
     * A status of 1 means success; any other status goes to onApiError, and a null bean only
     * dismisses the spinner.
     */
    @Override public void goodsDetailSuccess(
        BaseObjectBean<GoodsDetailEntity> bean) {
        dismissProgress();
        Log.e(TAG, "goodsDetailsSuccess->bean=" + bean);
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                GoodsDetailEntity goodsDetailEntity = bean.getData();
                if (goodsDetailEntity != null) {
                    bindGoodsDetail(goodsDetailEntity);
                }
            } else {
                onApiError(status, bean.getMessage());
            }
        }
    }

    @Override public void addToCartSuccess(BaseObjectBean bean) {
        dismissProgress();
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                // Three broadcasts tell other screens to refresh, while this page updates its own
                // counts locally instead of reloading.
                sendBroadcast(new Intent("SHOPCARUPDATEACTION"));
                sendBroadcast(new Intent("INDEXUPDATEACTION"));
                sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
                if (skuList != null && skuList.size() > 0) {
                    GoodsDetailEntity.SkuListBean skuBean =
                        skuList.get(skuIndex);
                    if (skuBean != null) {
                        int cartNum = skuBean.getUser_cart_number();
                        // Example: with SKU count 2 and shopCarNum 5, an add gives 3 and 6. A
                        // reduce from 0 stays at 0 for the SKU, and shopCarNum also never drops
                        // below 0.
                        if (clickType == 0) {
                            cartNum++;
                            skuBean.setUser_cart_number(cartNum);
                            shopCarNum++;
                        } else {
                            cartNum--;
                            if (cartNum < 0) {
                                cartNum = 0;
                            }
                            skuBean.setUser_cart_number(cartNum);
                            shopCarNum--;
                            if (shopCarNum < 0) {
                                shopCarNum = 0;
                            }
                        }
                        skuList.set(skuIndex, skuBean);
                        // Re-selecting the same index redraws the prices and writes the new count
                        // into goodsNumText.
                        selectSku(skuIndex);
                        // 更新总的购物车数量
                        updateShopCarNum();
                    }
                }
            } else {
                onApiError(status, bean.getMessage());
            }
        }
    }

    /**
     * Both error callbacks clear the spinner before passing the throwable on.
     */
    @Override public void onGoodsDetailError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    @Override public void onAddToCartError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    /**
     * Inflates one page view and keeps its ImageView, so each holder instance serves one page;
     * bindView then loads that page's image URL into it with Glide.
     */
    public class BannerHolder implements ViewBinder<GoodsDetailEntity.ImgListBean> {

        public ImageView bannerImage;

        @Override public View createView(Context context) {
            View view = LayoutInflater.from(context)
                .inflate(R.layout.banner_layout, null);
            bannerImage = (ImageView) view.findViewById(R.id.banner_img);
            return view;
        }

        @Override public void bindView(Context context,
            int i,
            GoodsDetailEntity.ImgListBean imgListBean) {
            Glide.with(context)
                .load(imgListBean.getImg_url())
                .into(bannerImage);
        }
    }

    public final void setupBanner(List<GoodsDetailEntity.ImgListBean> imgList) {
        if (imgList != null) {
            // The page count comes from the list size, so a list of 4 shows "1/4".
            bannerNumText.setText("1/" + imgList.size());
            itemImg.setPages(imgList,
                new GoodsDetailBannerHolderCreator(this));
            itemImg.addPageChangeListener(new GoodsDetailBannerPageChangeListener(this,
                imgList));
            itemImg.setIndicatorVisible(false);
            // Auto-scroll starts only with more than one image; onResume uses the same rule.
            if (imgList.size() > 1) {
                itemImg.start();
            }
        }
    }

    public final void bindGoodsDetail(GoodsDetailEntity goodsDetailEntity) {
        if (goodsDetailEntity != null) {
            // The cart total is applied first, so the badge is correct even if the item has no
            // SKUs.
            shopCarNum = goodsDetailEntity.getCart_all_num();
            updateShopCarNum();
            int goodsId = goodsDetailEntity.getGoods_id();
            String goodsName = goodsDetailEntity.getGoods_name();
            String details = goodsDetailEntity.getDetails();
            imgList = goodsDetailEntity.getImg_list();
            String remark = goodsDetailEntity.getRemark();
            skuList = goodsDetailEntity.getSku_list();
            String unitText = goodsDetailEntity.getUnit_text();
            loadDetailWeb(details);
            goodsDetailNameText.setText(goodsName);
            // When SKUs exist, initSpecFlow then calls selectSku, which replaces this remark with
            // the first SKU's remark.
            goodsDetailBZText.setText(remark);
            if (imgList != null && imgList.size() > 0) {
                setupBanner(imgList);
            }
            if (skuList != null && skuList.size() > 0) {
                initSpecFlow(skuList);
            }
        }
    }

    public final void setJrgwcVisible(int cartNum) {
        // Only a count of exactly 0 shows jrgwcText; any other value, including a negative one,
        // hides it.
        if (cartNum == 0) {
            jrgwcText.setVisibility(View.VISIBLE);
        } else {
            jrgwcText.setVisibility(View.GONE);
        }
    }
}
