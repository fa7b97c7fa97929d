/*
 * Shows the user's order list in a pull-to-refresh recycler view and handles the per-row actions.
 * A refresh asks the OrderPresenter for orders via loadOrderList; the presenter reports back
 * through onOrderListLoaded or onListError, which fill the shared orderList or switch to the
 * no-data or error views. Cancel and confirm-receipt go through a confirmation dialog and then
 * submitOrderAction, which calls presenter.changeOrderStatus. On success, onOrderChanged
 * broadcasts an update action that this fragment registers for itself. Detail, refund, reorder,
 * repay and contact actions open other screens, and the contact action first asks for storage
 * permission.
 */
package com.prilano.djc.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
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

import unnamed.WholeOrderCancelClickListener;
import unnamed.CommonDialog;
import unnamed.WholeOrderConfirmClickListener;
import unnamed.H5IntentBuilder;
import unnamed.WholeOrderLoadMoreListener;
import unnamed.OrderListView;
import unnamed.OrderPresenter;
import unnamed.WholeOrderUpdateReceiver;
import unnamed.WholeOrderRefreshListener;
import unnamed.SpUtil;
import unnamed.ToastUtil;

public class WholeOrderFragment extends BaseMvpBFFragment<OrderPresenter> implements OrderListView, View.OnClickListener {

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

    public String logTag = "WholeOrderFragment";
    /**
     * Created once in initView and handed to the adapter, so every later update must change this
     * same list in place rather than replace it.
     */
    public List<OrderEntity.ListBean> orderList;


    /**
     * Cleared only after the first automatic refresh has actually started, so the list loads once
     * per fragment instance on first visibility.
     */
    public boolean firstLoad = true;

    public OrderPresenter presenter;
    public OrderItemAdapter adapter;
    /**
     * Holds the most recently built confirmation dialog so the static getDialog bridge can reach
     * it from outside the instance.
     */
    public CommonDialog dialog;

