/*
 * Shows the user's orders in a pull-to-refresh list and lets each row open the detail, payment,
 * refund or confirm-order screens, or prepare a cancel or confirm-receipt change. Loading starts
 * when the fragment first becomes visible: onVisible calls autoRefresh, which fires the refresh
 * listener installed in initViews. requestOrderList sends a JSON request through the presenter,
 * and the reply arrives in onOrderListLoaded or onListError, which fill the shared orders list or
 * show an empty or error state. A successful status change sends a broadcast that this fragment's
 * own receiver hears, so the list reloads itself. initView must run before any request, because it
 * registers the receiver and creates the presenter, list and adapter.
 */
package com.prilano.djc.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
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
import unnamed.OrderDialogNegativeListener;
import unnamed.OrderDialogPositiveListener;
import unnamed.OrderListView;
import unnamed.OrderPresenter;
import unnamed.SpUtil;
import unnamed.WaitDeliverLoadMoreListener;
import unnamed.WaitDeliverRefreshListener;

/**
 * 待提货
 */

public class WaitDeliverGoodsFragment extends BaseMvpBFFragment<OrderPresenter> implements OrderListView, View.OnClickListener {


    /**
     * The generated binding class fills these six fields from the layout and nulls them on unbind,
     * so they are usable only between those two points.
     */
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
     * Created in initViews, so any request made before initView runs would hit a null presenter.
     */
    public OrderPresenter presenter27;
    public String tag = "WholeOrderFragment";
    public OrderItemAdapter adapter;
    /**
     * Created once in initViews and shared by reference with the adapter, so updates must change
     * this list in place and then notify the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    public List<OrderEntity.ListBean> orders;

    /**
     * Reset to 0 at the start of every requestOrderChange, so the value from the last request
     * stays here after that call returns.
     */
    public int orderType;   // 对待支付,待提货订单进行操作,0取消订单，1确认收货

    /**
     * Replaced by each showCancelDialog call, so getDialog returns only the most recently built
     * dialog, or null before the first one is built.
     */
    public CommonDialog dialog;

    /**
     * Guards onVisible so the automatic pull-to-refresh is triggered only the first time the
     * fragment refreshes.
     */
    public boolean firstLoad = true;


    /**
     * Reloads the list on every broadcast with the ORDERFRAGUPDATEACTION action, including the one
     * onOrderChanged sends after a successful change; the intent's contents are ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestOrderList();

        }
    };


    /**
     * These static methods take the fragment as an argument and only delegate to the matching
     * instance method, so all of the behavior lives in the instance methods.
     */
    public static void loadOrders(WaitDeliverGoodsFragment fragment) {
        fragment.requestOrderList();
    }

    public static CommonDialog getDialog(WaitDeliverGoodsFragment fragment) {
        return fragment.dialog;
    }

    public static void performOrderChange(WaitDeliverGoodsFragment fragment, String type, String order_no, int position, int mode) {
        fragment.requestOrderChange(type, order_no, position, mode);
    }


    /**
     * Reads the saved token and user id on each call, so a new login is picked up on the next
     * load; mode is always 10 here.
     */
    public final void requestOrderList() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("mode", 10);

