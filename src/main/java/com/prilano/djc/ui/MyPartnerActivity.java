/*
 * Shows the user's partner list in a refreshable RecyclerView and lets the user open a partner's
 * detail screen or offer to dial their phone. setupListViews attaches the presenter, wires the
 * refresh and load-more listeners and starts an automatic refresh. postPartnerRequest sends the
 * stored token and user id through the presenter. The presenter answers through
 * onPartnerListLoaded or onLoadFailed, which end the refresh animations and either fill
 * partnerList or switch to the no-data or error views. The adapter shares partnerList and reports
 * item clicks to onClick, which reads the item's position from the clicked view's tag.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.adapter.MyHHRItemAdapter;
import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.PartnerListEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.CommonDialog;
import unnamed.DialCallListener;
import unnamed.DialCancelListener;
import unnamed.PartnerListPresenter;
import unnamed.PartnerListView;
import unnamed.PartnerLoadMoreListener;
import unnamed.PartnerRefreshListener;
import unnamed.SpUtil;

public class MyPartnerActivity extends BaseBFStatusActivity<PartnerListPresenter> implements PartnerListView, View.OnClickListener {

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
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.refreshLayout)
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

    public String TAG = "MyPartnerActivity";
    public MyHHRItemAdapter adapter;
    /**
     * Created once in setupListViews and handed to the adapter; afterwards it is only cleared and
     * refilled in place, so the adapter and the click handlers index the same list.
     */
    public List<PartnerListEntity> partnerList;
    /**
     * Null until setupListViews runs, so postPartnerRequest must not be called before initView.
     */
    public PartnerListPresenter presenter11;

    /**
     * Replaced by each showCallDialog call; only the most recent dialog is kept.
     */
    public CommonDialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_partner;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initToolBar() {
        applyToolbarTheme();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupListViews();
    }


    /**
     * Serializes a two-key map with Gson into a JSON request body, e.g. token "abc" and user id
     * "7" become {"token":"abc","user_id":"7"} (key order follows the HashMap). No page number is
     * sent, so every call asks for the whole list.
     */
    public final void postPartnerRequest() {
        Map<String, String> maps = new HashMap<>();
        String token = SpUtil.getString(this, "TOKEN");
        maps.put("token",token);
        String userId = SpUtil.getString(this, "USERID");
        maps.put("user_id",userId);

        Gson gson = new Gson();
        String json = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        presenter11.getPartnerList(body);
    }



    /**
     * Every argument here is a resource identifier passed straight to getString, getColor or
     * setBackgroundResource.
     */
    public final void applyToolbarTheme() {

        toolBarCenterText.setText(getString(2131690049));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this,2131034171));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this,2131034420));
        toolBarLeftImg.setBackgroundResource(2131558418);
    }





    /**
     * The presenter is attached before refresh starts, because refreshLayout.autoRefresh() below
     * triggers a load that reports back through this view.
     */
    public final void setupListViews() {
        //初始化并传入this
        presenter11 = new PartnerListPresenter();
        presenter11.attachView((PartnerListView) this);
        // The list must exist before the adapter below is constructed with it.
        partnerList = new ArrayList<>();

        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.setEnableLoadMore(true);//启用加载更多

        refreshLayout.setOnRefreshListener(new PartnerRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PartnerLoadMoreListener(this));


        //recycle
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyHHRItemAdapter(partnerList);
        recyclerView.setAdapter(adapter);

        // Item views in the adapter report clicks to this activity's onClick.
        adapter.setOnClickListener(this);

        //手动直接调用刷新
        refreshLayout.autoRefresh();
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.toDetailLinear:
                // The analytics event is logged before the tag is read, so it is recorded even if
                // the lookup below fails.
                MobclickAgent.onEvent(this,"toPartnerDetailActivity", getString(2131689579));

                // The tag must be an Integer position into partnerList: a missing tag fails on
                // unboxing and a stale position past the end throws from get.
                int pos = (int) v.getTag();
                PartnerListEntity entity = partnerList.get(pos);
                if (entity != null){

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("partnerListEntity",entity);
                    openActivity(PartnerDetailActivity.class,bundle);

                }
                break;

            case R.id.myhhritemPhoneImg:

                // Same position contract as the detail case; the name and phone feed the dialog
                // text and the dial action.
                int po = (int) v.getTag();
                PartnerListEntity entity777 = partnerList.get(po);
                if (entity777 != null){

                    showCallDialog(entity777.getName(),entity777.getAccount_tel());

                }
                break;



        }



    }



    @Override
    public void onPause() {
        super.onPause();

        // Paired with onPageStart in onResume using the same string resource, so the analytics
        // page is timed between resume and pause.
        MobclickAgent.onPageEnd(getString(2131689812));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getString(2131689812));
        MobclickAgent.onResume(this);

    }


    @OnClick({R.id.toolBarLeftRela, R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.reloadText:

                // The state views are hidden first so the list area is visible while the new
                // refresh runs.
                hideStateViews(problemView,noDataLinear,loadErrorLinear,refreshLayout);
                refreshLayout.autoRefresh();
                break;
        }
    }


    @Override
    public void onLoadFailed(Throwable e) {

        handleError(e);

        // Passing false for no-data and true for error selects the load-error view; both
        // animations are finished because either a refresh or a load-more may have been running.
        updateListState(partnerList,adapter,problemView,noDataLinear,false,loadErrorLinear,true,refreshLayout);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }


    /**
     * The tip dialog: cacelText gets the cancel action and confirmText gets the call action.
     */
    public final void showCallDialog(String name,String phoneNum) {

        // The dialog is cancelable and full width; cacelText is the layout's id for its cancel
        // button.
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.layout_tip_dialog);
        builder.setCancelable(true);
        builder.setFullWidth();

        dialog = builder.build();

        TextView cancelTextView = (TextView) dialog.getView(R.id.cacelText);
        cancelTextView.setOnClickListener(new DialCancelListener(this));

        TextView contentTextView = (TextView) dialog.getView(R.id.contentText);
        contentTextView.setTextSize(12);
        // The message is one string, a newline, then name, a space, a second string and the
        // number, e.g. name "A" and phone "123" give "<line1>\nA <label>123".
        contentTextView.setText(getString(2131690054)+"\n" +
                name +" "+ getString(2131689564)+ phoneNum);

        TextView confirmTextView = (TextView) dialog.getView(R.id.confirmText);
        confirmTextView.setText(getString(2131689520));

        // The number is captured in the listener when the dialog is built, so each dialog dials
        // the partner it was opened for.
        confirmTextView.setOnClickListener(new DialCallListener(this,phoneNum));


    }


    public void dialPhone(String phoneNum){

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);

    }

    @Override
    public void onPartnerListLoaded(BaseArrayBean<PartnerListEntity> baseArrayBean) {

        Log.e(TAG,"PartnerListEntity="+ baseArrayBean);

        // Both animations end before the response is checked, so they stop on every outcome,
        // including a null response.
        refreshLayout.finishRefresh();//完成刷新，取消刷新动画
        refreshLayout.finishLoadMore();

        if (baseArrayBean != null){

            int status = baseArrayBean.getStatus();

            if (status == 1){

                List<PartnerListEntity> tempPartnerList = baseArrayBean.getData();
                // A null or empty data list with status 1 falls through to the no-data view rather
                // than the error view.
                if (tempPartnerList != null && tempPartnerList.size() > 0){

                    hideStateViews(problemView,noDataLinear,loadErrorLinear,refreshLayout);

                    // The list is replaced, not appended, so a load-more response also shows only
                    // the latest list.
                    partnerList.clear();
                    partnerList.addAll(tempPartnerList);
                    adapter.notifyDataSetChanged();


                }else {

                    //status = 1,但是无数据
                    updateListState(partnerList,adapter,problemView,noDataLinear,true,loadErrorLinear,false,refreshLayout);

                }


            }else {
                //status = 其他状态
                updateListState(partnerList,adapter,problemView,noDataLinear,false,loadErrorLinear,true,refreshLayout);

                // Any status other than 1 shows the error view and then hands the status code and
                // server message to onApiError.
                onApiError(status,baseArrayBean.getMessage());

            }


        }else {
            //baseArrayBean = null
            updateListState(partnerList,adapter,problemView,noDataLinear,false,loadErrorLinear,true,refreshLayout);

        }



    }





}
