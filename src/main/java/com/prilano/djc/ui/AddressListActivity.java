/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list. From it the user can edit
 * an address, make one the default, or switch to a check mode and delete several at once. Each
 * server call builds a map from the token and user id stored in SpUtil, turns it into a JSON
 * request body with Gson, and hands it to presenter2. The AddressListView callbacks in this class
 * then handle the replies. addressList and selectedItems are created in initContent, which must
 * run before any request or click, and a receiver for ADDRESSLISTREFRESHACTION is registered in
 * initView and unregistered in onDestroy.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.adapter.AddressListAdapter;
import com.prilano.djc.entity.AddressListEntity;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AddressListPresenter;
import unnamed.AddressListView;
import unnamed.AddressRefreshReceiver;
import unnamed.CommonDialog;
import unnamed.DialogButtonClickListener;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SpUtil;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseBFStatusActivity<AddressListPresenter> implements AddressListView, View.OnClickListener {
    public String TAG = "AddressListActivity";

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.xzdzText)
    public TextView xzdzText;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

    /**
     * The list the adapter draws. It is changed in place with clear, addAll and remove, so the
     * adapter keeps the same instance, and the positions the adapter puts in view tags index into
     * it.
     */
    public List<AddressListEntity.ListBean> addressList;
    public AddressListAdapter adapter;
    /**
     * Rows checked for deletion, keyed by address id, so checking the same id again keeps a single
     * entry. deleteSelectedAddresses sends its keys, and onDeleteResult removes its values from
     * addressList and then empties it.
     */
    public Map<Integer, AddressListEntity.ListBean> selectedItems;
    /**
     * Created and attached to this activity in initContent. Every request on this screen goes
     * through it, so it is null until initView has run.
     */
    public AddressListPresenter presenter2;
    /**
     * Built with this activity when the field is set. registerRefreshReceiver and onDestroy
     * register and unregister it, so those two calls must stay paired.
     */
    public BroadcastReceiver refreshReceiver = new AddressRefreshReceiver(this);
    /**
     * Replaced on each showDialog call. onClick dismisses it when the cancel button is tapped.
     */
    public CommonDialog dialog;

    /**
     * Closes the progress opened by showProgress before the error goes to the base class handler.
     * onFailure, by contrast, only reports the error.
     */
    @Override
    public void onLoadFailed(Throwable t) {
        dismissProgress();
        handleError(t);
    }

    @Override
    public void onFailure(Throwable t) {
        handleError(t);
    }


    @Override
    public void initToolBar() {
        applyToolBarStyle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    /**
     * Left empty: the first load comes from autoRefresh at the end of initContent.
     */
    @Override
    public void initData() {

    }

    //获取地址列表
    public final void fetchAddressList() {
        // The body holds only two keys, token and user_id, read from SpUtil at call time, so a
        // changed login is picked up on the next refresh.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        Gson gson = new Gson();
        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        presenter2.requestAddressList(body);
    }


    /**
     * Builds a new full-width, cancelable tip dialog on each call. The cancel button goes to this
     * activity's onClick, and the confirm button gets a DialogButtonClickListener built with this
     * activity.
     */
    public final void showDialog() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();
        dialog = builder.build();
        dialog.setText(R.id.contentText, getString(2131689902));
        dialog.setOnClickListener(R.id.cacelText, this);
        TextView delAddressText = (TextView) dialog.getView(R.id.confirmText);
        delAddressText.setOnClickListener(new DialogButtonClickListener(this));
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers the receiver before initContent starts the first refresh.
        registerRefreshReceiver();
        initContent();
    }


    /**
     * 注册地址列表刷新Receiver
     */
    public final void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ADDRESSLISTREFRESHACTION");
        registerReceiver(refreshReceiver, intentFilter);
    }

    //设置toolBar
    public final void applyToolBarStyle() {
        // Colors and images are passed as raw resource ids. The right-hand text set here is read
        // back in onViewClicked, which compares it with a label to pick the mode.
        toolBarCenterText.setText(getString(2131689570));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, 2131034171));
        toolBarRightText.setText(getString(2131689518));
        toolBarRightText.setTextColor(ContextCompat.getColor(this, 2131034166));
        toolBarLeftImg.setBackgroundResource(2131558418);
    }

    /**
     * Order matters: selectedItems, presenter2, addressList and the adapter must all exist before
     * the final autoRefresh, because autoRefresh fires onRefresh and so fetchAddressList. Load
     * more is switched off, and its listener would only repeat the same full fetch.
     */
    public final void initContent() {
        selectedItems = new HashMap<>();
        presenter2 = new AddressListPresenter();
        presenter2.attachView(this);
        addressList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchAddressList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                fetchAddressList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        // The adapter shares addressList, so every later change to that list is followed by
        // notifyDataSetChanged.
        adapter = new AddressListAdapter(addressList);
        recyclerView.setAdapter(adapter);
        // Row buttons (check box, edit, tv_del) report to onClick, with the row position as the
        // view tag.
        adapter.setOnClickListener(this);
        refreshLayout.autoRefresh();
    }

    public final void deleteSelectedAddresses() {
        // Joins the selected ids by stripping the brackets from List.toString. For example, keys
        // 12 and 15 give "12, 15", with a space after the comma. Iterating a HashMap gives no set
        // order, so the ids may come out in any order.
        List<Integer> deletelist = new ArrayList<>();
        for (int deletKey : selectedItems.keySet()) {
            deletelist.add(deletKey);
            Log.e(TAG, "initStartDelete-->key: " + deletKey + "; value: " + selectedItems.get(deletKey));
        }
        String deleteauidts = deletelist.toString();
        if (deleteauidts.contains("["))
            deleteauidts = deleteauidts.replace("[", "");
        if (deleteauidts.contains("]"))
            deleteauidts = deleteauidts.replace("]", "");
        int user_id = SpUtil.getInt(this, "USERID");
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("user_id", user_id);
        map.put("ids", deleteauidts);
        Gson gson = new Gson();
        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // dismissProgress is called from onDeleteResult and from onLoadFailed.
        showProgress(getString(2131689563));
        presenter2.deleteAddresses(body);
    }

    @Override
    public void onAddressListLoaded(BaseObjectBean<AddressListEntity> response) {
        Log.e(TAG, "AddressListEntity=" + response);
        refreshLayout.finishRefresh();//关闭刷新
        refreshLayout.finishLoadMore();//关闭加载更多
        if (response != null) {
            int responstatus = response.getStatus();
            if (responstatus == 1) {
                AddressListEntity addressListEntity = response.getData();
                if (addressListEntity != null) {
                    List<AddressListEntity.ListBean> newslist = addressListEntity.getList();
                    if (newslist != null && newslist.size() > 0) {
                        hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                        addressList.clear();
                        addressList.addAll(newslist);
                        adapter.notifyDataSetChanged();
                    } else {
                        updateListState(addressList, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    }
                } else {
                    updateListState(addressList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
                }
            } else {
                onApiError(responstatus, response.getMessage());
                updateListState(addressList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
            }
        } else {
            updateListState(addressList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }


    @Override
    public void onClick(View view) {
        // Positions come from the tags the adapter set. They must be Integer indexes that are
        // still valid in addressList.
        int viewId = view.getId();
        // Toggles is_delete on the row and keeps selectedItems in step with it. For example, an
        // unchecked row with id 7 becomes checked and adds key 7, and a second tap clears the flag
        // and removes key 7.
        if (viewId == R.id.cb_check) {
            int posiiton = (int) view.getTag();
            AddressListEntity.ListBean deletaddtess = addressList.get(posiiton);
            if (deletaddtess != null) {
                boolean isDelete = deletaddtess.isIs_delete();
                int addressId = deletaddtess.getId();
                if (isDelete) {
                    deletaddtess.setIs_delete(!isDelete);
                    if (selectedItems.containsKey(addressId)) {
                        selectedItems.remove(addressId);
                    }
                } else {
                    deletaddtess.setIs_delete(!isDelete);
                    if (!selectedItems.containsKey(addressId)) {
                        selectedItems.put(addressId, deletaddtess);
                    }
                }
                adapter.notifyDataSetChanged();
                Log.e(TAG, "deletAddressListEntities=" + selectedItems.toString());
            }
        } else if (viewId == R.id.tv_edit) {
            // Sends the row to EditAddressActivity as a Parcelable under the key addressListBean.
            MobclickAgent.onEvent(this, "toxiangQingText", getString(2131689588));
            int posiiton = (int) view.getTag();
            AddressListEntity.ListBean editBean = addressList.get(posiiton);
            if (editBean != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("addressListBean", editBean);
                openActivity(EditAddressActivity.class, bundle);
            }
        } else if (viewId == R.id.tv_del) {
            int posiiton = (int) view.getTag();
            AddressListEntity.ListBean defaultBean = addressList.get(posiiton);
            if (defaultBean != null) {
                // setDefaultAddress finishes this activity right after sending its request, so the
                // selection update below only affects a screen that is closing.
                setDefaultAddress(defaultBean.getId());
            }
            adapter.setSelectedPosition(posiiton);
            adapter.notifyDataSetChanged();
        } else if (viewId == R.id.cacelText) {
            // The cancel button gets this activity as its listener only in showDialog, so dialog
            // is set whenever this branch runs.
            dialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK so the caller can react. Other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Ends the analytics page under the same string resource that onResume starts it with, so
        // each onPageStart has a matching onPageEnd.
        super.onPause();
        MobclickAgent.onPageEnd(getString(2131689511));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689511));
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear, R.id.xzdzText, R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.reloadText:
                hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                refreshLayout.autoRefresh();
                break;
            // The right toolbar text also serves as the mode flag. If it matches the edit label
            // and the list has rows, the adapter switches to check mode (checkable on, editable
            // off) and both labels change. Any other text switches back, and an empty list stays
            // in normal mode.
            case R.id.toolBarRightLinear:
                String rText = toolBarRightText.getText() + "";
                if (rText.equals(getString(2131689516))) {//编辑
                    if (addressList != null && addressList.size() != 0) {
                        adapter.setCheckable(true);
                        adapter.setEditable(false);
                        adapter.notifyDataSetChanged();
                        toolBarRightText.setText(getString(2131690047));
                        xzdzText.setText(getString(2131689562));
                    } else {
                        return;
                    }
                } else {
                    adapter.setCheckable(false);
                    adapter.setEditable(true);
                    adapter.notifyDataSetChanged();
                    toolBarRightText.setText(getString(2131689516));
                    xzdzText.setText(getString(2131690071));
                }
                break;
            case R.id.xzdzText:
                // The text of xzdzText shows the mode. With the add label it opens an empty
                // EditAddressActivity; otherwise it acts as delete, and it needs at least one
                // selected row before showing the confirm dialog.
                String xzdzTxt = xzdzText.getText() + "";
                if (xzdzTxt.equals(getString(2131690071))) {//新增地址
                    MobclickAgent.onEvent(this,"toXZEditAddressActivity",getString(2131689590));
                    openActivity(EditAddressActivity.class);
                } else {
                    if (selectedItems.size() == 0) {
                        Toast.makeText(this, getString(2131689939), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MobclickAgent.onEvent(this,"toDelete",getString(2131689572));
                    showDialog();
                }
                break;
        }
    }


    @Override
    public void onAddressListFailed(Throwable t) {
        handleError(t);
        updateListState(addressList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        refreshLayout.finishRefresh();//关闭刷新
        refreshLayout.finishLoadMore();//关闭加载更多
    }

    @Override
    public void onDeleteResult(BaseObjectBean response) {
        dismissProgress();
        if (response != null) {
            int responstatus = response.getStatus();
            if (responstatus == 1) {
                for (int deletKey : selectedItems.keySet()) {
                    AddressListEntity.ListBean deleteBeana = selectedItems.get(deletKey);
                    addressList.remove(deleteBeana);
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "initStartDelete-->key: " + deletKey + "; value: " + deleteBeana);
                }
                selectedItems.clear();
                if (addressList.size() == 0) {
                    updateListState(addressList, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                    adapter.setCheckable(false);
                    adapter.setEditable(true);
                    adapter.notifyDataSetChanged();
                    toolBarRightText.setText(getString(2131689516));
                    xzdzText.setText(getString(2131690071));
                }
            } else {
                onApiError(responstatus, response.getMessage());
            }
        }
    }

    /**
     * Makes this address the default (the one the order screens take), then returns RESULT_OK and
     * finishes at once without waiting for the response. Any reply arrives in onAddressDeleted.
     */
    public final void setDefaultAddress(int addressId) {
        Map<String, Object> requestParas = new HashMap<>();
        requestParas.put("token", SpUtil.getString(this, "TOKEN"));
        requestParas.put("user_id", SpUtil.getInt(this, "USERID"));
        requestParas.put("address_id", addressId);

        Gson gson = new Gson();
        String route = gson.toJson(requestParas);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        presenter2.setDefaultAddress(body);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddressDeleted(BaseObjectBean bean) {
        if (bean != null) {
            int responstatus = bean.getStatus();
            if (responstatus != 1) {
                onApiError(responstatus, bean.getMessage());
            }
        }
    }
}
