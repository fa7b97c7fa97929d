/*
 * Shows a paged, pull-to-refresh list of KDItemEntity.ListBean rows and opens
 * RunShopDetailActivity for a tapped row. initView creates the RunStorePresenter, the shared
 * kdItemList and the KDItemAdapter over it. It also wires refresh to reset pageNum to 1 and
 * load-more to raise it; both post the stored token, user id and page as JSON through the
 * presenter. Results return through onDataLoaded or onLoadError, which stop the refresh
 * animations, replace or append rows and switch the problem, empty and error views.
 * onHiddenChanged and onResume log analytics events and apply or destroy the status-bar styling
 * depending on the hidden flag.
 */
package com.prilano.djc.ui.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.adapter.KDItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.KDItemEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusFragment;
import com.prilano.djc.ui.RunShopDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.SpUtil;
import unnamed.RunStoreView;
import unnamed.StatusBarHelper;
import unnamed.RunStorePresenter;

/**
 * Implements View.OnClickListener so the adapter can forward row clicks to onClick through
 * setOnClickListener(this) in initView.
 */
public class RunStoreFragment extends BaseBFStatusFragment<RunStorePresenter> implements RunStoreView, View.OnClickListener {

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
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
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;

    /**
     * Makes sure the automatic first refresh in onVisible happens only once.
     */
    public boolean firstLoad = true;
    /**
     * Page last requested. It starts at 0, becomes 1 on each refresh, is raised by load-more and
     * is lowered again when that page fails.
     */
    public int pageNum;

    /**
     * Assigned only in initView and handed to the adapter there. It is cleared and appended in
     * place, so the adapter always shows this same instance.
     */
    public List<KDItemEntity.ListBean> kdItemList;
    /**
     * Created and attached in initView, and used by both request methods, so no request may be
     * sent before initView has run.
     */
    public RunStorePresenter runStorePresenter;
    public KDItemAdapter adapter;
    /**
     * Last value passed to onHiddenChanged. It starts false, so a resume before any hide change is
     * handled as shown.
     */
    public boolean hidden;
    public String tag = "RunStoreFragment";

    public RunStoreFragment() {

    }

