/*
 * Shows the details of a single order and lets the user act on it. loadOrderFromIntent takes an
 * order number from the launching Intent and calls fetchOrder, which posts a JSON body through
 * presenter12. onOrderInfoSuccess keeps the first returned order, then updateTitle and
 * bindOrderInfo fill the title, menu flag, price rows, goods list and the bottom buttons that
 * match the order's mode. Button taps open other screens or build a confirmation dialog whose
 * listeners call back through the static access methods into postOrderAction. fetchOrder needs
 * presenter12, which initRecyclerView creates, so initView must run before initData.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.adapter.OrderDetailItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.SimpleDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.PriceFormatter;
import unnamed.OrderDetailView;
import unnamed.ToastUtil;
import unnamed.OrderDetailUpdateReceiver;
import unnamed.SpUtil;
import unnamed.OrderInvoiceMenuListener;
import unnamed.OrderAppBarOffsetListener;
import unnamed.OrderDialogOkListener;
import unnamed.OrderDetailClickListener;
import unnamed.OrderDetailPresenter;
import unnamed.CommonDialog;
import unnamed.H5IntentBuilder;
import unnamed.DensityUtil;

/**
 * Gets order details and action results through the OrderDetailView callbacks, which the presenter
 * created in initRecyclerView calls back into.
 */
public class OrderDetailActivity extends BaseBFStatusActivity<OrderDetailPresenter> implements OrderDetailView {

    /**
     * Butter Knife injects these views from activity_order_detail when binding runs; they stay
     * null before that, so every method that touches them needs the layout bound first.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.xiadanhaoText)
    public TextView xiadanhaoText;
    @BindView(R.id.xdsjText)
    public TextView xdsjText;
    @BindView(R.id.dianpuText)
    public TextView dianpuText;
    @BindView(R.id.spzjText)
    public TextView spzjText;
    @BindView(R.id.shrText)
    public TextView shrText;
    @BindView(R.id.shrdhText)
    public TextView shrdhText;
    @BindView(R.id.shdzText)
    public TextView shdzText;
    @BindView(R.id.bar1)
    public View bar1;
    @BindView(R.id.cdhqText)
    public TextView cdhqText;
    @BindView(R.id.cdhqLinear)
    public LinearLayout cdhqLinear;
    @BindView(R.id.bar2)
    public View bar2;
    @BindView(R.id.yhqNumText)
    public TextView yhqNumText;
    @BindView(R.id.yhqLinear)
    public LinearLayout yhqLinear;
    @BindView(R.id.confirmOrderRecyclerView)
    public RecyclerView confirmOrderRecyclerView;
    @BindView(R.id.confirmOderArrowImg)
    public ImageView confirmOderArrowImg;
    @BindView(R.id.confirmOderArrowLinear)
    public LinearLayout confirmOderArrowLinear;
    @BindView(R.id.oderArrowBar)
    public View oderArrowBar;
    @BindView(R.id.payTypeText)
    public TextView payTypeText;
    @BindView(R.id.sqshText)
    public TextView sqshText;
    @BindView(R.id.zlydText)
    public TextView zlydText;
    @BindView(R.id.lxkfText)
    public TextView lxkfText;
    @BindView(R.id.qxddText)
    public TextView qxddText;
    @BindView(R.id.qrshText)
    public TextView qrshText;
    @BindView(R.id.ljzfText)
    public TextView ljzfText;
    @BindView(R.id.spzjTitleText)
    public TextView spzjTitleText;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    /**
     * Starts as the parcelable from the launching Intent, if one was sent, and is replaced by the
     * first order of each successful fetch. Click handlers do nothing while it is null.
     */
    public OrderEntity.ListBean orderBean;
    /**
     * Status code of the order, copied in updateTitle. It picks the title and is sent with every
     * action request. It stays 0 until the first fetch succeeds.
     */
    public int mode;
    /**
     * Request type for postOrderAction: 0 for cancel, 1 for confirm receipt. It is reset to 0 on
     * every call.
     */
    public int actionType;
    public OrderDetailItemAdapter goodsAdapter;
    /**
     * The same list instance is handed to the adapter's constructor. bindGoodsList refills it in
     * place and then notifies the adapter.
     */
    public List<OrderEntity.ListBean.GoodsBean> goodsList;//pro:此页面的订单商品数据集合
    /**
     * Starts false, so the goods list first shows the collapsed count of three rows.
     */
    public boolean arrowExpanded;//pro:用来记录展开箭头当前状态 true:向下的展开   false:向上的收缩
    public String orderNo;
    public final int pageType=1;
    public String TAG = OrderDetailActivity.class.getSimpleName();
    public OrderDetailPresenter presenter12;
    /**
     * Registered in initView and unregistered in onDestroy; those two calls must stay paired.
     */
    public BroadcastReceiver orderStatusReceiver = new OrderDetailUpdateReceiver(this);