    public final int pageType = 1;
    /**
     * Built with this fragment at field initialisation, registered in registerOrderReceiver and
     * unregistered in onDestroyView.
     */
    public BroadcastReceiver orderReceiver = new WholeOrderUpdateReceiver(WholeOrderFragment.this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_whole_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The receiver is registered before the views are wired up, and the matching unregister
        // happens in onDestroyView.
        registerOrderReceiver();
        initView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onListError(Throwable e) {
        // The flag after noDataLinear is false and the flag after loadErrorLinear is true, so a
        // failed request selects the error state rather than the empty state.
        updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        // Both spinners are stopped because the same error path serves a pull refresh and a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(e);
    }

    @Override
    public void onChangeError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    @Override
    public void onOrderChanged(BaseObjectBean<OrderEntity> bean) {
        Log.e(logTag,"orderchangeSuccess="+bean);
        dismissProgress();
        // A null bean only dismisses the progress indicator and reports nothing.
        if (null != bean) {
            int status = bean.getStatus();
            if (status == 1) {
                // This is the same action string registerOrderReceiver filters on, so this
                // fragment's own orderReceiver also receives it, as does any other receiver
                // registered for that action.
                getActivity().sendBroadcast(new Intent("ORDERFRAGUPDATEACTION"));
            } else {
                String msg = bean.getMessage();
                onApiError(status, msg);
            }
        }
    }

    @Override
    public void onOrderListLoaded(BaseObjectBean<OrderEntity> bean) {
        Log.e(logTag, "OrderEntity=" + bean);
        // The spinners are finished before any branch runs, so they stop whatever the response
        // contains.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null != bean) {
            int status = bean.getStatus();
            if (status == 1) {
                //请求成功
                OrderEntity orderEntity = bean.getData();
                // A null data object with status 1 is treated like a failure (error flag set),
                // whereas an empty list further down counts as no data.
                if (null != orderEntity) {
                    List<OrderEntity.ListBean> list = orderEntity.getList();
                    if (null != list && list.size() > 0) {
                        hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                        // Clearing and refilling keeps the list instance the adapter was built
                        // with, so notifyDataSetChanged sees the new rows.
                        orderList.clear();
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Here the no-data flag is true and the error flag false, for a successful
                        // response with zero orders.
                        updateListState(orderList, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    }

                } else {
                    //没数据
                    updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                }
            } else {
                // A non-1 status shows the error state and also passes the server's status and
                // message to onApiError.
                updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                String msg = bean.getMessage();
                onApiError(status, msg);
            }
        } else {
            // A null response is handled as an error without calling onApiError, since there is no
            // status to report.
            updateListState(orderList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.qxddText://取消订单
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragToqxddText", getString(R.string.qxdd_text));
                // Every case reads the row index from the view tag. The adapter must set an
                // Integer tag, otherwise the cast or unboxing throws, and an index outside
                // orderList makes get throw before the null check.
                int position = (Integer) view.getTag();
                OrderEntity.ListBean bean = orderList.get(position);
                if (null != bean) {
                    String order_no = bean.getOrder_no();
                    int mode = bean.getMode();
                    // The title passed here later drives submitOrderAction's switch. It only
                    // matches if the string resource text equals CANCEL_ORDER_TEXT, and likewise
                    // the receipt title must equal CHECK_ORDER_TEXT.
                    this.showConfirmDialog(getString(R.string.qxdd_text), getString(R.string.order_cancelhint_text), order_no, position, mode);
                }
                break;

            case R.id.qrshText://确认收货
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragToqrshText", getString(R.string.qrsh_text));
                int pos = (Integer) view.getTag();
                OrderEntity.ListBean bean0 = orderList.get(pos);
                if (null != bean0) {
                    String order_no = bean0.getOrder_no();
                    int mode = bean0.getMode();
                    this.showConfirmDialog(getString(R.string.qrsh_text), getString(R.string.order_completehint_text), order_no, pos, mode);
                }
                break;

            // All six ids belong to one row and open the same detail screen with the row's entity
            // as a Parcelable.
            case R.id.OrderItemRecImg://查看详情
            case R.id.orderItemRec:
            case R.id.orderItemRecImgLinear:
            case R.id.orderNumLinear:
            case R.id.toArrowImg:
            case R.id.toDetailLinear:
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragToOrderDetailActivity", getString(R.string.item_show_order_detail_text));
                int scddPos = (Integer) view.getTag();
                OrderEntity.ListBean detailBean = orderList.get(scddPos);
                if (null != detailBean) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderListBean", detailBean);
                    openActivity(OrderDetailActivity.class, bundle);
                }
                break;

            case R.id.sqshText://申请退款
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragTosqshText", getString(R.string.sqsh_text));
                int tkPosition = (Integer) view.getTag();
                OrderEntity.ListBean sqtkBean = orderList.get(tkPosition);
                if (null != sqtkBean) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("sqshTextlistBean", sqtkBean);
                    openActivity(SQTKActivity.class, bundle);
                }
                break;

            case R.id.lxkfText://联系客服
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragTolxkfText", getString(R.string.lxkf_text));
                int exportPos = (Integer) view.getTag();
                OrderEntity.ListBean exportBean = orderList.get(exportPos);
                if (null != exportBean) {
                    // The row entity is only checked for null. The contact page itself is built
                    // from stored account values, not from the order.
                    this.onExportClick();
                }
                break;


            case R.id.zlydText:
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragTozlydText", getString(R.string.zlyd_text));
                int zlydPos = (Integer) view.getTag();
                OrderEntity.ListBean zlydbean = orderList.get(zlydPos);
                if (null != zlydbean) {
                    Bundle bundle = new Bundle();
                    String order_no = zlydbean.getOrder_no();
                    // The reorder screen receives the order number and the seckill flag, but not
                    // the whole entity.
                    int is_seckill = zlydbean.getIs_seckill();
                    bundle.putString("order_no", order_no);
                    bundle.putInt("is_seckill", is_seckill);
                    openActivity(ConfirmOrderActivity.class, bundle);
                }

                break;


            case R.id.ljzfText://重选支付方式
                MobclickAgent.onEvent(getActivity(), "wholeOrderFragToSelectPayAct", getString(R.string.reselect_pay_method_text));
                int payPos = (Integer) view.getTag();
                OrderEntity.ListBean payBean = orderList.get(payPos);
                if (null != payBean) {
                    Bundle bundle = new Bundle();
                    String orderID = payBean.getOrder_no();
                    bundle.putString("order_no", orderID);
                    openActivity(SelectPayActivity.class, bundle);
                }
                break;

        }
    }

    /**
     * Static bridge so code holding a fragment reference can submit a status change without
     * calling the instance method directly.
     */
    public static void forwardOrderAction(WholeOrderFragment fragment, String msg,String order_no,int ordtPosition,int mode){
        fragment.submitOrderAction(msg,order_no,ordtPosition,mode);
    }


    public final void submitOrderAction(String msg, String order_no, int ordtPosition, int mode){
        // Reset on every call, so a title that matches neither constant sends type 0. For example,
        // the receipt title gives type 1, the cancel title gives 0, and any other string also
        // gives 0.
        orderType = 0;// 0-取消订单，1-确认收货
        switch (msg) {
            case WholeOrderFragment.CANCEL_ORDER_TEXT:
                orderType = 0;
                break;
            case WholeOrderFragment.CHECK_ORDER_TEXT:
                orderType = 1;
                break;
        }

        // The request carries the stored token and user id along with the order number, the type
        // and the row's mode. Gson writes the int values as JSON numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        map.put("order_no", order_no);
        map.put("type", orderType);
        map.put("mode", mode);

        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A title that matches neither constant shows no progress indicator, yet the request is
        // still sent below.
        switch (msg) {
            case WholeOrderFragment.CANCEL_ORDER_TEXT:
                this.showProgress(getString(R.string.order_canceling_text));
                break;
            case WholeOrderFragment.CHECK_ORDER_TEXT:
                this.showProgress(getString(R.string.order_checking_text));
                break;
        }
        Log.e(logTag, ",json=" + json);
        // The progress indicator shown above is dismissed in onOrderChanged or onChangeError,
        // whichever the presenter reports.
        presenter.changeOrderStatus(body);
    }


