/*
 * Shows a pull-to-refresh list of orders waiting for receipt and lets the user act on each row.
 * Loading starts on the first visible call through refreshLayout.autoRefresh, and requestOrderList
 * posts a JSON body to OrderPresenter. The results come back through onOrderListLoaded or
 * onListError, which refill orderList and choose between the list, the no-data view and the error
 * view. Row buttons go through onClick, which either opens another screen with a Bundle or, for
 * cancel and confirm-receipt, builds a confirmation dialog whose listeners lead to
 * updateOrderStatus. A successful status change is broadcast with the action that this fragment
 * registers for in initView and unregisters in onDestroyView.
 */
package com.prilano.djc.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.adapter.OrderItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;
import com.prilano.djc.mvpbase.bf.BaseMvpBFFragment;
import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.SQTKActivity;
import com.prilano.djc.ui.SelectPayActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.CommonDialog;
import unnamed.H5IntentBuilder;
import unnamed.OrderListView;
import unnamed.OrderPresenter;
import unnamed.WaitReciveOrderUpdateReceiver;
import unnamed.WaitReciveRefreshListener;
import unnamed.WaitReciveLoadMoreListener;
import unnamed.DialogConfirmClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.SpUtil;
import unnamed.ToastUtil;

public class WaitReciveGoodsFragment extends BaseMvpBFFragment<OrderPresenter> implements OrderListView, View.OnClickListener {

    /**
     * Fixed filter for this tab, read only by requestOrderList, which adds 19 to it.
     */
    public final int orderStatus = 1;//待收货
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

    /**
     * Created and attached in initView(); every network call below goes through it, so no request
     * method may run before initView.
     */
    public OrderPresenter presenter;
    public String logTag = "WholeOrderFragment";
    //订单列表
    public List<OrderEntity.ListBean> orderList;
    public OrderItemAdapter adapter;
    /**
     * Cleared only after autoRefresh has actually been called, so the first load happens on the
     * first onVisible that finds refreshLayout bound.
     */
    public boolean isFirstLoad = true;

    /**
     * Holds the most recently built confirmation dialog; each showCancelDialog call overwrites it,
     * and the static getDialog returns it to callers outside the class.
     */
    public CommonDialog dialog;
    //操作商品类型
    public int actionType;//0：取消订单  1：确认收货

    // 广播接收者
    public BroadcastReceiver orderUpdateReceiver = new WaitReciveOrderUpdateReceiver(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whole_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The receiver is registered before the views are wired; onDestroyView unregisters this
        // same instance, so registration and unregistration must stay one-to-one.
        registerOrderReceiver();
        initView();
    }