    /**
     * Holds the most recent dialog built by showOrderActionDialog, so the dialog listeners can
     * reach it through accessDialog.
     */
    public CommonDialog dialog;
    /**
     * Read by onPrepareOptionsMenu to show or hide the invoice item; updateTitle sets it from the
     * order mode.
     */
    public boolean showMenuItem = false;

    // Accessors used by the listener and receiver classes
    public static String accessOrderNo(OrderDetailActivity activity) {
        return activity.orderNo;
    }

    public static String accessTag(OrderDetailActivity activity) {
        return activity.TAG;
    }

    public static CommonDialog accessDialog(OrderDetailActivity activity) {
        return activity.dialog;
    }

    public static void accessFetchOrder(OrderDetailActivity activity, String orderNo) {
        activity.fetchOrder(orderNo);
    }

    public static void accessPostOrderAction(OrderDetailActivity activity, String title, String orderNo) {
        activity.postOrderAction(title, orderNo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initToolBar() {
        setupToolbar();
    }

    @Override
    public void initData() {
        loadOrderFromIntent();
    }

    /**
     * Only status 1 counts as success, and from it only index 0 of the order list is shown: a list
     * of two orders displays just the first. A null body, null data or empty list only dismisses
     * the progress. Any other status goes to onApiError with the server message.
     */
    @Override
    public void onOrderInfoSuccess(BaseObjectBean<OrderEntity> orderEntityBaseObjectBean) {
        Log.e(TAG, "orderinfoSuccess-->OrderEntity=" + orderEntityBaseObjectBean);
        dismissProgress();
        if (orderEntityBaseObjectBean != null) {
            int code = orderEntityBaseObjectBean.getStatus();
            if (code == 1) {
                OrderEntity orderEntity = orderEntityBaseObjectBean.getData();
                if (orderEntity != null) {
                    List<OrderEntity.ListBean> orderList = orderEntity.getList();
                    if (orderList != null && orderList.size() > 0) {
                        // Replaces any bean that came with the Intent, so the screen always shows
                        // server data once a fetch succeeds.
                        orderBean = orderList.get(0);
                        if (orderBean != null) {
                            // updateTitle runs first so that mode and orderNo are refreshed before
                            // the fields and buttons are bound.
                            updateTitle();
                            bindOrderInfo(orderBean);
                        }
                    }
                }

            } else {
                onApiError(code, orderEntityBaseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onOrderInfoError(Throwable throwable) {
        // Closes the progress opened by loadOrderFromIntent before the error is handled.
        dismissProgress();
        handleError(throwable);
    }


    /**
     * The order matters: initRecyclerView creates presenter12, which fetchOrder needs, and sets up
     * the adapter, which bindGoodsList later fills.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        setupAppBarListener();
        registerOrderReceiver();
    }


    /**
     * Takes the order number either from a parcelled order bean or from a plain "order_no" string.
     * The parcelled bean is not bound here; it only supplies the number and satisfies the null
     * checks in onViewClicked until the fetch returns. Without a "bundle" extra, nothing is
     * fetched and no progress is shown.
     */
    public final void loadOrderFromIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            orderBean = bundle.getParcelable("orderListBean");
            if (orderBean != null) {
                orderNo = orderBean.getOrder_no();
                showProgress(getString(R.string.loading));
                fetchOrder(orderNo);
            } else {
                // This is the path when the caller sent only the order number; orderBean stays
                // null until onOrderInfoSuccess fills it.
                orderNo = bundle.getString("order_no");
                showProgress(getString(R.string.loading));
                fetchOrder(orderNo);
            }
        }
    }

    /**
     * Listens for the same action that onOrderActionSuccess broadcasts, so this screen's own
     * successful action also reaches OrderDetailUpdateReceiver.
     */
    public final void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ORDERFRAGUPDATEACTION");
        registerReceiver(orderStatusReceiver, intentFilter);
    }

    @Override
    public void onOrderActionSuccess(BaseObjectBean baseObjectBean) {
        dismissProgress();
        if (baseObjectBean != null) {
            int code = baseObjectBean.getStatus();
            if (code == 1) {
                //pro:发送订单列表更新广播
                Intent intent = new Intent("ORDERFRAGUPDATEACTION");
                sendBroadcast(intent);
            } else {
                onApiError(code, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onOrderActionError(Throwable throwable) {
        dismissProgress();
        handleError(throwable);
    }

    /**
     * Every order-related branch returns early while orderBean is null, for example when only an
     * order number was passed and the fetch has not come back yet.
     */
    @OnClick({R.id.toolBarLeftRela, R.id.confirmOderArrowLinear, R.id.qxddText, R.id.sqshText, R.id.zlydText, R.id.ljzfText, R.id.qrshText, R.id.lxkfText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.ljzfText:
                if (orderBean == null) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", orderBean.getOrder_no());
                    // The payment screen receives only the order number.
                    openActivity(SelectPayActivity.class, bundle);
                }
                break;
            case R.id.qxddText:
                if (orderBean != null) {
                    String orderNo = orderBean.getOrder_no();
                    showOrderActionDialog(getString(R.string.cancel_order), getString(R.string.cancel_order_des), orderNo);
                }
                break;
            case R.id.sqshText:
                if (orderBean == null) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("sqshTextlistBean", orderBean);
                    // The refund screen receives the whole order bean as a parcelable.
                    openActivity(SQTKActivity.class, bundle);
                }
                break;
            case R.id.zlydText:
                if (orderBean == null) {
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    String orderNo = orderBean.getOrder_no();
                    int isSeckill = orderBean.getIs_seckill();
                    bundle.putString("order_no", orderNo);
                    bundle.putInt("is_seckill", isSeckill);
                    // The confirm-order screen gets the order number and the is_seckill flag.
                    openActivity(ConfirmOrderActivity.class, bundle);
                }
                break;
            case R.id.qrshText:
                if (orderBean != null) {
                    String orderNo = orderBean.getOrder_no();
                    showOrderActionDialog(getString(R.string.order_confirm), getString(R.string.order_confirm_des), orderNo);
                }
                break;
            case R.id.lxkfText:
                if (orderBean == null) {
                    return;
                } else {
                    // The customer-service screen opens only after the storage permission check
                    // passes.
                    requestStoragePermission();
                }
                break;
            case R.id.confirmOderArrowLinear:
                // Toggles between three rows and the full list. The arrow is visible only when
                // there are more than three goods, so with five goods a tap goes from 3 rows to 5
                // and the next tap goes back to 3.
                if (arrowExpanded) {
                    arrowExpanded = false;
                    confirmOderArrowImg.setBackgroundResource(R.drawable.jiantou_down_img);
                    goodsAdapter.setItemCount(3);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    arrowExpanded = true;
                    confirmOderArrowImg.setBackgroundResource(R.drawable.jiantou_up_img);
                    goodsAdapter.setItemCount(goodsList.size());
                    goodsAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Besides configuring the list, it creates and attaches presenter12. Dividers are 0.5dp
     * converted to pixels. Because goodsList is still empty here, updateGoodsListVisibility hides
     * the arrow row at start.
     */
    public final void initRecyclerView() {
        presenter12=new OrderDetailPresenter();
        presenter12.attachView(this);
        goodsList = new ArrayList<>();
        confirmOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable itemDecorationDrawable = ContextCompat.getDrawable(this, R.drawable.shape_item_decoration_10_e5);
        confirmOrderRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, itemDecorationDrawable, DensityUtil.dp2px(this, 0.5f)));
        goodsAdapter = new OrderDetailItemAdapter(goodsList);
        confirmOrderRecyclerView.setAdapter(goodsAdapter);
        updateGoodsListVisibility();
    }

    /**
     * Collapses to three rows when there are more than three goods and shows the arrow row.
     * Otherwise it shows every item and hides the arrow. Example: 4 goods give 3 rows with the
     * arrow; 2 goods give 2 rows without it.
     */
    public final void updateGoodsListVisibility() {
        if (goodsList.size() > 3) {//pro:默认显示三个
            goodsAdapter.setItemCount(3);
            goodsAdapter.notifyDataSetChanged();
            confirmOderArrowLinear.setVisibility(View.VISIBLE);
            oderArrowBar.setVisibility(View.VISIBLE);
        } else {
            goodsAdapter.setItemCount(goodsList.size());
            goodsAdapter.notifyDataSetChanged();
            confirmOderArrowLinear.setVisibility(View.GONE);
            oderArrowBar.setVisibility(View.GONE);
        }
    }

    public final void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new OrderAppBarOffsetListener(this));
    }

    /**
     * Copies mode and orderNo from orderBean, then maps the mode to a status string. A mode
     * outside 10 to 60 keeps the wccq string and leaves showMenuItem unchanged. The title is the
     * order string followed by the status string. invalidateOptionsMenu makes onPrepareOptionsMenu
     * read the new flag.
     */
    public final void updateTitle() {
        if (orderBean != null) {
            mode = orderBean.getMode();
            orderNo = orderBean.getOrder_no();
        }
        String titleStr = getString(R.string.wccq);
        switch (mode) {
            case 10:
                titleStr = getString(R.string.daifahuo);
                showMenuItem = false;
                break;
            case 20:
                titleStr = getString(R.string.daishouhuo);
                showMenuItem = false;
                break;
            case 30:
                titleStr = getString(R.string.yiwancheng);
                // Only completed orders (mode 30) show the invoice menu item. onPrepareOptionsMenu
                // reads this flag.
                showMenuItem = true;
                break;
            case 40:
                titleStr = getString(R.string.wccq);
                showMenuItem = false;
                break;
            case 50:
                titleStr = getString(R.string.daifukuan);
                showMenuItem = false;
                break;
            case 60:
                titleStr = getString(R.string.qxddtitle);
                showMenuItem = false;
                break;
        }
        Log.e(TAG, ",initSetTitle-->titleStr=" + titleStr);
        toolbar.setTitle(getString(R.string.order) + titleStr);
        collapsingToolbarLayout.setTitle(getString(R.string.order) + titleStr);
        invalidateOptionsMenu();
    }

    /**
     * Makes the toolbar the action bar and routes invoice menu clicks to OrderInvoiceMenuListener.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.inflateMenu(R.menu.order_detail_menu);
        toolbar.setOnMenuItemClickListener(new OrderInvoiceMenuListener(this));
    }

    /**
     * Builds a new dialog on each call and stores it in dialog so the listeners can reach it. The
     * OK and cancel listeners both receive the title and order number; postOrderAction later uses
     * that title to choose the request type.
     */
    public final void showOrderActionDialog(String title, String des, final String orderNo) {//pro:订单动作对话框
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.layout_cancel_order_dialog);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();
        dialog.setText(R.id.cancel_order_button, des);
        final TextView okButton = (TextView) dialog.getView(R.id.button_ok_text);
        okButton.setOnClickListener(new OrderDialogOkListener(this, title, orderNo));
        TextView cancelButton = (TextView) dialog.getView(R.id.button_cancel_text);
        // Button labels are replaced only when the title equals the cancel-order literal; for any
        // other title the layout's own labels stay.
        switch (title) {
            case "取消订单":
                okButton.setText(getString(R.string.cancel_order_button_ok));
                cancelButton.setText(getString(R.string.cancel_order_button_cancel));
                break;
            default:
                break;
        }
        cancelButton.setOnClickListener(new OrderDetailClickListener(this, title, orderNo));
    }

    /**
     * The customer-service button goes through the WRITE_EXTERNAL_STORAGE check before
     * startWithUserParams opens the H5 screen.
     */
    public final void requestStoragePermission() {
        checkStoragePermission();
    }

    /**
     * Request code 1 matches the request made in checkStoragePermission. When permission is
     * granted, it checks again, which now passes and opens the screen. A denial or an empty result
     * shows a toast. Other request codes are ignored.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                } else {
                    ToastUtil.show(this, R.string.qxsqcgxxyh);
                }
                break;
        }
    }

    /**
     * When the permission is already held, it skips the system prompt and opens the screen at
     * once.
     */
    public final void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            startWithUserParams();
        }
    }

    /**
     * Reads the stored session values and passes them all to the H5 intent as strings; integer
     * values are turned into text with "" + value, so a stored USERID of 42 becomes "42".
     */
    public final void startWithUserParams() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("account_tel", SpUtil.getString(this, "ACCOUNTTEL"));
        headerMap.put("token", SpUtil.getString(this, "TOKEN"));
        headerMap.put("user_id", "" + SpUtil.getInt(this, "USERID"));
        headerMap.put("shop_type_id", "" + SpUtil.getInt(this, "SHOPTYPEID"));
        headerMap.put("pid", "" + SpUtil.getInt(this, "PID"));
        H5IntentBuilder p5IntentBuilder = new H5IntentBuilder(this);
        p5IntentBuilder.setParams(headerMap);
        Intent intent = p5IntentBuilder.build();
        startActivity(intent);
    }

