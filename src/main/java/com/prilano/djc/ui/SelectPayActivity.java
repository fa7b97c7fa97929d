/*
 * Shows the payment screen for one order. It reads the order number from the launching intent and
 * asks the presenter for the order's details, then fills in the price, the pay method saved on the
 * order, and a detail dialog. Tapping one of three pay rows sets `type` and marks that row as
 * selected. Paying first needs the phone-state and storage permissions and then posts message 0 to
 * `handler`. Each presenter callback dismisses the progress shown before its request and sends
 * failures to `onApiError` or `handleError`. An Alipay order string runs on a background thread,
 * and messages arriving on `mHandler` carry the payment result.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.prilano.djc.adapter.SelectPayGoodsDetailAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OnLinePayEntity;
import com.prilano.djc.entity.OrderEntity;
import com.prilano.djc.entity.PayResult;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AliPayRunnable;
import unnamed.CommonDialog;
import unnamed.ExitCancelClickListener;
import unnamed.ExitOkClickListener;
import unnamed.PayDialogCloseClickListener;
import unnamed.PriceFormatter;
import unnamed.SelectPayHandler;
import unnamed.SelectPayPresenter;
import unnamed.SelectPayView;
import unnamed.SpUtil;

public class SelectPayActivity extends BaseBFStatusActivity<SelectPayPresenter> implements SelectPayView {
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
    @BindView(R.id.payPriceText)
    public TextView payPriceText;
    @BindView(R.id.toOrderDetailLinear)
    public LinearLayout toOrderDetailLinear;
    @BindView(R.id.yuePayLinear)
    public LinearLayout yuePayLinear;
    @BindView(R.id.weixinPayLinear)
    public LinearLayout weixinPayLinear;
    @BindView(R.id.zhifubaoPayLinear)
    public LinearLayout zhifubaoPayLinear;
    @BindView(R.id.lijiPayText)
    public TextView lijiPayText;
    public String TAG = "SelectPayActivity";
    /**
     * Set only from the "order_no" entry of the intent's "bundle" extra; it stays null when that
     * extra is absent, and every request body sends whatever value it holds.
     */
    public String orderNo;
    /**
     * Copied from the loaded order and handed unchanged to the success screen as "pay_way".
     */
    public int payWay;
    /**
     * Formatted payable amount; it is shown in payPriceText and passed to the success screen as
     * "price".
     */
    public String actualPrice;
    public SelectPayPresenter presenter19;
    /**
     * 1: 悦豆付款
     * 2: 支付宝
     * 3: 微信支付
     */
    public int type = 1;
    /**
     * Null until order details load, so the detail row does nothing before then.
     */
    public CommonDialog payDialog;
    /**
     * Replaced with a new dialog each time showExitDialog runs.
     */
    public CommonDialog exitDialog;
    public String consignee;
    public String consigneeTel;
    public String address;
    public List<OrderEntity.ListBean.GoodsBean> goodsList;
    /**
     * Formatted discount amount; the pay dialog parses it again to decide between zero and a
     * negative display.
     */
    public String decPrice;
    /**
     * Must match the value checked in onRequestPermissionsResult so that results of other requests
     * are ignored.
     */
    public final int permissionRequestCode = 1002;
    /**
     * Used as a case label in PayResultHandler, which is why it is a final int.
     */
    public final int payResultCode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pay;
    }

    @Override
    public void initToolBar() {
        setupToolBar();
    }

    public final void setupToolBar() {
        toolBarCenterText.setText(getString(R.string.orderpay));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.djc_red));
        toolBarLeftImg.setBackgroundResource(R.drawable.toolbar_back_write);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        initPresenter();
    }

    public final void initPresenter() {
        // presenter19 must exist before any request method runs, because every request goes
        // through it.
        presenter19 = new SelectPayPresenter();
        presenter19.attachView(this);

        //默认悦豆支付
        type = 1;
        selectPayMethod(yuePayLinear);

    }

    @Override
    public void initData() {
        loadOrderFromIntent();
    }

    /**
     * With no "bundle" extra, no progress is shown and no request is sent, so the screen keeps its
     * default values.
     */
    public final void loadOrderFromIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            orderNo = bundle.getString("order_no");
            showProgress(getString(R.string.hinttext));
            getOrderDetail();
        }
    }

    public final void getOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        // Token and user id come from SpUtil under the keys "TOKEN" and "USERID"; the map is
        // serialized with Gson and sent as a UTF-8 JSON body.
        params.put("token", SpUtil.getString(this, "TOKEN"));
        params.put("user_id", SpUtil.getInt(this, "USERID"));
        params.put("order_no", orderNo);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",initGetOrderDetail-->json=" + json);
        presenter19.getOrderDetail(body);
    }

    /**
     * Sends the same fields as getOrderDetail plus the current `type`. The loading progress it
     * shows is dismissed in checkPayStatusSuccess or checkPayStatusError.
     */
    public final void checkPayStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SpUtil.getString(this, "TOKEN"));
        params.put("user_id", SpUtil.getInt(this, "USERID"));
        params.put("order_no", orderNo);
        params.put("type", type);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",initGetOrderDetail-->json=" + json);
        showProgress(getString(R.string.loadingtext));
        presenter19.checkPayStatus(body);
    }

    //提交在线支付
    public final void submitOnlinePay() {
        // The pay method goes under the key "online_pay" here, not "type"; the reply arrives in
        // onlinePaySuccess or onlinePayError.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SpUtil.getString(this, "TOKEN"));
        params.put("user_id", SpUtil.getInt(this, "USERID"));
        params.put("order_no", orderNo);
        params.put("online_pay", type);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",json=" + json);
        showProgress(getString(R.string.requarstext));
        presenter19.onlinePay(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
        handler.removeMessages(4);
        handler.removeMessages(1);
        // removeCallbacksAndMessages(null) drops every pending message and posted runnable on each
        // handler, so nothing queued runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        mHandler.removeMessages(1);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing; each onPageStart here is closed by the onPageEnd in onPause.
        MobclickAgent.onPageStart(getString(R.string.SelectPayActivityText));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.SelectPayActivityText));
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the exit dialog and the key is always consumed, so Back never closes
        // the screen directly. Other keys go on to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 退出提交订单对话框
     */
    public final void showExitDialog() {
        // Each call builds a new dialog. The OK and cancel labels are both given listeners that
        // hold this activity.
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.exitlayout);
        builder.setCancelable(true);
        builder.setFullWidth();
        exitDialog = builder.build();
        exitDialog.setText(R.id.contentText, getString(R.string.canceltext));
        exitDialog.setOnClickListener(R.id.okText, new ExitOkClickListener(this));
        TextView okText = (TextView) exitDialog.getView(R.id.okText);
        okText.setText(getString(R.string.okexittext));
        TextView cancelText = (TextView) exitDialog.getView(R.id.cancelText);
        cancelText.setText(getString(R.string.sahngcexittext));
        cancelText.setOnClickListener(new ExitCancelClickListener(this));
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toOrderDetailLinear, R.id.yuePayLinear, R.id.weixinPayLinear,
            R.id.zhifubaoPayLinear, R.id.lijiPayText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退出
            case R.id.toolBarLeftRela:
                showExitDialog();
                break;
            //显示详情
            case R.id.toOrderDetailLinear:
                // Stays null until showPayDialog has run after a successful detail load.
                if (payDialog != null) {
                    payDialog.show();
                }
                break;
            //悦豆支付
            case R.id.yuePayLinear:
                // The codes do not follow the row order: the WeChat row sets 3 and the Alipay row
                // sets 2. Each branch calls selectPayMethod so the highlighted row always agrees
                // with `type`.
                type = 1;
                selectPayMethod(yuePayLinear);
                break;
            //微信支付
            case R.id.weixinPayLinear:
                type = 3;
                selectPayMethod(weixinPayLinear);
                break;
            //支付宝支付
            case R.id.zhifubaoPayLinear:
                type = 2;
                selectPayMethod(zhifubaoPayLinear);
                break;
            //立即支付
            case R.id.lijiPayText:
                checkPermissionsThenPay();
                break;
        }
    }

    /**
     * Clears all three rows before selecting one, so exactly one row is marked as selected after
     * each call.
     */
    public final void selectPayMethod(LinearLayout linearPay) {
        yuePayLinear.setSelected(false);
        weixinPayLinear.setSelected(false);
        zhifubaoPayLinear.setSelected(false);
        linearPay.setSelected(true);
    }

    /**
     * 检查权限，然后唤起支付
     */
    public final void checkPermissionsThenPay() {
        // Both permissions must already be granted to pay at once; if either is missing, both are
        // requested and the flow resumes in onRequestPermissionsResult.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            handler.sendEmptyMessage(0);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty result array means the request was interrupted; it is treated like a
            // denial, so a toast is shown and no payment starts.
            if (grantResults.length == 0) {
                Toast.makeText(this, getString(R.string.unknownpermissiontext), Toast.LENGTH_SHORT).show();
                return;
            }
            boolean granted = true;
            // A single denied permission is enough to block payment.
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                Toast.makeText(this, getString(R.string.unknownpermissiontext), Toast.LENGTH_SHORT).show();
                return;
            }
            // Posts the same message 0 as the already-granted path, so both routes continue the
            // same way.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void getOrderDetailSuccess(BaseObjectBean<OrderEntity> bean) {
        dismissProgress();
        if (bean != null) {
            // Status 1 means success; any other status is passed with the server message to
            // onApiError. A null bean or null data only dismisses the progress.
            int status = bean.getStatus();
            if (status == 1) {
                OrderEntity orderEntity = bean.getData();
                if (orderEntity != null) {
                    fillOrderData(orderEntity);
                }
            } else {
                onApiError(status, bean.getMessage());
            }
        }
    }

    /**
     * Only the first entry of the order list is read. An empty or missing price becomes "0.0"
     * before formatting, and any other value must parse as a double or parseDouble throws.
     */
    public final void fillOrderData(OrderEntity orderEntity) {
        if (orderEntity != null) {
            List<OrderEntity.ListBean> list = orderEntity.getList();
            if (list != null && list.size() > 0) {
                OrderEntity.ListBean orderBean = list.get(0);
                if (orderBean != null) {
                    consignee = orderBean.getConsignee();
                    consigneeTel = orderBean.getConsignee_tel();
                    address = orderBean.getAddress();
                    goodsList = orderBean.getGoods();
                    decPrice = orderBean.getDec_price();
                    if (decPrice == null || decPrice.isEmpty()) {
                        decPrice = "0.0";
                    }
                    decPrice = PriceFormatter.formatPrice(Double.parseDouble("" + decPrice));
                    payWay = orderBean.getPay_way();
                    actualPrice = orderBean.getActual_price();
                    if (actualPrice == null || actualPrice.isEmpty()) {
                        actualPrice = "0.0";
                    }
                    actualPrice = PriceFormatter.formatPrice(Double.parseDouble("" + actualPrice));
                    payPriceText.setText(actualPrice);
                    // The saved pay method overrides the default; for a value other than 1 to 3,
                    // no row selection changes.
                    type = orderBean.getOnline_pay();
                    switch (type) {
                        case 1:
                            selectPayMethod(yuePayLinear);
                            break;
                        case 2:
                            selectPayMethod(zhifubaoPayLinear);
                            break;
                        case 3:
                            selectPayMethod(weixinPayLinear);
                            break;
                    }
                    // The detail dialog is built again on every successful load, using the fields
                    // set just above.
                    showPayDialog();
                }
            }
        }
    }

    public final void showPayDialog() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.paydialoglayout);
        builder.setCancelable(true);
        builder.setFullWidth();
        payDialog = builder.create();
        payDialog.setText(R.id.addressText, address);
        // A zero discount is shown as is, with the no-discount label; for example, a nonzero
        // "5.00" is shown as "-5.00", with the discount label.
        payDialog.setText(R.id.discountPriceText, Double.parseDouble(decPrice) == 0 ? decPrice : ("-" + decPrice));
        payDialog.setText(R.id.discountText, getString(Double.parseDouble(decPrice) == 0 ? R.string.nodiscounttext :
                R.string.juandianddoudoutext));
        // Shows the consignee followed by the phone number in brackets, for example "Name (123)".
        payDialog.setText(R.id.detailText, consignee + " (" + consigneeTel + ")");
        RecyclerView detailRecycler = (RecyclerView) payDialog.getView(R.id.detailRecycler);
        detailRecycler.setLayoutManager(new LinearLayoutManager(this));
        detailRecycler.setAdapter(new SelectPayGoodsDetailAdapter(goodsList));
        payDialog.setOnClickListener(R.id.payCloseView, new PayDialogCloseClickListener(this));
    }

    @Override
    public void getOrderDetailError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    @Override
    public void onlinePaySuccess(BaseObjectBean<OnLinePayEntity> bean) {
        dismissProgress();
        Log.e(TAG, "onlinepaySuccess-->bean=" + bean + "\n,online_pay=" + type);
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                sendBroadcast(new Intent("SHOPCARUPDATEACTION"));
                //刷新首页
                sendBroadcast(new Intent("INDEXUPDATEACTION"));
                //商品分类
                sendBroadcast(new Intent("GOODSTYPEUPDATEACTION"));
                //刷新订单
                sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));
                //刷新购物车数量
                sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
                // Type 2 starts Alipay with the order's ali_pay string, type 3 takes no further
                // step here, and every other type posts message 4 to `handler`.
                if (type == 2) {
                    //支付宝支付
                    OnLinePayEntity entity = bean.getData();
                    if (entity != null) {
                        String aliStr = entity.getAli_pay();
                        startAlipay(aliStr);
                    } else {
                        dismissProgress();
                    }
                } else if (type == 3) {
                    dismissProgress();
                } else {
                    //悦豆支付
                    dismissProgress();
                    handler.sendEmptyMessage(4);
                }
            } else {
                dismissProgress();
                onApiError(status, bean.getMessage());
            }
        }else {
            dismissProgress();
        }
    }

    @Override
    public void onlinePayError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    /**
     * Runs the Alipay runnable on a new thread, off the main thread.
     */
    public final void startAlipay(String aliPay) {
        Runnable payRunnable = new AliPayRunnable(this, aliPay);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread that constructs
     * the activity.
     */
    public PayResultHandler mHandler = new PayResultHandler(this);

    /**
     * As an inner class, it calls the outer dismissProgress and `handler` directly. The weak
     * reference is used only for the null check and as the Toast context.
     */
    public class PayResultHandler extends Handler {

        public WeakReference<SelectPayActivity> activityRef;

        public PayResultHandler(SelectPayActivity act) {
            activityRef = new WeakReference<SelectPayActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case payResultCode:
                    dismissProgress();
                    SelectPayActivity activity = activityRef.get();
                    if (activity != null) {
                        // msg.obj must be a Map<String, String>; the cast is unchecked, so any
                        // other object fails inside PayResult or when its values are read.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String memo = payResult.getMemo();
                        String resultStatus = payResult.getResultStatus();
                        // resultStatus 为“9000”则代表支付成功
                        Log.e("resultStatus", "resultStatus=" + resultStatus + "\n ,resultInfo=" + resultInfo + "\n ,memo=" + memo);
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //支付宝支付成功
                            handler.sendEmptyMessage(1);
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                            Log.e("BaseResp", "ALIPAYFAILD3");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Receives messages 0, 1 and 4 from this class. Only SelectPayHandler's own code decides what
     * each of them does.
     */
    public Handler handler = new SelectPayHandler(this);

    /**
     * 跳转到支付成功
     */
    public final void jumpToPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("order_no", orderNo);
        bundle.putString("price", actualPrice);
        bundle.putInt("pay_way", payWay);
        openActivity(PaySuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void checkPayStatusSuccess(BaseObjectBean bean) {
        dismissProgress();
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                handler.sendEmptyMessage(4);
            } else {
                onApiError(status, bean.getMessage());
            }
        }
    }

    @Override
    public void checkPayStatusError(Throwable e) {
        dismissProgress();
        handleError(e);
    }
}
