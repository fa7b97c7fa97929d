/*
 * Shows one fixed mode of the user's orders in a pull-to-refresh RecyclerView and lets each row
 * open another screen or confirm a status change. initView registers a broadcast receiver and
 * builds the presenter, list and adapter. The first onVisible calls autoRefresh, requestOrderList
 * sends the list request, and the presenter answers through onOrderListLoaded or onListError. Row
 * taps reach onClick with the row index in the view tag. Status changes run through
 * showConfirmDialog, its listener classes, changeOrderStatus and onOrderChanged, which broadcasts
 * the update action this fragment itself registers for.
 */
package com.prilano.djc.ui.fragment;

import android.content.BroadcastReceiver;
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

import unnamed.WaitPayCancelClickListener;
import unnamed.CommonDialog;
import unnamed.ConfirmClickListener;
import unnamed.WaitPayLoadMoreListener;
import unnamed.OrderListView;
import unnamed.OrderPresenter;
import unnamed.WaitPayOrderUpdateReceiver;
import unnamed.WaitPayRefreshListener;
import unnamed.SpUtil;

public class WaitPayFragment extends BaseMvpBFFragment<OrderPresenter> implements OrderListView, View.OnClickListener {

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
     * Used only as the Log tag in this class.
     */
    public String tag = "WholeOrderFragment";
    /**
     * Created and attached in initRefreshAndList and null until then, so requestOrderList and
     * changeOrderStatus must not run before initView.
     */
    public OrderPresenter presenter28;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned after setup.
     */
    public List<OrderEntity.ListBean> orders;
    public OrderItemAdapter adapter;
    /**
     * Reset and rewritten on every changeOrderStatus call, then sent as the request's type field,
     * so it carries nothing from one call to the next.
     */
    public int orderType;
    /**
     * Stays true until a refresh has actually been started, so onVisible triggers the first load
     * only once.
     */
    public boolean firstLoad = true;
    /**
     * Registered in initView and unregistered in onDestroyView. The two calls must stay
     * paired, because unregistering a receiver that was never registered throws.
     */
    public BroadcastReceiver orderUpdateReceiver = new WaitPayOrderUpdateReceiver(this);
    /**
     * Rebuilt on each showConfirmDialog call, so it always refers to the latest dialog and is null
     * before the first one.
     */
    public CommonDialog dialog;

    // Entry points used by the receiver and listener classes
    public static void loadOrders(WaitPayFragment fragment) {
        fragment.requestOrderList();
    }

    public static CommonDialog getDialog(WaitPayFragment fragment) {
        return fragment.dialog;
    }

