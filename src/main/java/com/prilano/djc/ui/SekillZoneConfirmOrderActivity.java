/*
 * Drives the confirm-order screen for one seckill item. It loads the order preview, lets the user
 * pick a payment way, and submits the order. initView registers the pay-success receiver and
 * builds the presenter and goods list. initData reads seckill_id from the launching Intent and
 * requests the preview. onConfirmOrderLoaded fills in the first address, the user balance, the
 * goods and the price totals. Submit is throttled to one per second and needs a non-empty address;
 * on success it broadcasts refresh actions and opens the success screen or the pay-selection
 * screen. Choosing an address returns with request code 102 and reloads the whole preview.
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
import com.prilano.djc.adapter.SekillZoneConfirmOrderItemAdapter;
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

import unnamed.CommonDialog;
import unnamed.SeckillConfirmOrderPresenter;
import unnamed.SeckillConfirmOrderView;
import unnamed.ExitDialogCancelListener;
import unnamed.ExitDialogConfirmListener;
import unnamed.FinishReceiver;
import unnamed.PriceFormatter;
import unnamed.SpUtil;

/**
 * 秒杀订单确认界面
 */
public class SekillZoneConfirmOrderActivity extends BaseBFStatusActivity<SeckillConfirmOrderPresenter> implements SeckillConfirmOrderView,View.OnClickListener {

    //toolbar===============开始=========================================/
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

    @BindView(R.id.topBar)
    public View topBar;

    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    //======================结束===================================/

    @BindView(R.id.personNameText)
    public TextView personNameText;
    @BindView(R.id.addressPhoneText)
    public TextView addressPhoneText;
    @BindView(R.id.addressNameText)
    public TextView addressNameText;
    @BindView(R.id.addressStrText)
    public TextView addressStrText;
    @BindView(R.id.addressWholeLinear)
    public LinearLayout addressWholeLinear;
    @BindView(R.id.qtjshdzText)
    public TextView qtjshdzText;




    @BindView(R.id.sekPayOnLineImg)
    public ImageView sekPayOnLineImg;
    @BindView(R.id.sekPayOnLineLinear)
    public LinearLayout sekPayOnLineLinear;
    @BindView(R.id.sekPayHomeImg)
    public ImageView sekPayHomeImg;
    @BindView(R.id.sekPayHomeLinear)
    public LinearLayout sekPayHomeLinear;

    //订单的商品列表
    public List<ConfirmOrderEntity.GoodsBean.GoodsListBean> goodsList;
    //所有商品列表的recy适配器
    public SekillZoneConfirmOrderItemAdapter itemAdapter;


    @BindView(R.id.confirmOrderRecyclerView)
    public RecyclerView confirmOrderRecyclerView;

    @BindView(R.id.confirmOderArrowImg)
    public ImageView confirmOderArrowImg;
    @BindView(R.id.confirmOderArrowLinear)
    public LinearLayout confirmOderArrowLinear;
    @BindView(R.id.confirmOrderGetCDNumText)
    public TextView confirmOrderGetCDNumText;
    @BindView(R.id.confirmOrderGetCDLinear)
    public LinearLayout confirmOrderGetCDLinear;
    @BindView(R.id.tjYiYouHuiSumPriceText)
    public TextView tjYiYouHuiSumPriceText;
    @BindView(R.id.tjSumPriceText)
    public TextView tjSumPriceText;
    @BindView(R.id.submitOrderText)
    public TextView submitOrderText;



    /**
     * Read from the launching Intent's "bundle" extra by readIntentArgs and sent as seckill_id in
     * both the load and the submit requests.
     */
    public String seckillId;//每个商品的秒杀id
    public SeckillConfirmOrderPresenter presenter17;
    /**
     * Id of the first address from the last successful load, sent as address_id; it stays 0 until
     * an address is bound, and bindAddress does not reset it when the list comes back empty.
     */
    public int addressId;
    /**
     * Fallback string for any missing or empty amount, so Double.parseDouble gets 0.0 instead of
     * failing on an empty value.
     */
    public String defaultAmount="0.0";//默认为零
    /**
     * Registered for PAYSUCCESSACTION in initView and unregistered in onDestroy, so both must run
     * exactly once per instance.
     */
    public BroadcastReceiver payResultReceiver = new FinishReceiver(this);