    /**
     * Sends token, user_id and order_no as a JSON body. Because the map holds an Integer, user_id
     * is written as a JSON number here, unlike the string form used in startWithUserParams. The
     * reply arrives in onOrderInfoSuccess or onOrderInfoError.
     */
    public final void fetchOrder(String orderNo) {
        Map<String, Object> params5 = new HashMap<>();
        params5.put("token", SpUtil.getString(this, "TOKEN"));
        params5.put("user_id", SpUtil.getInt(this, "USERID"));
        params5.put("order_no", orderNo);
        String json = new Gson().toJson(params5);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",initGetOrderDetail-->order_no=" + orderNo);
        presenter12.orderInfo(requestBody);
    }

    /**
     * Starts Umeng page tracking under the order-detail name; onPause ends it with the same name,
     * so the two names must match.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.order_detail));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.order_detail));
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Hides the invoice item unless updateTitle found a completed order. This runs again each time
     * updateTitle calls invalidateOptionsMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_kpsq).setVisible(showMenuItem);
        return super.onPrepareOptionsMenu(menu);
    }
    /**
     * Removes the receiver registered in registerOrderReceiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(orderStatusReceiver);
    }

    /**
     * Each price field treats null or empty text as "0.0", parses it and reformats it with
     * PriceFormatter. A non-numeric string makes Double.parseDouble throw. The actual paid price
     * goes to spzjTitleText and the goods total to spzjText, both after the payPriceTitle prefix.
     */
    public final void bindOrderInfo(OrderEntity.ListBean orderBean) {
        if (orderBean != null) {
            //pro:实付金额
            String actualPriceStr = orderBean.getActual_price();
            if (actualPriceStr == null || actualPriceStr.isEmpty()) {
                actualPriceStr = "0.0";
            }
            double actualPrice = Double.parseDouble("" + actualPriceStr);
            actualPriceStr = PriceFormatter.formatPrice(actualPrice);
            spzjTitleText.setText(getString(R.string.payPriceTitle) + actualPriceStr);

            //pro:商品总价
            String spzjTextStr = orderBean.getPrice();
            if (spzjTextStr == null || spzjTextStr.isEmpty()) {
                spzjTextStr = "0.0";
            }
            double spzjTextNum = Double.parseDouble("" + spzjTextStr);
            spzjTextStr = PriceFormatter.formatPrice(spzjTextNum);
            spzjText.setText(getString(R.string.payPriceTitle) + spzjTextStr);

            //pro:优惠券金额
            String yhqPriceStr = orderBean.getDec_price();
            if (yhqPriceStr == null || yhqPriceStr.isEmpty()) {
                yhqPriceStr = "0.0";
            }
            double yhqPrice = Double.parseDouble("" + yhqPriceStr);
            yhqPriceStr = PriceFormatter.formatPrice(yhqPrice);
            // The zero test parses the formatted text, so it needs formatPrice to return text
            // Double.parseDouble can read. Example: a dec_price of "5" is shown with a leading
            // minus, while "0" or an empty value shows the none string.
            if (Double.parseDouble(yhqPriceStr) != 0) {
                yhqPriceStr = "-" + yhqPriceStr;
                yhqNumText.setText(yhqPriceStr);
            } else {
                yhqNumText.setText(getString(R.string.none));
            }

            //pro:收货人电话
            String consigne_tel = orderBean.getConsignee_tel();
            shrdhText.setText(consigne_tel);

            //pro:收货人
            String consigne = orderBean.getConsignee();
            shrText.setText(consigne);

            //pro:店铺
            String shopStr = orderBean.getShop_name();
            dianpuText.setText(shopStr);

            //pro:送货地址
            String shdzStr = orderBean.getAddress();
            shdzText.setText(shdzStr);

            //pro:订单号
            String orderNoStr = orderBean.getOrder_no();
            xiadanhaoText.setText(orderNoStr);

            //pro:下单时间
            String xdsjStr = orderBean.getCreated_at();
            xdsjText.setText(xdsjStr);

            //pro:蜂粉豆 优惠卷
            int isSeckill = orderBean.getIs_seckill();
            // An is_seckill of 0 shows the bean and coupon rows with their separator bars; any
            // other value hides all four views.
            switch (isSeckill) {
                case 0:
                    cdhqLinear.setVisibility(View.VISIBLE);
                    yhqLinear.setVisibility(View.VISIBLE);
                    bar1.setVisibility(View.VISIBLE);
                    bar2.setVisibility(View.VISIBLE);
                    break;
                default:
                    cdhqLinear.setVisibility(View.GONE);
                    yhqLinear.setVisibility(View.GONE);
                    bar1.setVisibility(View.GONE);
                    bar2.setVisibility(View.GONE);
                    break;
            }

            //pro:支付方式
            String payType = getString(R.string.help_payType1);
            int payType2 = orderBean.getOnline_pay();
            int payType1 = orderBean.getPay_way();
            if (payType1 == 0) {
                payType = getString(R.string.help_payType1);
            } else {
                if (payType2 == 2) {
                    payType = getString(R.string.help_payType3);
                } else if (payType2 == 3) {
                    payType = getString(R.string.help_payType4);
                } else {
                    payType = getString(R.string.help_payType2);
                }
            }
            payTypeText.setText(payType);

            //pro:商品列表
            List<OrderEntity.ListBean.GoodsBean> goodsBeanList = orderBean.getGoods();
            if (goodsBeanList != null && goodsBeanList.size() > 0) {
                bindGoodsList(goodsBeanList, isSeckill);
            }

            //pro:切换底部按钮 和 动作按钮
            int ljzfState = 0, qrshState = 0, qxddState = 0, sqshState = 0, zlydState = 0, lxkfState = 0;
            switch (orderBean.getMode()) {
                case 10://pro:待发货
                    qxddState = 1;//pro:1显示
                    zlydState = 1;
                    break;
                case 20://pro:待收获
                    lxkfState = 1;//pro:1显示
                    qrshState = 1;
                    break;
                case 30://pro:已完成
                    zlydState = 1;//pro:1显示
                    sqshState = 1;
                    break;
                case 50://pro:待付款
                    ljzfState = 1;//pro:1显示
                    qxddState = 1;
                    break;
                case 40:
                    zlydState = 1;//pro:1显示
                    break;
                default:
                    break;
            }
            ljzfText.setVisibility(ljzfState == 1 ? View.VISIBLE : View.GONE);
            qrshText.setVisibility(qrshState == 1 ? View.VISIBLE : View.GONE);
            qxddText.setVisibility(qxddState == 1 ? View.VISIBLE : View.GONE);
            sqshText.setVisibility(sqshState == 1 ? View.VISIBLE : View.GONE);
            zlydText.setVisibility(zlydState == 1 ? View.VISIBLE : View.GONE);
            lxkfText.setVisibility(lxkfState == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /*
    * pro:参数1是订单的商品集合,参数2是is_seckill
    *
    * */
    public final void bindGoodsList(List<OrderEntity.ListBean.GoodsBean> goodsBeanList, int isSeckill) {
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            if (isSeckill == 0) {
                goodsAdapter.setCheckable(false);
            } else {
                goodsAdapter.setCheckable(true);
            }
            goodsList.clear();
            goodsList.addAll(goodsBeanList);
            //pro:适配器更新
            goodsAdapter.notifyDataSetChanged();

            //pro:计算蜂粉豆使用数量
            int beansCount = 0;
            for (OrderEntity.ListBean.GoodsBean goods : goodsList) {
                if (goods != null) {
                    int goodsNum = goods.getAmount();
                    int beansNum = goods.getMealbean();
                    beansCount = beansCount + goodsNum * beansNum;
                }
            }
            //pro:更新蜂粉豆使用数量
            cdhqText.setText("" + beansCount);

            updateGoodsListVisibility();
        }
    }

    /**
     * The title picks the request type: the confirm-receipt literal gives 1, and any other title,
     * including cancel, keeps 0. The request also carries the mode stored by the last updateTitle.
     * The reply reaches onOrderActionSuccess or onOrderActionError, which dismiss the progress.
     */
    public final void postOrderAction(String title, String orderNo) {//pro:网络请求 动作接口
        actionType = 0;
        switch (title) {
            case "取消订单":
                actionType = 0;
                break;
            case "确认收货":
                actionType = 1;
                break;
            default:
                break;
        }
        Map<String, Object> params9 = new HashMap<>();
        params9.put("token", SpUtil.getString(this, "TOKEN"));
        params9.put("user_id", SpUtil.getInt(this, "USERID"));
        params9.put("order_no", orderNo);
        params9.put("type", actionType);
        params9.put("mode", mode);
        String json = new Gson().toJson(params9);
        Log.e(TAG, "initQXDD-->order_no=" + orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Only the two known titles open a progress message; any other title sends the request
        // with no progress shown.
        switch (title) {
            case "取消订单":
                showProgress(getString(R.string.cancel_order_dialog_ok));
                break;
            case "确认收货":
                showProgress(getString(R.string.order_confirm_dialog_ok));
                break;
            default:
                break;
        }
        Log.e(TAG, ",type=" + actionType + ",mode=" + mode);
        presenter12.orderAction(requestBody);
    }
}