    public static void submitOrderChange(WaitPayFragment fragment, String title, String order_number, int position, int order_type) {
        fragment.changeOrderStatus(title, order_number, position, order_type);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVisible() {
        // firstLoad is cleared only when the layout is bound, so a visibility event that comes
        // before binding does not use up the first load.
        if (firstLoad) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                firstLoad = false;
            }
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onOrderChanged(BaseObjectBean<OrderEntity> baseObjectBean) {
        Log.e(tag, "orderchangeSuccess=" + baseObjectBean);
        dismissProgress();
        // A null response is ignored apart from dismissing the progress shown by
        // changeOrderStatus.
        if (null != baseObjectBean) {
            int status = baseObjectBean.getStatus();
            // Status 1 means success, and the broadcast also reaches this fragment's own
            // orderUpdateReceiver; any other status goes to onApiError with the server message.
            if (status == 1) {
                getActivity().sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));
            } else {
                onApiError(status, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onOrderListLoaded(BaseObjectBean<OrderEntity> baseObjectBean) {
        Log.e(tag, "OrderEntity=" + baseObjectBean);
        // Both spinners are stopped before the result is checked, so every branch below leaves the
        // layout idle.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null != baseObjectBean) {
            int status = baseObjectBean.getStatus();
            if (status == 1) {
                OrderEntity orderEntity = baseObjectBean.getData();
                if (null != orderEntity) {
                    List<OrderEntity.ListBean> orderLists = orderEntity.getList();
                    // A non-empty list replaces the whole contents: with 3 rows shown and 2
                    // returned, the adapter ends up with exactly those 2.
                    if (null != orderLists && orderLists.size() > 0) {
                        hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                        orders.clear();
                        orders.addAll(orderLists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty or null list passes true in the first flag and false in the
                        // second; the failure branches below pass the opposite pair.
                        updateListState(orders, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    }
                } else {
                    updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                }
            } else {
                // Both the state views and onApiError are updated for a non-1 status, unlike a
                // missing data object, which shows the error state with no message.
                updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                onApiError(status, baseObjectBean.getMessage());
            }
        } else {
            updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }

    @Override
    public void onListError(Throwable e) {
        // A transport failure gets the same state flags as a failed status, then the spinners are
        // stopped and the Throwable goes to handleError.
        updateListState(orders, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(e);
    }

    @Override
    public void onChangeError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    /**
     * Listens for the same action string that onOrderChanged broadcasts, so a successful change
     * anywhere in the activity reaches this fragment.
     */
    public final void registerOrderReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ORDERFRAGUPDATEACTION");
        getActivity().registerReceiver(orderUpdateReceiver, intentFilter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_whole_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        registerOrderReceiver();
        initRefreshAndList();
    }


    /**
     * Builds a fresh dialog and stores it in the dialog field; the view with id cacelText gets
     * ConfirmClickListener and the one with id confirmText gets WaitPayCancelClickListener, both
     * carrying the same order arguments.
     */
    public final void showConfirmDialog(String title, String content, final String order_number, final int position, final int order_type) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(getActivity());
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        dialog = builder.build();
        dialog.setText(R.id.contentText, content);
        final TextView confirm = (TextView) dialog.getView(R.id.cacelText);
        confirm.setOnClickListener(new ConfirmClickListener(this,title, order_number, position, order_type));
        TextView cancel = (TextView) dialog.getView(R.id.confirmText);
        // Only a title equal to this literal gets new button texts; any other title keeps the
        // texts from the layout.
        switch (title) {
            case "取消订单":
                confirm.setText(getString(2131689898));
                cancel.setText(getString(2131689607));
                break;
        }
        cancel.setOnClickListener(new WaitPayCancelClickListener(this, title, order_number, position, order_type));
    }

    /**
     * Hides every state view before autoRefresh so the list area is shown while the reload runs.
     */
    @OnClick(R.id.reloadText)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reloadText: {
                hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                refreshLayout.autoRefresh();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.qxddText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragToqxddText", getString(2131689931));
                // The adapter must have set an Integer row index as the tag; a missing tag fails
                // on unboxing, and an index beyond orders makes get throw.
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    String order_number = orderBean.getOrder_no();
                    int order_type = orderBean.getMode();
                    showConfirmDialog(getString(2131689931), getString(2131689897), order_number, position, order_type);
                }
                break;
            }
            case R.id.OrderItemRecImg:
            case R.id.orderItemRec:
            case R.id.orderItemRecImgLinear:
            case R.id.orderNumLinear:
            case R.id.toArrowImg:
            case R.id.toDetailLinear: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragToOrderDetailActivity", getString(2131689896));
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    bundle = new Bundle();
                    bundle.putParcelable("orderListBean", orderBean);
                    openActivity(OrderDetailActivity.class, bundle);
                }
                break;
            }
            case R.id.sqshText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragTosqshText", getString(2131689993));
                int position = (int) v.getTag();
                bundle = new Bundle();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    bundle.putParcelable("sqshTextlistBean", orderBean);
                    openActivity(SQTKActivity.class, bundle);
                }
                break;
            }
            case R.id.qrshText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragToqrshText", getString(2131689907));
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    String order_number = orderBean.getOrder_no();
                    int order_type = orderBean.getMode();
                    showConfirmDialog(getString(2131689907), getString(2131689903), order_number, position, order_type);
                }
                break;
            }
            // Only shows a toast; the order itself is not used beyond the null check.
            case R.id.lxkfText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragTolxkfText", getString(2131689690));
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    Toast.makeText(getActivity(), "请联系客服", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.ljzfText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragToSelectPayAct", getString(2131689941));
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    bundle = new Bundle();
                    bundle.putString("order_no", orderBean.getOrder_no());
                    openActivity(SelectPayActivity.class, bundle);
                }
                break;
            }
            // Passes both the order number and its is_seckill value to ConfirmOrderActivity.
            case R.id.zlydText: {
                MobclickAgent.onEvent(getActivity(), "WaitPayFragTozlydText", getString(2131690117));
                int position = (int) v.getTag();
                OrderEntity.ListBean orderBean = orders.get(position);
                if (null != orderBean) {
                    bundle = new Bundle();
                    String order_no = orderBean.getOrder_no();
                    int is_seckill = orderBean.getIs_seckill();
                    bundle.putString("order_no", order_no);
                    bundle.putInt("is_seckill", is_seckill);
                    openActivity(ConfirmOrderActivity.class, bundle);
                }
                break;
            }
        }
    }

    /**
     * Turns the dialog title into the request type and posts the change; the result comes back
     * through onOrderChanged or onChangeError.
     */
    public final void changeOrderStatus(String title, String order_number, final int position, int order_type) {
        // Any title that matches neither literal is sent with type 0, the same as the first case.
        orderType = 0;
        switch (title) {
            case "取消订单":
                orderType = 0;
                break;
            case "确认收货":
                orderType = 1;
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        params.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        params.put("order_no", order_number);
        params.put("type", orderType);
        params.put("mode", order_type);
        // With order_no "A1" and mode 2, the body holds token, user_id, order_no "A1", type 0 or 1
        // and mode 2 as one JSON object.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // An unmatched title shows no progress, yet onOrderChanged and onChangeError still call
        // dismissProgress.
        switch (title) {
            case "取消订单":
                showProgress(getString(2131689929));
                break;
            case "确认收货":
                showProgress(getString(2131689928));
                break;
        }
        Log.e(tag, ",json=" + json);
        presenter28.changeOrderStatus(body);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(orderUpdateReceiver);
    }

    /**
     * Must run before any list request, since it creates the presenter and the list that the
     * loading callbacks use.
     */
    public final void initRefreshAndList() {
        presenter28 = new OrderPresenter();
        presenter28.attachView(this);
        orders = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        // Load more stays off, and the request sends no page value, so each load fetches the full
        // list again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderHeight(-10.0F);
        refreshLayout.setOnRefreshListener(new WaitPayRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitPayLoadMoreListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderItemAdapter(getActivity(), orders);
        recyclerView.setAdapter(adapter);
        // Row clicks come back to this fragment's onClick, which tells the buttons apart by view
        // id.
        adapter.setOnClickListener(this);
    }

    /**
     * Sends token, user_id and a fixed mode of 50; onOrderListLoaded then replaces the shown list
     * with the reply.
     */
    public final void requestOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("mode", 50);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(tag, ",json=" + json);
        presenter28.loadOrderList(body);
    }
}