    /**
     * Order matters here: the presenter is attached first so its callbacks reach this view, and
     * orderList exists before the adapter is built from it. Load-more is disabled, so only
     * pull-down or autoRefresh starts a request, even though a load-more listener is set.
     */
    public final void initView() {
        presenter = new OrderPresenter();
        presenter.attachView(this);
        orderList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderHeight(-10);
        refreshLayout.setOnRefreshListener(new WaitReciveRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitReciveLoadMoreListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderItemAdapter(getActivity(), orderList);
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the adapter's click listener; onClick reads the clicked
        // view's tag as the row index.
        adapter.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onListError(Throwable e) {
        // Passes false beside noDataLinear and true beside loadErrorLinear, the same flags as
        // every failure branch of onOrderListLoaded. Both finish calls run because the request
        // could have come from either gesture.
        updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(e);
    }

    @Override
    public void onChangeError(Throwable e) {
        // Only the progress dialog opened by updateOrderStatus needs closing; the list is left as
        // it is.
        dismissProgress();
        handleError(e);
    }

    @Override
    public void onOrderListLoaded(BaseObjectBean<OrderEntity> entity) {
        // A null entity is logged as "null", and the else branch below shows the error view.
        Log.e(logTag, "OrderEntity=" + entity);
        // Stops both animations before the result is inspected, so every branch stops the spinner,
        // including the null one.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (entity != null) {
            int status = entity.getStatus();//得到服务器返回code码
            // Status 1 means success. Any other code shows the error view and hands the code and
            // message to onApiError.
            if (status == 1) {
                OrderEntity orderEntity = entity.getData();
                if (orderEntity != null) {
                    List<OrderEntity.ListBean> listBeans = orderEntity.getList();
                    // A non-empty list replaces the shown rows entirely, so a reload never appends
                    // duplicates. For example, with 3 rows shown and 2 returned, orderList ends
                    // with 2.
                    if (listBeans != null && listBeans.size() > 0) {
                        hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                        orderList.clear();
                        orderList.addAll(listBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Success with a null or empty list passes true beside noDataLinear and
                        // false beside loadErrorLinear, which separates "no orders" from a
                        // failure.
                        updateListState(orderList, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    }
                } else {
                    // Status 1 without a data object is handled like a network error.
                    updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                }
            } else {
                updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                String msg = entity.getMessage();
                onApiError(status, msg);
            }
        } else {
            updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }

    @Override
    public void onOrderChanged(BaseObjectBean<OrderEntity> entity) {
        Log.e(logTag, "orderchangeSuccess=" + entity);
        dismissProgress();
        if (entity != null) {
            int status = entity.getStatus();//得到服务器返回code码
            if (status == 1) {
                // The row is not edited locally. Instead a successful change broadcasts the action
                // that registerOrderReceiver listens for, so every receiver registered for it can
                // reload. A null entity only closes the progress dialog.
                getActivity().sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));//发送广播通知请求数据
            } else {
                String msg = entity.getMessage();
                onApiError(status, msg);
            }
        }
    }

    @Override
    public void onVisible() {
        // If refreshLayout is still null, the flag stays true and the next onVisible tries again.
        if (isFirstLoad) {
            if (null != refreshLayout) {
                refreshLayout.autoRefresh();
                //把首次加载调为false，表示不是首次加载了
                isFirstLoad = false;
            }
        }
    }

    /**
     * Opens an H5 page that carries the stored account values. Integer preferences become strings
     * by concatenation with "", so a USERID of 42 is sent as "42".
     */
    public final void openWebPage() {
        Map<String, String> params = new HashMap<>();
        params.put("account_tel", SpUtil.getString(getActivity(), "ACCOUNTTEL"));
        params.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        params.put("user_id", "" + SpUtil.getInt(getActivity(), "USERID"));
        params.put("shop_type_id", "" + SpUtil.getInt(getActivity(), "SHOPTYPEID"));
        params.put("pid", "" + SpUtil.getInt(getActivity(), "PID"));
        H5IntentBuilder builder = new H5IntentBuilder(getActivity());
        builder.setParams(params);
        Intent intent = builder.build();
        startActivity(intent);
    }

    /**
     * Request code 1 must match the case in onRequestPermissionsResult. The web page opens only
     * once write-storage permission is held.
     */
    public final void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请存储权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            //权限已授予，直接跳转
            openWebPage();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // On grant this calls checkStoragePermission again, which now finds the permission
                // and calls openWebPage. An empty grantResults, such as from an interrupted
                // request, counts as a denial and shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                } else {
                    ToastUtil.show(getActivity(), 2131689780);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reloadText:
                // Hides the state views and calls autoRefresh, which fires the same refresh
                // listener as a pull-down.
                hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerOrderReceiver in initView(Bundle). Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        super.onDestroyView();
        //注销订单更新广播
        getActivity().unregisterReceiver(orderUpdateReceiver);
    }

    /**
     * 注册广播：订单状态更改
     */
    public final void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ORDERFRAGUPDATEACTION");
        getActivity().registerReceiver(orderUpdateReceiver, intentFilter);
    }

    /**
     * 请求网络数据源
     */
    public final void requestOrderList() {
        // Produces a body such as {"token":"…","user_id":42,"mode":20}. Because the map holds
        // Integers, Gson writes user_id and mode as numbers, while openWebPage sends strings.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("mode", orderStatus + 19);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(logTag, ",json=" + json);
        presenter.loadOrderList(requestBody);
    }