    /**
     * Undoes the load-more step. Example: loading page 3 fails, so pageNum goes from 3 back to 2
     * and the next load-more asks for 3 again; a failed first page stays at 1.
     */
    @Override
    public void onLoadError(Throwable e) {
        if (pageNum > 1) pageNum--;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        updateListState(kdItemList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
    }

    @Override
    public void onDataLoaded(BaseObjectBean<KDItemEntity> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null == data) {
            updateListState(kdItemList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
            return;
        }
        final int status = data.getStatus();
        if (1 == status) {
            KDItemEntity bean = data.getData();
            if (null != bean) {
                List<KDItemEntity.ListBean> shoplist = bean.getList();
                if (null != shoplist && shoplist.size() > 0) {
                    hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                    // Page 1 replaces all rows, so a pull-to-refresh discards pages loaded
                    // earlier; any later page is appended after them.
                    if (pageNum == 1) {
                        kdItemList.clear();
                        kdItemList.addAll(shoplist);
                        adapter.notifyDataSetChanged();
                    } else        //不是第一页
                    {
                        kdItemList.addAll(shoplist);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageNum == 1)       //第一页
                        updateListState(kdItemList, adapter, problemView, noDataLinear, true, loadErrorLinear, false, refreshLayout);
                }
            } else {
                updateListState(kdItemList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
            }
        } else {
            // Any status other than 1 steps the page back as onLoadError does, then passes the
            // status and server message to onApiError.
            if (pageNum > 1) pageNum--;
            onApiError(status, data.getMessage());
            updateListState(kdItemList, adapter, problemView, noDataLinear, false, loadErrorLinear, true, refreshLayout);
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        // The analytics event is sent whenever the base asks for the layout id, not only when the
        // fragment is shown.
        MobclickAgent.onEvent(getActivity(), "toRunStoreFragment", getString(R.string.toRunStoreFragment));
        return R.layout.fragment_runstore;
    }

    @Override
    public void initData() {
        // Only styles the toolbar; the first list request comes from the autoRefresh in onVisible.
        setupToolBar();
    }


    @Override
    public void onVisible() {
        // The flag is cleared only after refreshLayout exists. If onVisible runs before binding,
        // the next call tries again.
        if (firstLoad) {
            if (null != refreshLayout) {
                refreshLayout.autoRefresh();
                firstLoad = false;
            }
        }
    }

    @Override
    public View getStatusBarView() {
        return toolBarWholeLinear;
    }

    /**
     * Builds token, user_id and page from stored preferences and the current pageNum, serializes
     * them with Gson and sends the result as a UTF-8 JSON body.
     */
    public final void requestList() {
        Map<String, Object> userMap = new HashMap<>();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        bodyMap.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        bodyMap.put("page", pageNum);
        String json = new Gson().toJson(bodyMap);//请求json串
        RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(tag, ",userMap=" + userMap.toString());
        runStorePresenter.getRunStoreList(body);
    }

    @Override
    public void onClick(View view) {
        // Expects the row's tag to be an Integer index into kdItemList. Another tag type throws
        // ClassCastException, and an index outside the list throws IndexOutOfBoundsException.
        if (view.getId() == R.id.kdItemWholeLinear) {
            //进入开店版商铺详情
            MobclickAgent.onEvent(getActivity(), "toRunShopDetailActivity", getString(R.string.TORUNSHOPDETAILACTIVITY));
            int tag = (int) view.getTag();
            KDItemEntity.ListBean bean = kdItemList.get(tag);
            if (null != bean) {
                int id = bean.getId();
                String title = bean.getTitle();
                Bundle bundle = new Bundle();
                // The detail screen receives the row's id under "itemId" and its title under
                // "title".
                bundle.putInt("itemId", id);//商铺id
                bundle.putString("title", title);
                openActivity(RunShopDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before acting so that a later onResume applies the same show or hide handling.
        this.hidden = hidden;
        if (!hidden) {
            onFragmentShow();
            Log.e(tag, "showhidden  onHiddenChanged--show");
        } else {
            Log.e(tag, "showhidden  onHiddenChanged--hidden");
            onFragmentHide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the show or hide handling after a pause, so the status bar styling and analytics
        // event match the current hidden flag.
        if (!hidden) {
            onFragmentShow();
            Log.e(tag, "showhidden  onResume--show");
        } else {
            Log.e(tag, "showhidden  onResume--hidden");
            onFragmentHide();
        }
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear, R.id.reloadText})
    public void onViewClicked(View view) {
        // Only reloadText has a case: it hides the state views and calls autoRefresh, which runs
        // the refresh listener and so resets pageNum to 1.
        switch (view.getId()) {
            case R.id.reloadText:
                hideStateViews(problemView, noDataLinear, loadErrorLinear, refreshLayout);
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Sends the same body as requestList. The next page comes only from pageNum, which the
     * load-more listener raised just before calling this.
     */
    public final void requestNextPage() {
        Map<String, Object> userMap = new HashMap<>();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        bodyMap.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        bodyMap.put("page", pageNum);
        String json = new Gson().toJson(bodyMap);//请求json串
        RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(tag, ",userMap=" + userMap.toString());
        runStorePresenter.getRunStoreList(body);
    }

    /**
     * Tears down this fragment's status bar styling; initStatusBar sets it up again on the next
     * show.
     */
    public final void hideStatusBar() {
        StatusBarHelper.with(this)
                .destroy();
    }

    /**
     * Hide path: logs, sends the leave event and destroys the status bar styling, the mirror of
     * onFragmentShow.
     */
    public final void onFragmentHide() {
        Log.e("UMLog", "RunStoreFragment  onHiddenChanged--Hide");
        MobclickAgent.onEvent(getActivity(), "outRunStoreFragment", getString(R.string.outRunStoreFragment));
        hideStatusBar();
    }

    public final void onFragmentShow() {
        Log.e("UMLog", "RunStoreFragment  onHiddenChanged--show");
        MobclickAgent.onEvent(getActivity(), "toRunStoreFragment", getString(R.string.toRunStoreFragment));
        initStatusBar();
    }

    /**
     * 设置Toolbar
     */
    public final void setupToolBar() {
        toolBarRightImgRela.setVisibility(View.VISIBLE);
        toolBarRightText.setVisibility(View.GONE);
        toolBarRightImg.setBackgroundResource(R.drawable.store_shouye_icon_sousuo);
        // The icon is set but the view is INVISIBLE, so it keeps its space without showing, while
        // the right text is GONE and takes no space.
        toolBarRightImg.setVisibility(View.INVISIBLE);
        //设置中间的图片
        toolBarCenterImg.setBackgroundResource(R.drawable.store_logo);
        //设置背景色
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color));
    }

    /**
     * Must run before any request or callback, because the presenter, kdItemList and adapter that
     * they all use are created here.
     */
    public final void initView() {
        runStorePresenter = new RunStorePresenter();
        runStorePresenter.attachView(this);
        kdItemList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            requestList();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum goes up before the request is sent, and a failed request lowers it again.
            pageNum++;
            requestNextPage();
        });
        // The adapter wraps kdItemList itself, so the in-place clear and addAll in onDataLoaded
        // followed by notifyDataSetChanged are what refresh the rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addDividerDecoration(recyclerView);
        adapter = new KDItemAdapter(getActivity(), kdItemList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }

    /**
     * Applies dark status-bar text and fitsSystemWindows through a fresh helper, then init()
     * applies the settings.
     */
    public final void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
    }
}