        String json = new Gson().toJson(map);
        // The body is the map serialized by Gson, for example
        // {"token":"…","user_id":42,"mode":10}, with key order left to HashMap.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<>(map);
        // The copy is made after the body was serialized, so removing the key changes only the log
        // line and never the request.
        logMap.remove("token");
        Log.e(tag, ",json=" + new Gson().toJson(logMap));
        presenter27.loadOrderList(requestBody);
    }

    public final void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ORDERFRAGUPDATEACTION");
        // Registered in initView and unregistered in onDestroyView; these two calls must stay
        // paired or the receiver leaks or unregister throws.
        getActivity().registerReceiver(receiver, intentFilter);
    }




    public WaitDeliverGoodsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whole_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The receiver is registered first, then initViews creates the presenter, the list and the
        // adapter; every later request and callback depends on these objects.
        registerOrderReceiver();
        initViews();
    }


    @Override
    public void onListError(Throwable ex) {
        // Passes true beside loadErrorLinear to show the error state, then stops both the refresh
        // and the load-more spinners before handing the exception to the shared handler.
        updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(ex);
    }


    @Override
    public void onChangeError(Throwable ex) {
        // Only the progress shown by requestOrderChange is dismissed; the list and its state views
        // stay as they were.
        dismissProgress();
        handleError(ex);
    }

    public final void initViews() {

        presenter27 = new OrderPresenter();
        presenter27.attachView(this);

        // Must exist before the adapter below is created, since the adapter receives this exact
        // list.
        orders = new ArrayList<>();

        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; the load-more listener set below stays idle unless
        // load-more is turned on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderHeight(-10.0F);



        refreshLayout.setOnRefreshListener(new WaitDeliverRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitDeliverLoadMoreListener(this));


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderItemAdapter(getActivity(), orders);
        recyclerView.setAdapter(adapter);
        // With the fragment as the adapter's click listener, row clicks reach onClick, which
        // expects each clicked view to carry its row index as an Integer tag.
        adapter.setOnClickListener(this);

    }

    @Override
    public void onVisible() {
        // refreshLayout may be null if onVisible arrives before binding or after unbind; the loop
        // runs its body exactly once.
        if (firstLoad && refreshLayout != null) {
            for (int i = 0; i < 1; i++) {
                refreshLayout.autoRefresh();
            }
            // Cleared only after autoRefresh has been requested, so a call that finds
            // refreshLayout null leaves the first load for a later onVisible.
            firstLoad = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onOrderListLoaded(BaseObjectBean<OrderEntity> response) {
        Log.e(tag, "OrderEntity=" + response);
        // Both spinners are stopped first so that they end on every outcome below, including a
        // null response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (response != null) {
            int status = response.getStatus();
            if (status == 1) {
                OrderEntity orderEntity = response.getData();
                if (orderEntity != null) {
                    List<OrderEntity.ListBean> mData = orderEntity.getList();
                    if (mData != null && mData.size() > 0) {
                        // On success with rows, the state views are hidden and the list contents
                        // are replaced in place; for example, 3 old rows and 5 new rows leave
                        // exactly the 5 new ones.
                        hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                        orders.clear();
                        orders.addAll(mData);
                        adapter.notifyDataSetChanged();
                    } else {

                        // An empty or null list passes true beside noDataLinear and false beside
                        // loadErrorLinear; the failure branches below use the opposite pair.
                        updateListState(orders, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    }
                } else {
                    updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                }

            } else {
                updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                // A status other than 1 is also reported with the server's message, while a null
                // response or null data shows the error state without a message.
                onApiError(status, response.getMessage());
            }

        } else {
            updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }



    // 按操作类型提交订单状态变更
    public final void requestOrderChange(String type, String order_no, int positon, int mode) {

        // Any type other than the two labels also yields 0. For example, type 确认收货 with order_no
        // A1 and mode 2 sends {token, user_id, order_no:A1, type:1, mode:2}.
        orderType = 0;
        if (type.equals("取消订单")) {
            orderType = 0;
        } else if (type.equals("确认收货")) {
            orderType = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("order_no", order_no);
        map.put("type", orderType);   // 0取消订单，1确认收货
        map.put("mode", mode);

        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A progress indicator is shown only for the two known labels; for any other type the
        // request still goes out without one.
        switch (type) {
            case "取消订单":
                showProgress(getString(2131689929));
                break;
            case "确认收货":
                showProgress(getString(2131689928));
                break;
        }
        // 日志中不输出 token
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.e(tag, ",json=" + new Gson().toJson(logMap));
        // The reply comes back through onOrderChanged or onChangeError, and both of them call
        // dismissProgress.
        presenter27.changeOrderStatus(requestBody);
    }

    @Override
    public void onOrderChanged(BaseObjectBean<OrderEntity> response) {
        Log.e(tag, "orderchangeSuccess=" + response);
        dismissProgress();
        if (response != null) {
            int status = response.getStatus();
            if (status == 1) {
                // Success triggers a full reload through the receiver registered in initView
                // instead of editing the row locally; a null response only dismisses the progress.
                getActivity().sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));

            } else {
                onApiError(status, response.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position;

        // Each case logs an analytics event, then reads the row index from the clicked view's
        // Integer tag and looks up that row in orders. A missing tag throws when it is unboxed,
        // and an index outside the list throws from get.
        switch (v.getId()) {
            case R.id.lxkfText:
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragTolxkfText", getString(2131689690));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean7 = orders.get(position);
                if (listBean7 != null) {
                    Toast.makeText(getActivity(), "请联系客服", Toast.LENGTH_SHORT).show();
                }
                break;
            // All six ids in the row's order area open the same detail screen, with the whole row
            // passed as a Parcelable.
            case R.id.OrderItemRecImg:
            case R.id.orderItemRec:
            case R.id.orderItemRecImgLinear:
            case R.id.orderNumLinear:
            case R.id.toArrowImg:
            case R.id.toDetailLinear:
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragToOrderDetailActivity", getString(2131689896));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean5 = orders.get(position);
                if (listBean5 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderListBean", listBean5);
                    openActivity(OrderDetailActivity.class, bundle);
                }
                break;
            case R.id.ljzfText:   // 点击去支付
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragToSelectPayAct", getString(2131689941));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean = orders.get(position);
                if (listBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", listBean.getOrder_no());
                    openActivity(SelectPayActivity.class, bundle);
                }
                break;
            // Cancel and confirm-receipt do not call the server here; they build a dialog whose
            // listeners carry the order number, row index and mode.
            case R.id.qxddText: //点击取消订单
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragToqxddText", getString(2131689931));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean3 = orders.get(position);
                if (listBean3 != null) {
                    String order_no = listBean3.getOrder_no();
                    int mode = listBean3.getMode();
                    showCancelDialog(getString(2131689931), getString(2131689897), order_no, position, mode);
                }
                break;
            case R.id.qrshText: //点击确认取货
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragToqrshText", getString(2131689907));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean2 = orders.get(position);
                if (listBean2 != null) {
                    String order_no = listBean2.getOrder_no();
                    int mode = listBean2.getMode();
                    showCancelDialog(getString(2131689907), getString(2131689903), order_no, position, mode);
                }
                break;
            case R.id.sqshText:  // 申请退款
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragTosqshText", getString(2131689993));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean4 = orders.get(position);
                if (listBean4 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("sqshTextlistBean", listBean4);
                    openActivity(SQTKActivity.class, bundle);
                }
                break;
            case R.id.zlydText:
                MobclickAgent.onEvent(getActivity(), "WaitDeliverGoodsFragTozlydText", getString(2131690117));
                position = (Integer) v.getTag();
                OrderEntity.ListBean listBean6 = orders.get(position);

                if (listBean6 != null) {
                    Bundle bundle = new Bundle();
                    String order_no = listBean6.getOrder_no();
                    int is_seckill = listBean6.getIs_seckill();
                    bundle.putString("order_no", order_no);
                    bundle.putInt("is_seckill",is_seckill);
                    openActivity(ConfirmOrderActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new cancelable, full-width dialog from layout_tip_dialog on each call and stores it
     * in dialog. The view with id cacelText gets the positive listener and confirmText gets the
     * negative one, and both listeners receive the same type, order number, position and mode.
     */
    public final void showCancelDialog(String type, String title, String order_no, int position, int mode) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(getActivity());
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        dialog = builder.build();
        dialog.setText(R.id.contentText, title);

        TextView positiveTV = (TextView) dialog.getView(R.id.cacelText);
        positiveTV.setOnClickListener(new OrderDialogPositiveListener(this, type, order_no, position, mode));

        TextView negativeTV = (TextView) dialog.getView(R.id.confirmText);
        // Button texts are set only for the cancel label; for confirm-receipt the texts from the
        // layout stay.
        switch (type) {
            case "取消订单":
                positiveTV.setText(getString(2131689898));
                negativeTV.setText(getString(2131689607));
                break;
        }
        negativeTV.setOnClickListener(new OrderDialogNegativeListener(this, type, order_no, position, mode));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView; unregistering a receiver that was never registered
        // throws.
        getActivity().unregisterReceiver(receiver);
    }


    /**
     * Retry path: hideStateViews runs before autoRefresh, which fires the refresh listener
     * installed in initViews again.
     */
    @OnClick(R.id.reloadText)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reloadText:
                hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                refreshLayout.autoRefresh();
                break;
        }
    }
}