    @Override
    public void onClick(View view) {
        // Each case logs an analytics event, then reads the view's tag as an Integer index into
        // orderList. The action runs only if the row at that index is non-null.
        switch (view.getId()) {
            //取消订单
            case R.id.qxddText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragToqxddText", getString(2131689931));
                int qxddTextPosition = (int) view.getTag();
                OrderEntity.ListBean qxddTextListBean = orderList.get(qxddTextPosition);
                if (qxddTextListBean != null) {
                    String order_no = qxddTextListBean.getOrder_no();
                    int mode = qxddTextListBean.getMode();
                    // Cancel and confirm-receipt open the same dialog. updateOrderStatus matches
                    // the action name, taken here from a string resource, against its literal
                    // cases to choose the type it sends.
                    showCancelDialog(getString(2131689931), getString(2131689897), order_no, qxddTextPosition, mode);
                }
                break;
            //申请售后
            case R.id.sqshText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragTosqshText", getString(2131689993));
                int sqshTextPosition = (int) view.getTag();
                OrderEntity.ListBean sqshTextListBean = orderList.get(sqshTextPosition);
                if (sqshTextListBean != null) {
                    Bundle listBundle = new Bundle();
                    // The whole row is parcelled for the after-sales screen, so SQTKActivity
                    // receives the order object itself rather than only its number.
                    listBundle.putParcelable("sqshTextlistBean", sqshTextListBean);
                    openActivity(SQTKActivity.class, listBundle);
                }
                break;
            //去支付
            case R.id.ljzfText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragToSelectPayAct", getString(2131689941));
                int payButtonPosition = (int) view.getTag();
                OrderEntity.ListBean payButtonListBean = orderList.get(payButtonPosition);
                if (payButtonListBean != null) {
                    Bundle listBundle = new Bundle();
                    String order_no = payButtonListBean.getOrder_no();
                    listBundle.putString("order_no", order_no);
                    //跳转到选择支付方式界面
                    openActivity(SelectPayActivity.class, listBundle);
                }
                break;
            //确认收货
            case R.id.qrshText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragToqrshText", getString(2131689907));
                int qrshTextPosition = (int) view.getTag();
                OrderEntity.ListBean qrshTextListBean = orderList.get(qrshTextPosition);
                if (qrshTextListBean != null) {
                    String order_no = qrshTextListBean.getOrder_no();
                    int mode = qrshTextListBean.getMode();
                    showCancelDialog(getString(2131689907), getString(2131689903), order_no, qrshTextPosition, mode);
                }
                break;
            //查看详情
            case R.id.OrderItemRecImg:
            // Six different views inside a row all open the detail screen with the whole row
            // parcelled.
            case R.id.orderItemRec:
            case R.id.orderItemRecImgLinear:
            case R.id.orderNumLinear:
            case R.id.toArrowImg:
            case R.id.toDetailLinear:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragToOrderDetailActivity", getString(2131689896));
                int orderDetailPositionB = (int) view.getTag();
                OrderEntity.ListBean orderDetailListBeanB = orderList.get(orderDetailPositionB);
                if (orderDetailListBeanB != null) {
                    Bundle listBundle = new Bundle();
                    listBundle.putParcelable("orderListBean", orderDetailListBeanB);
                    openActivity(OrderDetailActivity.class, listBundle);
                }
                break;
            //跳转到确认订单界面
            case R.id.zlydText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragTozlydText", getString(2131690117));
                int zlydTextPosition = (int) view.getTag();
                OrderEntity.ListBean zlydTextListBean = orderList.get(zlydTextPosition);
                if (zlydTextListBean != null) {
                    Bundle listBundle = new Bundle();
                    String order_no = zlydTextListBean.getOrder_no();
                    // Only the order number and the seckill flag are passed, not the parcelled
                    // row.
                    int is_seckill = zlydTextListBean.getIs_seckill();
                    listBundle.putString("order_no", order_no);
                    listBundle.putInt("is_seckill", is_seckill);
                    openActivity(ConfirmOrderActivity.class, listBundle);
                }
                break;
            //联系客服
            case R.id.lxkfText:
                MobclickAgent.onEvent(getActivity(), "WaitReciveGoodsFragTolxkfText", getString(2131689690));
                int lxkfPosition = (int) view.getTag();
                OrderEntity.ListBean lxkfListBean = orderList.get(lxkfPosition);
                // The row is looked up only as a null check; the customer-service flow does not
                // use any order data.
                if (lxkfListBean != null) {
                    onCustomerServiceClick();
                }
                break;
        }
    }

    public final void onCustomerServiceClick() {
        checkStoragePermission();
    }

    /**
     * 显示订单操作的确认对话框
     */
    public final void showCancelDialog(final String actionName, String message, final String orderNo, final int position, final int mode) {
        // A new dialog is built on every call, and the field keeps only the latest one.
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(getActivity());
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        dialog = builder.build();
        dialog.setText(R.id.contentText, message);
        // The view with id cacelText receives DialogConfirmClickListener, and the view with id
        // confirmText receives DialogDismissClickListener.
        TextView confirmText = (TextView) dialog.getView(R.id.cacelText);
        confirmText.setOnClickListener(new DialogConfirmClickListener(this, actionName, orderNo, position, mode));
        TextView cancelText = (TextView) dialog.getView(R.id.confirmText);
        // Only the literal "取消订单" action replaces both button labels from resources; other actions
        // keep the labels from the layout.
        if (actionName.equals("取消订单")) {
            confirmText.setText(getString(2131689898));
            cancelText.setText(getString(2131689607));
        }
        cancelText.setOnClickListener(new DialogDismissClickListener(this, actionName, orderNo, position, mode));
    }

    /**
     * 更新订单的状态
     */
    public final void updateOrderStatus(String actionName, String orderNo, int orderPosition, int mode) {
        // actionType is reset to 0 first, so a name that matches neither case sends type 0. For
        // example, "确认收货" sends type 1 and "取消订单" sends 0.
        actionType = 0;
        switch (actionName) {
            case "取消订单":
                actionType = 0;
                break;
            case "确认收货":
                actionType = 1;
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("order_no", orderNo);
        map.put("type", actionType);
        map.put("mode", mode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The progress dialog is shown only for the two known actions. onOrderChanged and
        // onChangeError dismiss it.
        switch (actionName) {
            case "取消订单":
                showProgress(getString(2131689929));
                break;
            case "确认收货":
                showProgress(getString(2131689928));
                break;
        }
        Log.e(logTag, ",json=" + json);
        presenter.changeOrderStatus(requestBody);
    }

    /**
     * 更新订单状态的静态入口
     */
    public static void handleOrderAction(WaitReciveGoodsFragment fragment, String actionName, String orderNo, int position, int mode) {
        // These static methods only forward; they let code that holds a fragment reference start a
        // status change or a list reload.
        fragment.updateOrderStatus(actionName, orderNo, position, mode);
    }

    /**
     * 重新加载列表
     */
    public static void reloadOrderList(WaitReciveGoodsFragment fragment) {
        fragment.requestOrderList();
    }

    public static CommonDialog getDialog(WaitReciveGoodsFragment fragment) {
        // Returns null until showCancelDialog has run at least once.
        return fragment.dialog;
    }

}
