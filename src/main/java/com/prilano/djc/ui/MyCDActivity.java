/*
 * Shows a summed amount and a paged list of records inside a refreshable, scrollable page, with a
 * toolbar whose colour changes as the user scrolls. initView builds the presenter, the list and
 * the refresh listeners; initData starts an auto refresh. Each response fills itemList through
 * bindRecordPage, and pageNo decides whether the page replaces or extends the list. pageNo is
 * shared with outside listeners through the static helpers, and it is stepped back when a request
 * fails so that the same page can be retried.
 */
package com.prilano.djc.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.adapter.MyCDMXItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.MyCDMXItemEntity;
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
import unnamed.SpUtil;
import unnamed.YEPresenter;
import unnamed.YEView;
import unnamed.RecordsRefreshListener;
import unnamed.MyCDConfirmListener;
import unnamed.DensityUtil;

public class MyCDActivity extends BaseBFStatusActivity<YEPresenter> implements YEView, View.OnClickListener {

    @BindView(R.id.cdNestedScrol)
    public NestedScrollView cdNestedScrol;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.cdNumTextView)
    public TextView cdNumTextView;
    @BindView(R.id.cdTXTextView)
    public TextView cdTXTextView;
    @BindView(R.id.cdsymxRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public String TAG = "MyCDActivity";
    public YEPresenter presenter10;
    /**
     * The current page number. A value of 1 makes bindRecordPage replace the list, and any larger
     * value appends to it.
     */
    public int pageNo;
    public List<MyCDMXItemEntity.ListBean> itemList;
    public MyCDMXItemAdapter adapter;
    /**
     * The sum from the latest successful response; it stays 0.0 until one arrives and is passed on
     * when the withdraw view is tapped.
     */
    public double sumNum;

    /**
     * Static helpers that let outside listener objects set the page, read and advance it, and
     * trigger a request.
     */
    public static int setPageNo(MyCDActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    public static void loadRecords(MyCDActivity activity) {
        activity.requestRecords();
    }

    // Returns the current page and moves to the next one
    public static int increasePageNo(MyCDActivity activity) {
        // For example, when pageNo is 2 this returns 2 and leaves 3.
        return activity.pageNo++;
    }

    @Override
    public void initToolBar() {
        initToolBarTitle();
    }

    public final void setupScrollListener() {
        cdNestedScrol.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Values are scroll pixels: 220 or more turns the bar white, 0 turns it blue, and
            // positions from 1 to 219 keep whichever colour was set last.
            if (scrollY >= 220) {
                toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(MyCDActivity.this, R.color.white));
            } else if (scrollY <= 0) {
                toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(MyCDActivity.this, R.color.colorActualBlue));
            }
            Log.e(TAG, "personNestedScrollView-onScrollChange->x=" + scrollX + ",y=" + scrollY + ",oldx=" + oldScrollX + ",oldy=" + oldScrollY);
        });
    }

    public final void requestRecords() {
        // user_id is put twice with the same stored value, so the map and the JSON carry a single
        // user_id next to token and page.
        int userId = SpUtil.getInt(MyCDActivity.this, "USERID");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", SpUtil.getString(MyCDActivity.this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(MyCDActivity.this, "USERID"));
        map.put("page", pageNo);
        map.put("user_id", userId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",json=" + json);
        // presenter10 is created in initRecyclerAndRefresh, which must have run before this call.
        presenter10.getRecords(requestBody);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_cd_activity;
    }

    @Override
    public void initData() {
        // Starts the refresh animation and fires the refresh listener set in
        // initRecyclerAndRefresh, so the views must be set up before this runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRecyclerAndRefresh();
        setupScrollListener();
    }

    public final void initToolBarTitle() {
        toolBarCenterText.setText(getString(R.string.cd_num));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.colorActualBlue));
        toolBarLeftImg.setBackgroundResource(R.drawable.return_img3);
    }

    public final void initRecyclerAndRefresh() {
        presenter10 = new YEPresenter();
        presenter10.attachView(this);
        itemList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Both refresh and load-more are driven by the listener objects, which receive this
        // activity.
        refreshLayout.setHeaderHeight(10F);
        refreshLayout.setOnRefreshListener(new RecordsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyCDConfirmListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rv_divider_shape_object0point25);
        // The divider drawable is drawn 0.25 dp thick, converted to pixels for this screen.
        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(this, drawable, DensityUtil.dp2px(this, 0.25F));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new MyCDMXItemAdapter(itemList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.my_cd_title8));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.my_cd_title8));
        MobclickAgent.onResume(this);
        initImmersionBar(R.id.toolBarWholeLinear, false);
    }

    @OnClick({R.id.toolBarLeftRela, R.id.cdTXTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.cdTXTextView:
                Bundle bundle = new Bundle();
                // Passes the current sum under "cdSumNum"; before any successful load this is 0.0.
                bundle.putDouble("cdSumNum", sumNum);
                openActivity(CDTXActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRecordsSuccess(BaseObjectBean<MyCDMXItemEntity> entity) {
        Log.e(TAG, "deansSuccess-->MyCDMXItemEntity=" + entity);

        // Both indicators are closed on every response, because the call may have come from either
        // a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (entity != null) {
            int status = entity.getStatus();
            if (status == 1) {
                MyCDMXItemEntity originEntity = entity.getData();
                if (originEntity != null) {
                    bindRecordPage(originEntity);
                }
            } else {
                // On a failed status the page counter steps back, but never below 1. For example,
                // a load-more that moved from page 2 to 3 returns to 2, so the next load asks for
                // page 3 again.
                if (pageNo > 1) pageNo--;
                onApiError(status, entity.getMessage());
            }
        }

    }

    public final void bindRecordPage(MyCDMXItemEntity originEntity) {
        if (originEntity != null) {
            // The sum is updated even when the list is empty. It is turned into a string and
            // parsed back before PriceFormatter formats it for display.
            sumNum = originEntity.getSum();
            String numStr = "" + sumNum;
            String formatNum = PriceFormatter.formatPrice(Double.parseDouble(numStr));
            cdNumTextView.setText("" + formatNum);
            List<MyCDMXItemEntity.ListBean> list = originEntity.getList();
            // An empty or null list leaves the shown records as they were. Otherwise page 1
            // replaces them, so 10 items become 10, and later pages append, so the next 10 make
            // 20.
            if (list != null && list.size() > 0) {
                if (pageNo == 1) {
                    itemList.clear();
                    itemList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    itemList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRecordsError(Throwable throwable) {
        Log.e(TAG, "deansError-->e=" + throwable.getMessage());
        // Applies the same page rollback as a failed status, so a failed load-more can be retried
        // on the same page.
        if (pageNo > 1) pageNo--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(throwable);
    }
}
