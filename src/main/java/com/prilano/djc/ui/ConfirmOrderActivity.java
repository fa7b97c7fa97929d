/*
 * Drives the order confirmation screen. It loads a draft order from the server, either by cart ids
 * or by an existing order number, and fills in the address, coupon, goods list and price totals.
 * It lets the user switch payment method, pick an address or coupon, and submit the order. Each
 * address or coupon change triggers a new server request, and onConfirmOrderLoaded redraws
 * everything from the response. The price strings are shared fields: onConfirmOrderLoaded and
 * calculateTotals write them, refreshPriceViews displays them, and submitOrder sends back the
 * displayed total. A confirmed submission leads to the payment-success or pay-selection screen,
 * depending on payWay.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.adapter.ConfirmOrderItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.ConfirmOrderEntity;
import com.prilano.djc.entity.SekillZoneConfirmPayOrderEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.PriceFormatter;
import unnamed.ConfirmOrderPresenter;
import unnamed.SpUtil;
import unnamed.ConfirmOrderView;
import unnamed.FinishReceiver;
import unnamed.ConfirmOrderExitDialogConfirmListener;
import unnamed.ExitDialogLinkListener;
import unnamed.CommonDialog;

public class ConfirmOrderActivity extends BaseBFStatusActivity<ConfirmOrderPresenter> implements ConfirmOrderView, View.OnClickListener {
    @BindView(R.id.toolBarLeftText)             public TextView        toolBarLeftText;
    @BindView(R.id.toolBarLeftImg)              public ImageView       toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)         public ImageView       toolBarLeftPointImg;
    @BindView(R.id.toolBarCenterImg)            public ImageView       toolBarCenterImg;
    @BindView(R.id.toolBarCenterText)           public TextView        toolBarCenterText;
    @BindView(R.id.toolBarRightText)            public TextView        toolBarRightText;
    @BindView(R.id.toolBarRightImg)             public ImageView       toolBarRightImg;
    @BindView(R.id.toolBarWholeLinear)          public LinearLayout    toolBarWholeLinear;
    @BindView(R.id.toolBarLeftRela)             public RelativeLayout  toolBarLeftRela;
    @BindView(R.id.toolBarRightImgRela)         public RelativeLayout  toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)          public LinearLayout    toolBarRightLinear;
    @BindView(R.id.toolBar)                     public RelativeLayout  toolBar;
    @BindView(R.id.addressWholeLinear)          public LinearLayout    addressWholeLinear; //收货地址区域
    @BindView(R.id.personNameText)              public TextView        personNameText; //收货人姓名区域
    @BindView(R.id.addressPhoneText)            public TextView        addressPhoneText; //收货人手机号区域
    @BindView(R.id.addressNameText)             public TextView        addressNameText; //收货店名区域
    @BindView(R.id.addressStrText)              public TextView        addressStrText; //收货地址区域
    @BindView(R.id.confirmOderArrowLinear)      public LinearLayout    confirmOderArrowLinear;//确认下单中箭头布局区域
    @BindView(R.id.confirmOderArrowImg)         public ImageView       confirmOderArrowImg;//确认下单中箭头区域
    @BindView(R.id.confirmOrderGetCDLinear)     public LinearLayout    confirmOrderGetCDLinear;//获得拆单
    @BindView(R.id.confirmOrderGetCDNumText)    public TextView        confirmOrderGetCDNumText;//获得折单数区域
    @BindView(R.id.yiyouhuiNumText)             public TextView        yiyouhuiNumText;//已优惠金额
    @BindView(R.id.yiyouhuiSumPriceText)        public TextView        yiyouhuiSumPriceText; //共计
    @BindView(R.id.yhqWholeLinear)              public LinearLayout    yhqWholeLinear; //优惠券
    @BindView(R.id.ydyyhqLinear)                public LinearLayout    ydyyhqLinear; //优惠券区域
    @BindView(R.id.ydyyhqNumText)               public TextView        ydyyhqNumText; //已抵用优惠券
    @BindView(R.id.ydyyhqPriceNumText)          public TextView        ydyyhqPriceNumText; //已抵用优惠券-券金额
    @BindView(R.id.tjYiYouHuiSumPriceText)      public TextView        tjYiYouHuiSumPriceText; //写订单已优惠金额
    @BindView(R.id.tjSumPriceText)              public TextView        tjSumPriceText; //写订单金额
    @BindView(R.id.payHomeImg)                  public ImageView       payHomeImg; //货到付款勾选
    @BindView(R.id.payOnLineImg)                public ImageView       payOnLineImg; //在线支付勾选
    @BindView(R.id.payHomeLinear)               public LinearLayout    payHomeLinear; //货到付款
    @BindView(R.id.payOnLineLinear)             public LinearLayout    payOnLineLinear; //在线支付
    @BindView(R.id.submitOrderText)             public TextView        submitOrderText; //提交订单
    @BindView(R.id.topBar)                      public View            topBar; //状态栏
    @BindView(R.id.qtjshdzText)                 public TextView        qtjshdzText; //"请添加收货地址"
    @BindView(R.id.confirmOrderRecyclerView)    public RecyclerView    confirmOrderRecyclerView;

    /**
     * Holds the line items backing orderAdapter. It is only mutated in place with clear/addAll
     * followed by notifyDataSetChanged, so the list passed to the adapter in setupRecyclerView
     * stays the one that is refreshed.
     */
    public List<ConfirmOrderEntity.GoodsBean.GoodsListBean>     goodsList;
    /**
     * Created and attached in setupRecyclerView. Every request method uses it, so nothing may send
     * a request before setupRecyclerView has run.
     */
    public ConfirmOrderPresenter                                presenter3;
    public ConfirmOrderItemAdapter                              orderAdapter;// 下单适配器
    /**
     * Payment method sent as pay_way: 0 is cash on delivery (the default), 1 is online. It also
     * decides which screen onOrderSubmitted opens.
     */
    public int                                                  payWay  = 0;
    public String                                               TAG = "ConfirmOrderActivity";
    /**
     * When non-empty, this selects the cart-based request and submit path; otherwise orderNo is
     * used.
     */
    public String                                               cartIds;
    public String                                               orderNo;
    public int                                                  isSeckill;//是否以秒杀传递进来 0:不是 1:是
    /**
     * Tracks whether the goods list is expanded to all items or collapsed to three. It is only
     * toggled by the arrow click.
     */
    public boolean                                              arrowExpanded;//箭头是否拉伸开关
    public CommonDialog                                         dialog;
    /**
     * Selected coupon id. The cart path sends it as discount_id and the order-number path as
     * discount_team_id. It is reset to 0 when the server reports no coupon or an expired one.
     */
    public int                                                  discountId              = 0;
    /**
     * Goods total as a price string. In seckill mode, calculateTotals overwrites it with the sum
     * of the line prices.
     */
    public String                                               carSumPrice             = "0.0";
    public String                                               yhqPrice                = "0.0";//优惠券金额
    /**
     * Time of the last accepted submit click. Starting at 0 means the first click always passes
     * the one-second check.
     */
    public long                                                 lastSubmitTime          = 0l;
    public final int                                            clickIntervalMs         = 1000;
    public String                                               userBalance             = "0.0";//用户余额
    /**
     * The order returned by the last successful submit. Its number, price and mode are forwarded
     * to the next screen.
     */
    public SekillZoneConfirmPayOrderEntity.OrderBean            seckillOrder;
    /**
     * Address id sent with the submit. Only showAddress sets it, from the first address in the
     * server response.
     */
    public int                                                  addressId;
    /**
     * Seckill-only savings amount. Only calculateTotals produces it, and refreshPriceViews formats
     * and shows it.
     */
    public String                                               saveAmount;

    /**
     * Writes the totals into the price TextViews, with a larger font before the decimal point than
     * after it. Normal mode shows the goods total minus the coupon, floored at 0. For example,
     * carSumPrice "100.00" and yhqPrice "20.00" give 80.0; a coupon of "120.00" would give -20,
     * which is clamped to 0.0. Seckill mode shows the saveAmount and carSumPrice that
     * calculateTotals already derived.
     */
    public final void refreshPriceViews() {
        Log.e(TAG, "carSumPrice->" + carSumPrice + ",yhqPrice->" + yhqPrice);
        if (isSeckill == 0) {
            double yiyouhui;
            yiyouhui = Double.parseDouble("" + carSumPrice) -
                    Double.parseDouble("" + yhqPrice);
            if (yiyouhui < 0)
                yiyouhui = 0.0;
            String yiyouhuiPrice = PriceFormatter.formatPrice(yiyouhui);
            // The coupon value is reformatted and stored back, so the string shown and later sent
            // to YHQActivity keeps the formatter's layout.
            yhqPrice = PriceFormatter.formatPrice(Double.parseDouble("" + yhqPrice));
            yiyouhuiNumText.setText(yhqPrice);//优惠
            yiyouhuiSumPriceText.setText(yiyouhuiPrice);//总计
            tjYiYouHuiSumPriceText.setText(yhqPrice);
            tjSumPriceText.setText(yiyouhuiPrice);

            // The sizes split at the first "."; for "80.00", indexOf gives 2, so "80" is drawn at
            // 23sp and ".00" at 14sp. The plain setText calls above are replaced by these spanned
            // versions.
            Spannable spannableYiYouHuiPrice = new SpannableStringBuilder(yiyouhuiPrice);
            spannableYiYouHuiPrice.setSpan(new AbsoluteSizeSpan(23, true), 0, yiyouhuiPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableYiYouHuiPrice.setSpan(new AbsoluteSizeSpan(14, true), yiyouhuiPrice.indexOf("."), yiyouhuiPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            yiyouhuiSumPriceText.setText(spannableYiYouHuiPrice);

            Spannable spannableYhqPrice = new SpannableStringBuilder(yhqPrice);
            spannableYhqPrice.setSpan(new AbsoluteSizeSpan(14, true), 0, yhqPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableYhqPrice.setSpan(new AbsoluteSizeSpan(12, true), yhqPrice.indexOf("."), yhqPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tjYiYouHuiSumPriceText.setText(spannableYhqPrice);

            Spannable spannableTjYiYouHuiPrice = new SpannableStringBuilder(yiyouhuiPrice);
            spannableTjYiYouHuiPrice.setSpan(new AbsoluteSizeSpan(18, true), 0, yiyouhuiPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableTjYiYouHuiPrice.setSpan(new AbsoluteSizeSpan(12, true), yiyouhuiPrice.indexOf("."), yiyouhuiPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tjSumPriceText.setText(spannableTjYiYouHuiPrice);
        } else {
            // Both seckill values are normalised through the formatter before their "." positions
            // are used for the spans.
            saveAmount = PriceFormatter.formatPrice(Double.parseDouble("" + saveAmount));
            carSumPrice = PriceFormatter.formatPrice(Double.parseDouble("" + carSumPrice));
            tjYiYouHuiSumPriceText.setText(saveAmount);
            tjSumPriceText.setText(carSumPrice);
            Spannable spannableYiYouhui = new SpannableStringBuilder(saveAmount);
            spannableYiYouhui.setSpan(new AbsoluteSizeSpan(14, true), 0, saveAmount.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableYiYouhui.setSpan(new AbsoluteSizeSpan(12, true), saveAmount.indexOf("."), saveAmount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tjYiYouHuiSumPriceText.setText(spannableYiYouhui);
            Spannable spannableTjSumPrice = new SpannableStringBuilder(carSumPrice);
            spannableTjSumPrice.setSpan(new AbsoluteSizeSpan(18, true), 0, carSumPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableTjSumPrice.setSpan(new AbsoluteSizeSpan(12, true), carSumPrice.indexOf("."), carSumPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tjSumPriceText.setText(spannableTjSumPrice);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initToolBar() {
        setupToolBar();
    }

    /**
     * Reads the launch bundle, shows or hides the coupon and split-order rows by seckill mode, and
     * starts the first load. It uses orderAdapter and presenter3, so setupRecyclerView must have
     * run first. Without a "bundle" extra, no request is sent and the screen stays empty.
     */
    public final void loadIntentData() {
        Bundle extras = getIntent().getBundleExtra("bundle");
        if (null != extras) {
            cartIds = extras.getString("cart_ids");
            orderNo = extras.getString("order_no");
            isSeckill = extras.getInt("is_seckill", 0);//是否以秒杀传递进来
            if (isSeckill == 0) {//不是
                yhqWholeLinear.setVisibility(View.VISIBLE);
                confirmOrderGetCDLinear.setVisibility(View.VISIBLE);
            } else {
                yhqWholeLinear.setVisibility(View.GONE);
                confirmOrderGetCDLinear.setVisibility(View.GONE);
            }
            // Line items are editable only when the screen was opened for a seckill order.
            orderAdapter.setEditable(isSeckill != 0);
            orderAdapter.notifyDataSetChanged();
            Log.e(TAG, "initGetDataInfo->cart_ids=" + cartIds);
            showProgress(getString(R.string.waiting));
            // A non-empty cart_ids wins; otherwise the order number is used, even if that is null.
            if (cartIds != null && !cartIds.isEmpty()) {
                requestOrderByCartIds();
            } else
                requestOrderByOrderNo();
        }
    }

    /**
     * Builds the presenter, the goods list and its adapter, and registers this activity as the
     * adapter's click listener. It ends by applying the three-item collapse rule to the
     * still-empty list, which hides the arrow.
     */
    public final void setupRecyclerView() {
        presenter3 = new ConfirmOrderPresenter();
        presenter3.attachView(this);
        goodsList = new ArrayList<>();
        confirmOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new ConfirmOrderItemAdapter(goodsList);
        confirmOrderRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(this);
        updateArrowVisibility();
    }

    /**
     * Listens for the "PAYSUCCESSACTION" broadcast with a FinishReceiver bound to this activity.
     * The registration is paired with unregisterReceiver in onDestroy.
     */
    public final void registerPayReceiver() {
        IntentFilter intentFilterPay = new IntentFilter();
        intentFilterPay.addAction("PAYSUCCESSACTION");
        registerReceiver(payReceiver, intentFilterPay);
    }

    public BroadcastReceiver payReceiver = new FinishReceiver(this);

    /**
     * Static accessor to the dialog last built by showExitDialog. It returns null until the exit
     * dialog has been shown once.
     */
    public static CommonDialog getDialog(ConfirmOrderActivity activity) {
        return activity.dialog;
    }

    /**
     * Reloads an existing order by number. The token and user id come from SpUtil storage, and the
     * map is serialised by Gson into a UTF-8 JSON body. The result arrives in onConfirmOrderLoaded
     * or onLoadError.
     */
    public final void requestOrderByOrderNo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("order_no", orderNo);
        map.put("discount_team_id", discountId);
        Gson json = new Gson();//转换类
        String jsonData = json.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);//json格式
        presenter3.getConfirmOrderAgain(body);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        registerPayReceiver();
        setupRecyclerView();
    }

    @Override
    public void initData() {
        loadIntentData();
    }

    @OnClick({R.id.toolBarLeftRela, R.id.addressWholeLinear, R.id.payOnLineLinear, R.id.payHomeLinear, R.id.confirmOderArrowLinear, R.id.submitOrderText, R.id.qtjshdzText, R.id.ydyyhqLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela://左边区域
                showExitDialog();
                break;
            case R.id.qtjshdzText://请添加收货地址
                MobclickAgent.onEvent(this, "ConfirmOrderAtoAddressListActivity", getString(R.string.mine_address_management));
                // Request code 103 marks the address list result, and onActivityResult reloads the
                // order when it returns OK.
                openActivityForResult(AddressListActivity.class, new Bundle(), 103);
                break;
            case R.id.addressWholeLinear://收货地址
                MobclickAgent.onEvent(this, "ConfirmOrderAtoAddressListActivity", getString(R.string.mine_address_management));
                openActivityForResult(AddressListActivity.class, new Bundle(), 103);
                break;
            case R.id.ydyyhqLinear://优惠券区域
                MobclickAgent.onEvent(this, "ConfirmOrderAtoYHQActivity", getString(R.string.yhq));
                // The coupon screen gets the current goods total and selected coupon id. Its
                // result (request 104) carries the new discount_id.
                Bundle bd = new Bundle();
                bd.putString("carSumPrice", "" + carSumPrice);
                bd.putInt("discount_id", discountId);
                openActivityForResult(YHQActivity.class, bd, 104);
                break;
            case R.id.payOnLineLinear://在线支付
                MobclickAgent.onEvent(this, "ConfirmOrderApayOnLineLinear", getString(R.string.online_payment));
                if (userBalance == null || userBalance.isEmpty())
                    userBalance = "0.0";
                // Online payment is allowed only when the balance covers the displayed total and
                // that total is non-zero. For example, a balance of "50.00" against "80.00" shows
                // the toast and leaves payWay unchanged; a total of "0.00" is also refused. Empty
                // values are treated as "0.0" before parsing.
                String sumPrice = (tjSumPriceText.getText() + "").trim();
                if (sumPrice == null || sumPrice.isEmpty())
                    sumPrice = "0.0";
                //余额不足或金额为0时不能在线支付
                if (Double.parseDouble(userBalance) < Double.parseDouble(sumPrice) || Double.parseDouble(sumPrice) == 0d) {
                    Toast.makeText(this, getString(R.string.balance_insufficient), Toast.LENGTH_LONG).show();
                    return;
                }
                payWay = 1;
                updatePayWayImages(payWay);
                break;
            case R.id.payHomeLinear://货到付款
                MobclickAgent.onEvent(this, "ConfirmOrderApayHomeLinear", getString(R.string.cash_on_delivery));
                payWay = 0;
                updatePayWayImages(payWay);
                break;
            case R.id.confirmOderArrowLinear://箭头
                // Expanding shows every item; collapsing limits the adapter to 3 rows and swaps
                // the arrow icon to match.
                if (!arrowExpanded) {
                    arrowExpanded = true;
                    confirmOderArrowImg.setBackgroundResource(R.mipmap.ic_up_confirmorder_arrow);
                    orderAdapter.setItemCount(goodsList.size());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    arrowExpanded = false;
                    confirmOderArrowImg.setBackgroundResource(R.mipmap.ic_down_confirmorder_arrow);
                    orderAdapter.setItemCount(3);
                    orderAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.submitOrderText://提交订单
                // Debounce: a click less than 1000 ms after the last accepted one only shows a
                // toast. For clicks at t, t+400 and t+1200 ms, the second is refused and the third
                // submits. The timestamp is taken again after submitOrder returns.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastSubmitTime >= clickIntervalMs) {
                    submitOrder();
                    lastSubmitTime = System.currentTimeMillis();
                } else
                    Toast.makeText(this, getString(R.string.dont_quick), Toast.LENGTH_LONG).show();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onConfirmOrderLoaded(BaseObjectBean<ConfirmOrderEntity> bean) {
        Log.e(TAG, "ConfirmOrderEntity.java=" + bean);
        dismissProgress();
        if (bean == null) return;
        int status = bean.getStatus();
        if (status == 1) {
            //商品处理
            ConfirmOrderEntity entity = bean.getData();
            if (entity == null) return;
            List<ConfirmOrderEntity.AddressBean> addressBeanList = entity.getAddress();//地址集合
            ConfirmOrderEntity.GoodsBean goodsBean = entity.getGoods();//订单集合
            // The balance is kept as a string and is checked later by the online-payment click.
            userBalance = entity.getUser_balance();//用户余额
            if (userBalance == null || userBalance.isEmpty())
                userBalance = "0.0";
            ConfirmOrderEntity.DiscountBean discountBean = entity.getDiscount();//优惠券
            if (goodsBean != null) {
                carSumPrice = goodsBean.getPrice();
                if (carSumPrice == null || carSumPrice.isEmpty())
                    carSumPrice = "0.0";
                carSumPrice = PriceFormatter.formatPrice(Double.parseDouble("" + carSumPrice));

            }
            if (discountBean != null) {
                if (discountBean != null) {
                    discountId = discountBean.getId();
                    // An is_past of 0 means the coupon is still valid, so its amount is shown with
                    // a leading minus. Any other value clears the selection and the coupon amount.
                    if (discountBean.getIs_past() == 0) {//未失效:显示优惠券金额
                        ydyyhqNumText.setText(getString(R.string.hzhyhq_order_surepay_cartlist));//已抵用优惠券
                        ydyyhqPriceNumText.setVisibility(View.VISIBLE);
                        yhqPrice = discountBean.getPrice();
                        if (yhqPrice == null || yhqPrice.isEmpty())
                            yhqPrice = "0.0";
                        yhqPrice = PriceFormatter.formatPrice(Double.parseDouble("" + yhqPrice));
                        ydyyhqPriceNumText.setText("-" + yhqPrice);
                    } else {//已失效 清除
                        discountId = 0;
                        yhqPrice = "0.0";
                        ydyyhqNumText.setText(getString(R.string.not_select));
                        ydyyhqPriceNumText.setVisibility(View.GONE);
                    }
                } else {
                    discountId = 0;
                    yhqPrice = "0.0";
                    ydyyhqNumText.setText(getString(R.string.not_select));
                    ydyyhqPriceNumText.setVisibility(View.GONE);
                }
            } else {
                // With no coupon in the response, the row text depends on whether one had been
                // chosen before. Both branches reset the id and amount to zero.
                if (discountId == 0) {//0->没有选择
                    discountId = 0;
                    yhqPrice = "0.0";
                    ydyyhqNumText.setText(getString(R.string.not_discount));
                    ydyyhqPriceNumText.setVisibility(View.GONE);
                } else {//请点击选择
                    discountId = 0;
                    yhqPrice = "0.0";
                    ydyyhqNumText.setText(getString(R.string.not_select));
                    ydyyhqPriceNumText.setVisibility(View.GONE);
                }
            }
            //地址处理
            if (addressBeanList != null && addressBeanList.size() > 0) {
                ConfirmOrderEntity.AddressBean addressBean = addressBeanList.get(0);
                if (addressBean != null) {
                    showAddress(addressBean);
                } else {
                    clearAddress();
                }
            } else {
                clearAddress();
            }

            //商品处理
            if (goodsBean != null) {
                List<ConfirmOrderEntity.GoodsBean.GoodsListBean> goodsListBeanList = goodsBean.getGoods_list();
                if (goodsListBeanList != null && goodsListBeanList.size() > 0) {
                    setGoodsList(goodsListBeanList);
                } else {
                    // An empty goods list clears the view without calling calculateTotals, so the
                    // previous seckill totals stay in place.
                    goodsList.clear();
                    orderAdapter.notifyDataSetChanged();
                }
            }
            refreshPriceViews();
        } else {
            onApiError(status, bean.getMessage());
        }
    }

    @Override
    public void onOrderSubmitted(BaseObjectBean<SekillZoneConfirmPayOrderEntity> bean) {
        Log.e(TAG, "orderSuccess->bean=" + bean);
        dismissProgress();
        if (bean == null) return;
        int status = bean.getStatus();
        if (status == 1) {
            //更新购物车-广播
            Intent intent = new Intent("SHOPCARUPDATEACTION");
            sendBroadcast(intent);
            //更新首页
            Intent intent1 = new Intent("INDEXUPDATEACTION");
            sendBroadcast(intent1);
            //更新分类
            Intent intent2 = new Intent("GOODSTYPEUPDATEACTION");
            sendBroadcast(intent2);
            //更新订单
            Intent intent3 = new Intent("ORDERFRAGUPDATEACTION");
            sendBroadcast(intent3);
            //外卖购物车数量
            Intent intent4 = new Intent("GETSHOPCARNUMACTION");
            sendBroadcast(intent4);
            SekillZoneConfirmPayOrderEntity entity = bean.getData();
            // The refresh broadcasts are already sent even when the response carries no order
            // data.
            if (entity == null) return;
            seckillOrder = entity.getOrder();
            if (seckillOrder != null) {
                String order_no = seckillOrder.getOrder_no();//订单编号
                String price = seckillOrder.getPrice();//订单价格
                int mode = seckillOrder.getMode();//订单类型
                if (payWay == 0) {//货到付款-1:在线支付 0货到付款
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", order_no);
                    bundle.putString("price", price);
                    bundle.putInt("pay_way", payWay);
                    bundle.putInt("mode", mode);
                    openActivity(PaySuccessActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", order_no);
                    openActivity(SelectPayActivity.class, bundle);
                }
            }
        } else {
            onApiError(status, bean.getMessage());
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        dismissProgress();
        handleError(throwable);
    }

    @Override
    public void onSubmitError(Throwable throwable) {
        handleError(throwable);
        dismissProgress();
    }

    public final void setupToolBar() {
        toolBarCenterText.setText(getString(R.string.confirm_order_cartlist));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.color_light_black));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAppWindow));// toolbar背景
        toolBarLeftImg.setBackgroundResource(R.mipmap.ic_back_toolbar);// 返回
    }

    /**
     * Requests a confirm-order preview for the given cart ids and coupon, answered through
     * onConfirmOrderLoaded. It is used for the first load and after an address or coupon change.
     */
    public final void requestOrderByCartIds() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("cart_ids", cartIds);
        map.put("discount_id", discountId);
        Gson json = new Gson();//转换类
        String jsonData = json.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);//json格式
        presenter3.getConfirmOrder(body);
    }

    /**
     * Sends the order only when the address text is non-empty after removing spaces, and
     * clearAddress empties that text. The cart path calls initOrder with order_type 1; the
     * order-number path calls affirmOrder without an order type. Both send the price exactly as
     * shown in tjSumPriceText.
     */
    public final void submitOrder() {
        boolean isSend = checkAddressFilled(("" + addressStrText.getText()).replace(" ", ""));
        if (isSend) {
            if (cartIds != null && !cartIds.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SpUtil.getString(this, "TOKEN"));
                map.put("user_id", SpUtil.getInt(this, "USERID"));
                map.put("cart_ids", cartIds);
                map.put("pay_way", payWay);//支付场合 0货到付款  -->1在线支付
                map.put("discount_team_id", discountId);//折扣团队ID
                map.put("order_type", 1);//订单类型
                map.put("price", "" + tjSumPriceText.getText());//金额
                map.put("address_id", addressId);//地址id
                Gson json = new Gson();//转换类
                String jsonData = json.toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);//json格式
                showProgress(getString(R.string.order_waiting));
                MobclickAgent.onEvent(ConfirmOrderActivity.this, "ConfirmOrderAinitOrder",getString(R.string.order_init));
                presenter3.initOrder(body);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SpUtil.getString(this, "TOKEN"));
                map.put("user_id", SpUtil.getInt(this, "USERID"));
                map.put("order_no", orderNo);//订单编号
                map.put("pay_way", payWay);//支付场合 0货到付款  -->1在线支付
                map.put("discount_team_id", discountId);//折扣团队ID
                map.put("price", "" + tjSumPriceText.getText());//金额
                map.put("address_id", addressId);//地址id
                Gson json = new Gson();//转换类
                String jsonData = json.toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);//json格式
                showProgress(getString(R.string.order_waiting));
                MobclickAgent.onEvent(ConfirmOrderActivity.this, "ConfirmOrderAaffirmorder",getString(R.string.order_affirm));
                presenter3.affirmOrder(body);
            }
        }
    }

    /**
     * Replaces the goods in place and refreshes the adapter. Totals are recomputed only for a
     * non-empty list. The collapse rule is applied again afterwards either way.
     */
    public final void setGoodsList(List<ConfirmOrderEntity.GoodsBean.GoodsListBean> list) {
        if (list == null || list.size() <= 0) {
            goodsList.clear();
            orderAdapter.notifyDataSetChanged();
        } else {
            goodsList.clear();
            goodsList.addAll(list);
            orderAdapter.notifyDataSetChanged();
            calculateTotals();//计算总金额
        }
        updateArrowVisibility();
    }

    /**
     * More than three items are capped at 3 visible rows and the expand arrow is shown. Three or
     * fewer are all shown and the arrow is hidden. For example, 5 items show 3 rows plus the
     * arrow, and 2 items show 2 rows with no arrow.
     */
    public final void updateArrowVisibility() {
        if (goodsList.size() > 3) {
            orderAdapter.setItemCount(3);
            orderAdapter.notifyDataSetChanged();
            confirmOderArrowLinear.setVisibility(View.VISIBLE);
        } else {
            orderAdapter.setItemCount(goodsList.size());
            orderAdapter.notifyDataSetChanged();
            confirmOderArrowLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false and shows a toast for a null or empty string, which blocks submitOrder.
     */
    public final boolean checkAddressFilled(String s) {
        if (s == null || s.isEmpty()) {
            Toast.makeText(this, getString(R.string.pls_confirm_receipt_info), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver added in registerPayReceiver.
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            if (cartIds != null && !cartIds.isEmpty()) {
                requestOrderByCartIds();
            } else
                requestOrderByOrderNo();
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            discountId = data.getIntExtra("discount_id", 0);
            if (cartIds != null && !cartIds.isEmpty()) {
                requestOrderByCartIds();
            } else
                requestOrderByOrderNo();
        }
    }

    /**
     * Hides the address block and shows the add-address prompt. Blanking addressStrText here is
     * what makes submitOrder refuse to send.
     */
    public final void clearAddress() {
        addressWholeLinear.setVisibility(View.INVISIBLE);
        qtjshdzText.setVisibility(View.VISIBLE);
        personNameText.setText("");
        addressPhoneText.setText("");
        addressNameText.setText("");
        addressStrText.setText("");
        updateArrowVisibility();
    }

    //显示地址
    public final void showAddress(ConfirmOrderEntity.AddressBean addressBean) {
        // Records the address id for submitOrder. The displayed address is province, city, area
        // and street concatenated without separators.
        if (addressBean != null) {
            addressWholeLinear.setVisibility(View.VISIBLE);
            qtjshdzText.setVisibility(View.INVISIBLE);
            addressId = addressBean.getId();
            String addressName = addressBean.getConsignee();//收货人
            String addressPhone = addressBean.getConsignee_tel();//手机号
            String shop_name = addressBean.getShop_name();//店名
            String addressStr = addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getAddress();//收货地址
            personNameText.setText(addressName);
            addressPhoneText.setText(addressPhone);
            addressNameText.setText(shop_name);
            addressStrText.setText(addressStr);
        }
    }

    //显示退出Dialog
    public final void showExitDialog() {
        // Builds a new full-width, cancelable dialog on every call and stores it in dialog, where
        // getDialog can reach it. The confirm and link buttons get listener objects that hold this
        // activity.
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.common_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        dialog = builder.build();
        dialog.setText(R.id.common_title_tv, getString(R.string.exit_order));
        dialog.setOnClickListener(R.id.common_confirm_tv, new ConfirmOrderExitDialogConfirmListener(ConfirmOrderActivity.this));
        ((TextView) dialog.getView(R.id.common_confirm_tv)).setText(getString(R.string.cztjdd));
        TextView common_link_tv = (TextView) dialog.getView(R.id.common_link_tv);
        common_link_tv.setText(getString(R.string.zhzgddl));
        common_link_tv.setOnClickListener(new ExitDialogLinkListener(ConfirmOrderActivity.this));
    }

    /**
     * 0 marks cash on delivery as chosen and 1 marks online payment; any other value leaves both
     * icons unchanged.
     */
    public final void updatePayWayImages(int newWay) {
        switch (newWay) {
            case 0:
                payOnLineImg.setBackgroundResource(R.mipmap.ic_bindcard_choose_normal_2);
                payHomeImg.setBackgroundResource(R.mipmap.ic_bindcard_choose_pressed_2);
                break;
            case 1:
                payOnLineImg.setBackgroundResource(R.mipmap.ic_bindcard_choose_pressed_2);
                payHomeImg.setBackgroundResource(R.mipmap.ic_bindcard_choose_normal_2);
                break;
        }
    }

    /**
     * Walks goodsList to fill the split-order count and, in seckill mode only, the savings and
     * total. The count adds goods_number times getMealbean for each item, so 2 units with a
     * mealbean of 3 add 6. Price strings are added as given for each item, with empty or null
     * values counted as 0. For example, originals 10.00 and 5.00 with prices 8.00 and 5.00 give a
     * total of 13.0 and savings of 2.0. Savings are floored at 0.
     */
    public final void calculateTotals() {//统计商品总价
        double originPrice = 0.0;
        double sumPrice = 0.0;
        int sumNumber = 0;
        for (ConfirmOrderEntity.GoodsBean.GoodsListBean productBean : goodsList) {
            if (productBean != null) {
                int number = productBean.getGoods_number();
                int getCat = productBean.getMealbean();
                int addGetCat = number * getCat;
                sumNumber = sumNumber + addGetCat;
                String original_price = productBean.getOriginal_price();//原价
                String price = productBean.getPrice();//优惠价

                if (original_price == null || original_price.isEmpty())
                    original_price = "0.0";
                if (price == null || price.isEmpty())
                    price = "0.0";
                sumPrice += Double.parseDouble(price);//总优惠价
                originPrice += Double.parseDouble(original_price);//总原价
            }
        }
        confirmOrderGetCDNumText.setText("" + sumNumber);
        if (isSeckill != 0) {//秒杀
            double ydyMoney = originPrice - sumPrice;//已抵用
            if (ydyMoney < 0)
                ydyMoney = 0.0;
            saveAmount = PriceFormatter.formatPrice(ydyMoney);//已抵用
            carSumPrice = PriceFormatter.formatPrice(sumPrice);//总金额
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.confirm_order));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.confirm_order));
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