    public final void onExportClick() {
        checkStoragePermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public final void checkStoragePermission() {
        // Request code 1 must match the case in onRequestPermissionsResult. When permission is
        // already granted, the web page opens at once.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            openWebPage();
        }
    }

    public final void initView() {
        presenter = new OrderPresenter();
        presenter.attachView(this);
        // The list must exist before the adapter is constructed, because the adapter is given this
        // exact instance.
        orderList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        // Load-more is turned off, and loadOrderList sends no page value, so each refresh fetches
        // the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderHeight(-10.0F);
        // The listeners receive this fragment, and loadOrders is a static entry point through
        // which code outside the instance can start a load.
        refreshLayout.setOnRefreshListener(new WholeOrderRefreshListener(WholeOrderFragment.this));
        refreshLayout.setOnLoadMoreListener(new WholeOrderLoadMoreListener(WholeOrderFragment.this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderItemAdapter(getActivity(), orderList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }

    @Override
    public void onVisible() {
        if (firstLoad) {
            // If the views are not bound yet, firstLoad stays true and the next onVisible call
            // tries again.
            if (null != refreshLayout) {
                refreshLayout.autoRefresh();
                firstLoad = false;
            }
        }
    }

    public final void loadOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        map.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        // The mode is fixed at 0 for the whole-order list, unlike submitOrderAction, which sends
        // the row's own mode.
        map.put("mode", 0);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(logTag, ",json=" + json);
        presenter.loadOrderList(body);
    }

    public final void openWebPage() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("account_tel", SpUtil.getString(getActivity(), "ACCOUNTTEL"));
        requestParams.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        // The int values are turned into strings by concatenation because the parameter map is
        // typed String to String. For example, a stored user id of 42 is sent as "42".
        requestParams.put("user_id", "" + SpUtil.getInt(getActivity(), "USERID"));
        requestParams.put("shop_type_id", "" + SpUtil.getInt(getActivity(), "SHOPTYPEID"));
        requestParams.put("pid", "" + SpUtil.getInt(getActivity(), "PID"));
        H5IntentBuilder builder = new H5IntentBuilder(getActivity());
        builder.setParams(requestParams);
        startActivity(builder.build());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerReceiver call made from initView. Each created view therefore
        // registers and unregisters the receiver once.
        getActivity().unregisterReceiver(orderReceiver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array, which Android can deliver when the request is
                // interrupted, is treated as a denial and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-entering the check after a grant now passes the permission test and opens
                    // the web page, so the flow continues without a second tap.
                    checkStoragePermission();
                } else {
                    ToastUtil.show(getActivity(), R.string.http_hit_alert_detail);
                }
            }
        }
    }

    @OnClick(R.id.reloadText)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.reloadText) {
            // The state views are hidden first, then autoRefresh shows the header and fires the
            // refresh listener.
            hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Static entry point for starting a load from outside the instance.
     */
    public static void loadOrders(WholeOrderFragment fragment) {
        fragment.loadOrderList();
    }

    /**
     * May return null if no confirmation dialog has been built yet.
     */
    public static CommonDialog getDialog(WholeOrderFragment fragment) {
        return fragment.dialog;
    }

    public final void registerOrderReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ORDERFRAGUPDATEACTION");
        // The receiver is registered on the host activity, so getActivity must not be null when
        // initView runs.
        getActivity().registerReceiver(orderReceiver, filter);
    }


    public final void showConfirmDialog(String title, String msg, String order_no, int ordtPosition, int mode) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(getActivity());
        builder.setLayout(R.layout.layout_common_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        // The new dialog replaces the field's previous one, so getDialog always returns the dialog
        // built last.
        dialog = builder.build();
        dialog.setText(R.id.msg_tv, msg);
        TextView confirmTV = (TextView) dialog.getView(R.id.confirm_tv);
        confirmTV.setOnClickListener(new WholeOrderConfirmClickListener(this, title, order_no, ordtPosition, mode));
        TextView cancelTV = (TextView) dialog.getView(R.id.cancel_tv);

        // Only the cancel-order title relabels the buttons. The receipt dialog keeps whatever text
        // the layout defines.
        switch (title) {
            case WholeOrderFragment.CANCEL_ORDER_TEXT:
                confirmTV.setText(getString(R.string.ok));
                cancelTV.setText(getString(R.string.quit_cancel_text));
                break;
        }

        // Both buttons get listeners with the same title, order number, position and mode, so
        // either handler can identify the order.
        cancelTV.setOnClickListener(new WholeOrderCancelClickListener(this, title, order_no, ordtPosition, mode));
    }

    /**
     * Compared by string switch in submitOrderAction and showConfirmDialog. A null title passed to
     * those switches throws NullPointerException.
     */
    final static String CANCEL_ORDER_TEXT = "取消订单";
    final static String CHECK_ORDER_TEXT = "确认收货";

    /**
     * Holds the type of the last submitted status change: 0 to cancel, 1 to confirm receipt.
     */
    public int orderType;//取消和收货操作

}