    //支付方式 0 货到付款，1 在线支付
    public int payWay = 0;
    /**
     * Starts at 0, so the first submit click always passes the interval check in onViewClicked.
     */
    public long lastSubmitTime = 0;//上一次点击的时间
    public final int clickIntervalMs = 1000;//两次间隔时间1秒
    /**
     * Order returned by the last successful submit; only its number, price and mode are used here,
     * for the next screen.
     */
    public SekillZoneConfirmPayOrderEntity.OrderBean order;
    public String TAG = SekillZoneConfirmOrderActivity.class.getSimpleName();
    /**
     * Replaced by a newly built dialog on every showExitDialog call; getDialog exposes the latest
     * one.
     */
    public CommonDialog dialog;
    /**
     * Set by bindConfirmOrder from the server response and compared with the displayed total
     * before online payment is allowed.
     */
    public String userBalance = "0.0";//用户余额


    /**
     * Static accessor for the dialog most recently built by showExitDialog; it returns null if
     * none has been built yet.
     */
    public static CommonDialog getDialog(SekillZoneConfirmOrderActivity activity) {
        return activity.dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seckill_zone_confirm_orderactivity;
    }

    @Override
    public void initToolBar() {
        initToolBarTitle();
    }



    /**
     * Loading starts only through readIntentArgs; if the Intent has no "bundle" extra, nothing is
     * requested.
     */
    @Override
    public void initData() {
        readIntentArgs();
    }

    /**
     * Hides the "creating order" progress shown by submitOrder before the shared error handling
     * runs.
     */
    @Override
    public void showSubmitError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    @Override
    public void showLoadError(Throwable e) {
        // Hides the "loading" progress shown by readIntentArgs; reloads after choosing an address
        // show no progress, so the dismiss call then has nothing to hide.
        Log.e(TAG, "sorderError->e=" + e.getMessage());
        dismissProgress();
        handleError(e);
    }
    @OnClick({R.id.toolBarLeftRela,R.id.addressWholeLinear/*点击添加地址*/,R.id.sekPayOnLineLinear,R.id.sekPayHomeLinear,
            R.id.confirmOderArrowLinear,R.id.submitOrderText,R.id.qtjshdzText})
    public void onViewClicked(View view){
       switch (view.getId()){
           case R.id.toolBarLeftRela:
               showExitDialog();
               break;

           // Both the empty-address prompt and the filled address block open the address list
           // under request code 102, which onActivityResult checks.
           case R.id.qtjshdzText:
           case R.id.addressWholeLinear:
               MobclickAgent.onEvent(this,"SekillConfirmOrderAtoAddressListActivity",getString(R.string.mCSekillConfirmOrderAtoAddressListActivity));
               openActivityForResult(AddressListActivity.class, new Bundle(), 102);

               break;
           case R.id.sekPayOnLineLinear:
               MobclickAgent.onEvent(this,"SekillConfirmOrderApayOnLineLinear",getString(R.string.mCSekillConfirmOrderApayOnLineLinear));
               if(userBalance==null||userBalance.isEmpty()) {
                   userBalance = defaultAmount;
               }
               // The total is read back from the text bindGoods displayed, so it only reflects the
               // last successful preview load.
               String fanalPrice=("" + tjSumPriceText.getText()).trim();
               if(fanalPrice==null|| fanalPrice.isEmpty()){
                   fanalPrice=defaultAmount;
               }
               double balance=Double.parseDouble(userBalance);
               double fPrice=Double.parseDouble(fanalPrice);
               // Online payment is refused when the balance is below the total or the total is
               // zero. Example: balance "50.0", total "68.00" gives 50 < 68, so a toast appears
               // and payWay is unchanged; balance "100.0" switches payWay to 1.
               if(balance<fPrice|| fPrice==Double.parseDouble(defaultAmount)) {
                   Toast.makeText(this, getString(R.string.money_not_enough), Toast.LENGTH_LONG).show();
               }else {
                   payWay = 1;
                   updatePayWay(payWay);
               }
               break;
           case R.id.sekPayHomeLinear:
               // Pay-on-delivery needs no balance check and can always be chosen.
               payWay = 0;
               updatePayWay(payWay);

               break;
           case R.id.submitOrderText:
               long nowSubmitTime=System.currentTimeMillis();
               // Accepts at most one submit per clickIntervalMs. Example: accepted at t=5000 ms, a
               // click at 5600 is 600 < 1000 and only shows a toast, while a click at 6000
               // submits. The time is recorded even if submitOrder stops at the empty-address
               // check.
               if((nowSubmitTime-lastSubmitTime)>=clickIntervalMs){
                   //提交订单
                   submitOrder();
                   lastSubmitTime=System.currentTimeMillis();
               }else{
                   Toast.makeText(this, getString(R.string.operateFast), Toast.LENGTH_LONG).show();
               }

               break;

       }
    }
    /**
     * Receives item clicks from itemAdapter, registered in initRecyclerView, and deliberately
     * ignores them.
     */
    @Override
    public void onClick(View view) {
        //列表项的点击不做处理
        view.getId();
    }

