/*
 * Shows the user's order list for one fixed mode value and handles the buttons on each order.
 * requestOrders sends the token, user id and mode 30 through OrderPresenter, and onOrderListLoaded
 * or onListError switch between the list, no-data and error views. Cancel and confirm-receipt go
 * through showConfirmDialog to listener objects and then to submitOrderAction, whose result
 * arrives in onOrderChanged or onChangeError. A successful change broadcasts
 * ORDERFRAGUPDATEACTION, the same action this fragment's orderUpdateReceiver listens for. The
 * receiver is registered in initView and unregistered in onDestroyView, and the first load starts
 * when the fragment first becomes visible.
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

import unnamed.CommonDialog;
import unnamed.ConfirmActionClickListener;
import unnamed.CancelActionClickListener;
import unnamed.OrderListView;
import unnamed.OrderLoadMoreListener;
import unnamed.OrderPresenter;
import unnamed.OrderRefreshListener;
import unnamed.OrderUpdateReceiver;
import unnamed.SpUtil;

/**
 * Implements View.OnClickListener so the order adapter sends every order-button tap to onClick.
 */
public class CompleteOrderFragment extends BaseMvpBFFragment<OrderPresenter> implements OrderListView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.problemView)
    public RelativeLayout problemView;

    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;

    @BindView(R.id.reloadText)
    public TextView reloadText;

    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

    /**
     * Created and attached in setupViews; it carries both the list request and the status-change
     * request.
     */
    public OrderPresenter orderPresenter;

    /**
     * Refilled in place by onOrderListLoaded; the button handlers read it by the position stored
     * in each tapped view's tag.
     */
    public List<OrderEntity.ListBean> orderList;
    public OrderItemAdapter orderAdapter;

    public String logTag = "WholeOrderFragment";

    /**
     * Holds the confirmation dialog most recently built by showConfirmDialog; each call replaces
     * it.
     */
    public CommonDialog actionDialog;

    /**
     * Value sent as "type" by submitOrderAction: 1 for the confirm-receipt title, 0 for anything
     * else.
     */
    public int actionType;

    // 是否是第一次下拉加载数据
    public boolean firstLoad = true;

    /**
     * One instance is created with the fragment, so registerOrderReceiver and onDestroyView
     * register and unregister the same object.
     */
    public BroadcastReceiver orderUpdateReceiver = new OrderUpdateReceiver(this);

    @Override
    public int getLayoutId() {

        return R.layout.fragment_whole_order;
    }

    @Override
    public void onInvisible() { }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // This registration pairs with the unregister in onDestroyView.
        this.registerOrderReceiver();

        this.setupViews();
    }

    /**
     * Stops both the refresh and load-more animations first, then decides the view. Status 1 with
     * a non-empty list refills orderList, and status 1 with an empty or null list shows no data.
     * Status 1 with null data, any other status, or a null bean shows the error view; a non-1
     * status is also passed to onApiError.
     */
    @Override
    public void onOrderListLoaded(BaseObjectBean<OrderEntity> orderEntity) {

        // The log line runs before the null check, so it must not dereference orderEntity.
        Log.e(this.logTag, "OrderEntity=" + orderEntity);

        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();

        if (orderEntity != null) {

            int status = orderEntity.getStatus();

            if (status == 1) { // 获取数据成功

                OrderEntity entity = orderEntity.getData();

                if (entity != null) {

                    List<OrderEntity.ListBean> list = entity.getList();

                    if (list != null && list.size() > 0) {


                        this.hideStateViews(this.problemView, this.noDataLinear, this.loadErrorLinear, this.refreshLayout);


                        this.orderList.clear();
                        this.orderList.addAll(list);

                        this.orderAdapter.notifyDataSetChanged();

                    } else {

                        // The boolean pair true, false shows the no-data view; false, true in the
                        // other branches shows the error view.
                        this.updateListState(this.orderList, this.orderAdapter, this.problemView, this.noDataLinear, true, this.loadErrorLinear, false, this.refreshLayout);
                    }

                } else {

                    this.updateListState(this.orderList, this.orderAdapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);
                }

            } else { // 获取数据失败

                this.updateListState(this.orderList, this.orderAdapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);

                this.onApiError(status, orderEntity.getMessage());
            }

        } else {

            this.updateListState(this.orderList, this.orderAdapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);
        }
    }

    /**
     * Result of submitOrderAction, and the progress dialog is dismissed on every path. Status 1
     * broadcasts ORDERFRAGUPDATEACTION through the activity, which reaches this fragment's own
     * orderUpdateReceiver and any other receiver registered for that action. Other statuses go to
     * onApiError, and a null bean causes nothing beyond the dismissal.
     */
    @Override
    public void onOrderChanged(BaseObjectBean<OrderEntity> changeEntity) {

        Log.e(this.logTag, "orderchangeSuccess=" + changeEntity);

        this.dismissProgress();

        if (changeEntity != null) {

            int status = changeEntity.getStatus();

            if (status == 1) { // 更新数据成功

                Intent broadIntent = new Intent("ORDERFRAGUPDATEACTION");
                getActivity().sendBroadcast(broadIntent);

            } else { // 更新数据失败

                this.onApiError(status, changeEntity.getMessage());
            }
        }
    }

    /**
     * List request failure: shows the error view, stops both animations, then reports the
     * throwable.
     */
    @Override
    public void onListError(Throwable error) {

        this.updateListState(this.orderList, this.orderAdapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);

        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();

        this.handleError(error);
    }

    /**
     * Only dismisses the progress dialog and reports the error; the list and its state views stay
     * as they were.
     */
    @Override
    public void onChangeError(Throwable error) {

        this.dismissProgress();

        this.handleError(error);
    }

    /**
     * Starts the first load lazily. firstLoad is cleared only once refreshLayout exists, so a call
     * made before the views are bound leaves the flag set and the next visible call tries again.
     */
    @Override
    public void onVisible() {

        if (this.firstLoad) {

            if (this.refreshLayout != null) {

                this.refreshLayout.autoRefresh();

                this.firstLoad = false;
            }
        }
    }

    /**
     * Builds the list request body from the stored token and user id plus the fixed mode 30; no
     * page value is sent.
     */
    public final void requestOrders() {

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        paramsMap.put("user_id", SpUtil.getInt(getActivity(), "USERID"));

        paramsMap.put("mode", 30);

        String jsonStr = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Log.e(this.logTag, ",json=" + jsonStr);

        this.orderPresenter.loadOrderList(body);
    }

    /**
     * Registers on the host activity with the single action that onOrderChanged broadcasts, so
     * getActivity must be non-null when this runs.
     */
    public final void registerOrderReceiver() {

        IntentFilter homeFragFilter = new IntentFilter();
        homeFragFilter.addAction("ORDERFRAGUPDATEACTION");

        getActivity().registerReceiver(this.orderUpdateReceiver, homeFragFilter);
    }

    /**
     * Creates and attaches the presenter, creates orderList before the adapter that is built from
     * it, enables only pull to refresh and hands the refresh and load-more callbacks to listener
     * objects holding this fragment.
     */
    public final void setupViews() {

        this.orderPresenter = new OrderPresenter();
        this.orderPresenter.attachView(this);

        this.orderList = new ArrayList<>();

        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(false);

        this.refreshLayout.setHeaderHeight(-10.0F);

        this.refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(this));

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.orderAdapter = new OrderItemAdapter(getActivity(), this.orderList);
        this.recyclerView.setAdapter(this.orderAdapter);

        this.orderAdapter.setOnClickListener(this);
    }

    /**
     * Each handled button carries its item's position in the view tag; the cast unboxes it, so a
     * view without an Integer tag throws. Every branch logs an analytics event, looks up the order
     * in orderList, and acts only when the order is non-null.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Six different views of the same row all lead to the detail screen with the
            // parcelable order.
            case R.id.OrderItemRecImg:
            case R.id.orderItemRec:
            case R.id.orderItemRecImgLinear:
            case R.id.orderNumLinear:
            case R.id.toArrowImg:
            case R.id.toDetailLinear:

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragToOrderDetailActivity", this.getString(2131689896));

                int position = (int) v.getTag();
                OrderEntity.ListBean listBean = this.orderList.get(position);
                if (listBean != null) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderListBean", listBean);
                    this.openActivity(OrderDetailActivity.class, bundle);
                }

                break;

            case R.id.zlydText: // 再来一单

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragTozlydText", this.getString(2131690117));

                int position_zlyd = (int) v.getTag();
                OrderEntity.ListBean listBean_zlyd = this.orderList.get(position_zlyd);
                if (listBean_zlyd != null) {

                    Bundle bundle_zlyd = new Bundle();
                    String order_no_zlyd = listBean_zlyd.getOrder_no();
                    int is_seckill = listBean_zlyd.getIs_seckill();
                    bundle_zlyd.putString("order_no", order_no_zlyd);
                    bundle_zlyd.putInt("is_seckill", is_seckill);
                    this.openActivity(ConfirmOrderActivity.class, bundle_zlyd);
                }

                break;

            case R.id.lxkfText: // 联系客服

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragTolxkfText", this.getString(2131689690));

                int position_lxkf = (int) v.getTag();
                OrderEntity.ListBean listBean_lxkf = this.orderList.get(position_lxkf);
                if (listBean_lxkf != null) {

                    Toast.makeText(this.getActivity(), "请联系客服", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.qxddText: // 取消订单

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragToqxddText", this.getString(2131689931));

                int position_qxdd = (int) v.getTag();
                OrderEntity.ListBean listBean_qxdd = this.orderList.get(position_qxdd);
                if (listBean_qxdd != null) {

                    String order_no_qxdd = listBean_qxdd.getOrder_no();
                    int mode_qxdd = listBean_qxdd.getMode();
                    // The dialog title uses the same string resource as the analytics label;
                    // submitOrderAction later matches that text against literal titles.
                    this.showConfirmDialog(this.getString(2131689931), this.getString(2131689897), order_no_qxdd, position_qxdd, mode_qxdd);
                }

                break;

            case R.id.ljzfText: // 支付订单

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragToSelectPayAct", this.getString(2131689941));

                int position_zf = (int) v.getTag();
                OrderEntity.ListBean listBean_zf = this.orderList.get(position_zf);
                if (listBean_zf != null) {

                    Bundle bundle_zfddText = new Bundle();
                    bundle_zfddText.putString("order_no", listBean_zf.getOrder_no());

                    this.openActivity(SelectPayActivity.class, bundle_zfddText);
                }

                break;

            case R.id.qrshText: // 确认收货

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragToqrshText", this.getString(2131689907));

                int position_qrshText = (int) v.getTag();
                OrderEntity.ListBean listBean_qrshText = this.orderList.get(position_qrshText);
                if (listBean_qrshText != null) {

                    String order_no_qrshText = listBean_qrshText.getOrder_no();
                    int mode_qrshText = listBean_qrshText.getMode();
                    this.showConfirmDialog(this.getString(2131689907), this.getString(2131689903), order_no_qrshText, position_qrshText, mode_qrshText);
                }

                break;

            case R.id.sqshText: // 申请售后

                MobclickAgent.onEvent(this.getActivity(), "CompleteOrderFragTosqshText", this.getString(2131689993));

                int position_sqshText = (int) v.getTag();
                OrderEntity.ListBean listBean_sqshText = this.orderList.get(position_sqshText);
                if (listBean_sqshText != null) {

                    Bundle args_sqshText = new Bundle();
                    args_sqshText.putParcelable("sqshTextlistBean", listBean_sqshText);
                    this.openActivity(SQTKActivity.class, args_sqshText);
                }

                break;

            default: break;
        }
    }

    /**
     * Builds the tip dialog, sets its content text, and gives both buttons listener objects
     * carrying the title, order number, position and mode. okText is the view with id cacelText
     * and receives ConfirmActionClickListener; backText is the view with id confirmText and
     * receives CancelActionClickListener.
     */
    public final void showConfirmDialog(String actionTitle, String actionContent, String orderNoStr, int position, int mode) {

        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this.getActivity());
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();

        this.actionDialog = builder.build();

        // 设置Dialog控件资源
        this.actionDialog.setText(R.id.contentText, actionContent);

        TextView okText = (TextView) this.actionDialog.getView(R.id.cacelText);
        okText.setOnClickListener(new ConfirmActionClickListener(this, actionTitle, orderNoStr, position, mode));

        TextView backText = (TextView) this.actionDialog.getView(R.id.confirmText);

        // A switch on a String compares with equals, so the button texts change only when
        // actionTitle is exactly "取消订单"; any other title keeps the layout's own texts.
        switch (actionTitle) {

            // 取消订单
            case "取消订单":

                okText.setText(this.getString(2131689898));
                backText.setText(this.getString(2131689607));
                break;
        }

        backText.setOnClickListener(new CancelActionClickListener(this, actionTitle, orderNoStr, position, mode));
    }

    // actionTitle:弹框文字提示，orderNoStr:订单号，mode:订单类型
    public final void submitOrderAction(String actionTitle, String orderNoStr, int position, int mode) {

        // Reset first so a title that matches neither case sends type 0 rather than the previous
        // call's value.
        this.actionType = 0;

        // 取消订单
        switch (actionTitle) {

            case "取消订单":
                this.actionType = 0;
                break;

            // 确认收货
            case "确认收货":
                this.actionType = 1;
                break;
        }

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("token", SpUtil.getString(this.getActivity(), "TOKEN"));
        paramsMap.put("user_id", SpUtil.getInt(this.getActivity(), "USERID"));

        paramsMap.put("order_no", orderNoStr);
        paramsMap.put("type", this.actionType);

        paramsMap.put("mode", mode);

        String jsonStr = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        // The progress dialog is shown only for the two known titles, and onOrderChanged or
        // onChangeError dismisses it.
        switch (actionTitle) {

            // 取消订单
            case "取消订单":
                this.showProgress(this.getString(2131689929));
                break;

            // 确认收货
            case "确认收货":
                this.showProgress(this.getString(2131689928));
                break;
        }

        Log.e(this.logTag, ",json=" + jsonStr);

        this.orderPresenter.changeOrderStatus(body);
    }

    /**
     * Hides the error and no-data views and starts an auto refresh, which goes to the refresh
     * listener.
     */
    @OnClick(R.id.reloadText)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.reloadText:

                this.hideStateViews(this.problemView, this.noDataLinear, this.loadErrorLinear, this.refreshLayout);

                this.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters the instance registered in initView; Android throws if the receiver was
        // never registered, so this relies on initView having run against the same host activity.
        getActivity().unregisterReceiver(this.orderUpdateReceiver);
    }
}