    /**
     * A null bean only dismisses the progress. Status 1 means the order was created; any other
     * status goes to onApiError with the server message and stays on this screen.
     */
    @Override
    public void onSubmitOrderSuccess(BaseObjectBean<SekillZoneConfirmPayOrderEntity> successBean) {
        dismissProgress();
        Log.e(TAG, "sorderSuccess->bean=" + successBean);
        if (successBean != null) {
            int status = successBean.getStatus();
            if (status == 1) {
                //成功创建订单
                //购物车
                sendBroadcast(new Intent("SHOPCARUPDATEACTION"));

                //首页fragment
                sendBroadcast(new Intent("INDEXUPDATEACTION"));

                //分类fragment
                sendBroadcast(new Intent("GOODSTYPEUPDATEACTION"));

                //订单fragment
                sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));

                //获取购物车数量的action
                sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
                SekillZoneConfirmPayOrderEntity data = successBean.getData();
                if (data != null) {

                    order = data.getOrder();
                    //跳转到下一个界面
                    if (order != null) {
                        String orderNo = order.getOrder_no();
                        String price = order.getPrice();
                        int mode = order.getMode();
                        // Uses the payWay chosen when submit was pressed: 0 opens the success
                        // screen with order number, price, pay way and mode; 1 opens the
                        // payment-selection screen with only the order number.
                        if (payWay == 0) {
                            //跳转到支付成功界面
                            Bundle bundle = new Bundle();
                            bundle.putString("order_no", orderNo);
                            bundle.putString("price", price);
                            bundle.putInt("pay_way",payWay);
                            bundle.putInt("mode",mode);
                            openActivity(PaySuccessActivity.class, bundle);

                        } else {
                            //跳转到选择支付方式的界面
                            Bundle bundle = new Bundle();
                            bundle.putString("order_no", orderNo);
                            openActivity(SelectPayActivity.class, bundle);

                        }

                    }
                }
            } else {
                onApiError(status, successBean.getMessage());
            }
        }
    }


    /**
     * Status 1 with non-null data rebinds the whole screen; any other status goes to onApiError,
     * and a null response only hides the progress.
     */
    @Override
    public void onConfirmOrderLoaded(BaseObjectBean<ConfirmOrderEntity> data) {
        Log.e(TAG, "ConfirmOrderEntity=" + data);
        dismissProgress();
        if (data != null) {
            int status = data.getStatus();
            if (status == 1) {
                //加载数据到界面
                ConfirmOrderEntity confirmOrderEntity = data.getData();
                if (confirmOrderEntity != null) {
                    bindConfirmOrder(confirmOrderEntity);
                }


            } else {
                onApiError(status, data.getMessage());
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the address list triggers a full reload, which rebinds the
        // first address the server returns together with goods and totals.
        if(requestCode == 102) {//用户添加地址
            if(resultCode == RESULT_OK) {//重新刷新订单数据
                //刷新地址
                requestConfirmOrder();

            }
        }
    }

    /**
     * Back always opens the exit dialog and is consumed by returning true, so this method never
     * lets Back finish the activity itself. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            showExitDialog();
        }

        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }





    @Override
    public void onPause() {
        // Ends the page timing started in onResume with the same page name, keeping the analytics
        // start and end calls paired.
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.mCSekillConfirmOrderActivity));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.mCSekillConfirmOrderActivity));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(payResultReceiver);
    }



    /**
     * Returns true for a non-null, non-empty value; otherwise shows the "no empty" toast and
     * returns false, so callers only need to branch on the result.
     */
    public final boolean checkNotEmpty(String value) {
        boolean flag = false;
        if(value!=null&&!value.isEmpty()) {
            flag = true;
        }else {
            //提示填写信息
            Toast.makeText(this,  getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
        }
        return flag;
    }


    /**
     * 加载确认订单数据
     */
    public final void requestConfirmOrder() {
        //1.构建参数
        Map<String, Object> params = new HashMap<String, Object>();

        // Token and user id come from SpUtil storage; the body carries no address or price, only
        // the seckill id to preview.
        params.put("token", SpUtil.getString(this, "TOKEN"));
        params.put("user_id", SpUtil.getInt(this, "USERID"));
        params.put("seckill_id",seckillId);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        //2、转化为requestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //日志中不输出token
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        // The token is removed from a copy, so the JSON already built for the request still
        // contains it.
        logParams.remove("token");
        Log.e(TAG, ",json=" + gson.toJson(logParams));
        //3.presenter 请求加载
        presenter17.loadConfirmOrder(body);

    }



    /**
     * 提交订单
     */
    public final void submitOrder() {
        // Spaces are stripped before the check, so an address made only of spaces counts as empty.
        // Because bindAddress clears this text when there is no address, submit is blocked until
        // one is chosen.
        String address = ("" + addressStrText.getText()).replace(" ", "");
        boolean result;
        result = checkNotEmpty(address);
        if (result) {
            //1.构建参数
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("token", SpUtil.getString(this, "TOKEN"));
            params.put("user_id", SpUtil.getInt(this, "USERID"));
            params.put("address_id", addressId);
            params.put("seckill_id",seckillId);
            // Sends the total as it is displayed, that is, the PriceFormatter output written by
            // bindGoods, not a recomputed number.
            params.put("price",""+tjSumPriceText.getText());//前端传递总金额
            params.put("pay_way", payWay);
            params.put("order_type",0);
            Gson gson = new Gson();
            String json = gson.toJson(params);
            // The progress is dismissed either in onSubmitOrderSuccess or in showSubmitError.
            showProgress(getString(R.string.creating_order));
            //2、转化为requestBody
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            //日志中不输出token
            Map<String, Object> logParams = new HashMap<String, Object>(params);
            logParams.remove("token");
            Log.e(TAG, ",json=" + gson.toJson(logParams));
            //3.presenter 请求提交订单
            presenter17.submitOrder(body);
        }
    }


    /**
     * Binds the address first, then stores the balance, with an empty balance falling back to
     * "0.0", then binds the goods and totals.
     */
    public final void bindConfirmOrder(ConfirmOrderEntity confirmOrderEntity) {
        if (confirmOrderEntity != null) {
            //地址
            List<ConfirmOrderEntity.AddressBean> addresses = confirmOrderEntity.getAddress();
            bindAddress(addresses);
            //用户余额
            userBalance = confirmOrderEntity.getUser_balance();
            if(userBalance==null||userBalance.isEmpty()){
                userBalance=defaultAmount;
            }
            //商品
            ConfirmOrderEntity.GoodsBean goods = confirmOrderEntity.getGoods();
            bindGoods(goods);
        }
    }

    /**
     * 找出所有商品总金额和商品总优惠面额
     *
     * @param goods
     */
    public final void bindGoods(ConfirmOrderEntity.GoodsBean goods) {
        if (goods != null) {
            List<ConfirmOrderEntity.GoodsBean.GoodsListBean> goodsListNew = goods.getGoods_list();
            if (goodsListNew != null && goodsListNew.size() > 0) {
                // The list is refilled in place because itemAdapter holds this same list instance
                // from initRecyclerView. A null or empty goods list leaves the previous items and
                // totals on screen.
                goodsList.clear();
                goodsList.addAll(goodsListNew);
                itemAdapter.notifyDataSetChanged();
                double sumOriginalPrice = 0;//原价总金额
                double sumCurrentPrice = 0;//现在总金额
                for (ConfirmOrderEntity.GoodsBean.GoodsListBean good : goodsList) {
                    if (good != null) {
                        String originalPrice = good.getOriginal_price();
                        //对所有字段进行空判断
                        if (originalPrice == null || originalPrice.isEmpty())
                            originalPrice = defaultAmount;
                        String currentPrice = good.getPrice();
                        if (currentPrice == null || currentPrice.isEmpty())
                            currentPrice = defaultAmount;

                        // Empty or missing prices count as 0.0, so one item without a price does
                        // not stop the totals.
                        double originalPrice_ = Double.parseDouble(originalPrice);
                        double currentPrice_ = Double.parseDouble(currentPrice);

                        sumOriginalPrice = sumOriginalPrice + originalPrice_;
                        sumCurrentPrice = sumCurrentPrice + currentPrice_;
                    }
                }

                // Example: originals 10.00 and 5.00 sum to 15, current prices 8.00 and 5.00 sum to
                // 13, so the saving is 2. A negative saving is clamped to 0.
                double sumSaveMoney = sumOriginalPrice - sumCurrentPrice;//总优惠金额
                if (sumSaveMoney < 0)
                    sumSaveMoney =0.0;

                //显示数据
                sumSaveMoney = Double.parseDouble("" + sumSaveMoney);
                String sumSaveMoneyStr = PriceFormatter.formatPrice(sumSaveMoney);
                sumCurrentPrice = Double.parseDouble("" + sumCurrentPrice);
                String sumCurrentPriceStr = PriceFormatter.formatPrice(sumCurrentPrice);
                Spannable sumSaveMoneySpan = new SpannableStringBuilder(sumSaveMoneyStr);
                // The integer part up to "." is drawn at 14dp and the dot and decimals at 12dp;
                // the span ranges assume the formatted string contains a ".".
                sumSaveMoneySpan.setSpan(new AbsoluteSizeSpan(14, true), 0, sumSaveMoneyStr.indexOf("."),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sumSaveMoneySpan.setSpan(new AbsoluteSizeSpan(12, true), sumSaveMoneyStr.indexOf("."), sumSaveMoneyStr.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tjYiYouHuiSumPriceText.setText(sumSaveMoneySpan);

                Spannable currentMoneySpan = new SpannableStringBuilder(sumCurrentPriceStr);
                // The total uses a larger 18dp integer part than the saving, with the same 12dp
                // decimals.
                currentMoneySpan.setSpan(new AbsoluteSizeSpan(18, true), 0, sumCurrentPriceStr.indexOf("."),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                currentMoneySpan.setSpan(new AbsoluteSizeSpan(12, true), sumCurrentPriceStr.indexOf("."),
                        sumCurrentPriceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


                tjSumPriceText.setText(currentMoneySpan);
            }
        }
    }




    public final void bindAddress(List<ConfirmOrderEntity.AddressBean> addresses) {
        // Only the first address is shown and used for addressId. The full address joins province,
        // city, area and detail with no separators.
        if (addresses != null && addresses.size() > 0) {
            addressWholeLinear.setVisibility(View.VISIBLE);
            qtjshdzText.setVisibility(View.INVISIBLE);
            ConfirmOrderEntity.AddressBean addressFirst = addresses.get(0);
            if (addressFirst != null) {
                addressId=addressFirst.getId();
                String consignee = addressFirst.getConsignee();
                String consignee_tel = addressFirst.getConsignee_tel();
                String shop_name = addressFirst.getShop_name();
                String address = addressFirst.getProvince_name() + addressFirst.getCity_name() + addressFirst.getArea_name() + addressFirst.getAddress();
                personNameText.setText(consignee);
                addressPhoneText.setText(consignee_tel);
                addressNameText.setText(shop_name);
                addressStrText.setText(address);

            }

        } else {
            // With no address the texts are cleared, which makes submitOrder's empty check fail,
            // and the "please add an address" prompt replaces the address block.
            personNameText.setText("");
            addressPhoneText.setText("");
            addressNameText.setText("");
            addressStrText.setText("");
            addressWholeLinear.setVisibility(View.INVISIBLE);
            qtjshdzText.setVisibility(View.VISIBLE);

        }
    }








    public final void readIntentArgs() {
        Intent intent = getIntent();
        // The seckill id must be inside a nested Bundle under "bundle", not a top-level extra.
        Bundle bundle = intent.getBundleExtra("bundle");
        if(bundle!=null){
            seckillId= bundle.getString("seckill_id");
            showProgress(getString(R.string.loading));
            // requestConfirmOrder uses presenter17, which initRecyclerView creates, so initView
            // must have run before this.
            requestConfirmOrder();
        }
    }

    /**
     * 显示退出确认对话框
     */
    public final void showExitDialog() {
        // A new dialog is built on every call and stored in dialog. Its confirm and cancel
        // listeners receive this activity rather than a dialog reference.
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.exit_dialog);

        dialogBuilder.setCancelable(true);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();
        //事先赋值
        dialog.setText(R.id.do_not_text, getString(R.string.hasBeenOrdered));
        dialog.setOnClickListener(R.id.config_text, new ExitDialogConfirmListener(this));

        ((TextView) dialog.getView(R.id.config_text)).setText(getString(R.string.configOrder));
        TextView cancelText = (TextView) dialog.getView(R.id.cancle_order_text);
        cancelText.setText(getString(R.string.cancleOrder2));
        cancelText.setOnClickListener(new ExitDialogCancelListener(this));
    }


    public final void registerPayReceiver() {
        //先注册
        IntentFilter intentFilter = new IntentFilter();//意图过滤器
        intentFilter.addAction("PAYSUCCESSACTION");
        registerReceiver(payResultReceiver, intentFilter);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The receiver is registered before the list and presenter setup; the presenter created
        // here is needed by the load that initData starts.
        registerPayReceiver();

        initRecyclerView();
    }

    public final void initToolBarTitle() {

        toolBarCenterText.setText(getString(R.string.submit_order_centerText));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));

        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
        toolBarLeftImg.setBackgroundResource(R.mipmap.left);


    }

    public final void initRecyclerView() {
        presenter17 = new SeckillConfirmOrderPresenter();
        presenter17.attachView(this);

        // The section bound to confirmOrderGetCDLinear is always hidden on this screen.
        confirmOrderGetCDLinear.setVisibility(View.GONE);

        // goodsList is created before the adapter so that both share one list instance, which
        // bindGoods refills.
        goodsList = new ArrayList<ConfirmOrderEntity.GoodsBean.GoodsListBean>();

        confirmOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new SekillZoneConfirmOrderItemAdapter(goodsList);

        confirmOrderRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnClickListener(this);
    }

    /**
     * 选择不同的付款方式
     * @param payWay
     */
    public final void updatePayWay(int payWay) {
        switch (payWay){
            case 0:
                sekPayOnLineImg.setBackgroundResource(R.mipmap.unselected);
                sekPayHomeImg.setBackgroundResource(R.mipmap.selected);
                break;
            case 1:
                sekPayOnLineImg.setBackgroundResource(R.mipmap.selected);
                sekPayHomeImg.setBackgroundResource(R.mipmap.unselected);
                break;
        }
    }

}
