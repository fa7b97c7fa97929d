/*
 * Loads a balance total and its paged records into a RecyclerView, and recolors the toolbar as the
 * page scrolls. The page field selects which records page requestRecords asks the presenter for.
 * The presenter replies through onRecordsSuccess or onRecordsError. Page 1 replaces the list,
 * later pages append to it, and a failed page moves page back one step so the same page is
 * requested again. initView sets up the presenter, list and scroll listener, and initData starts
 * the first automatic refresh.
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

import unnamed.DensityUtil;
import unnamed.PriceFormatter;
import unnamed.SpUtil;
import unnamed.YELoadMoreListener;
import unnamed.YEPresenter;
import unnamed.YERefreshListener;
import unnamed.YEView;

/**
 * Balance screen whose toolbar background changes with scroll position; the balance and its
 * records load page by page.
 */
public class MyYEActivity extends BaseBFStatusActivity<YEPresenter> implements YEView, View.OnClickListener {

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
    @BindView(R.id.yueNestedScrol)
    public NestedScrollView yueNestedScrol;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.yueNumTextView)
    public TextView yueNumTextView;
    @BindView(R.id.yueTXTextView)
    public TextView yueTXTextView;
    @BindView(R.id.yuesymxRecyclerView)
    public RecyclerView yuesymxRecyclerView;

    /**
     * The records' page, set by the refresh and load-more listeners.
     */
    public int page;
    /**
     * Created and attached in setupListViews; requestRecords would fail if called before that.
     */
    public YEPresenter presenter;
    public String TAG = "MyCDActivity";
    public MyCDMXItemAdapter adapter;
    /**
     * Shared with the adapter created in setupListViews and only changed in place, followed by
     * notifyDataSetChanged.
     */
    public List<MyCDMXItemEntity.ListBean> itemList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ye;
    }

    @Override
    public void initData() {
        // Starts a refresh through refreshLayout, which reacts through the refresh listener
        // attached in setupListViews.
        refreshLayout.autoRefresh();
    }

    /**
     * Builds JSON from a map holding token, user_id as an int, the current page and kind "money";
     * for page 2 the body carries "page":2 alongside the others, in HashMap key order.
     */
    public final void requestRecords() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("page", page);
        map.put("kind", "money");
        presenter.getRecords(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
    }

    @Override
    public void initToolBar() {
        applyToolbarTheme();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupListViews();
        setupScrollListener();
    }


    public final void setupScrollListener() {
        yueNestedScrol.setOnScrollChangeListener(( NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // scrollY is the vertical offset in pixels, so at 220 or more one color is applied
                // and at the top the color from applyToolbarTheme returns.
                if (scrollY >= 220) {

                    toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this,2131034223));

                }else if (scrollY <= 0) {

                    // Offsets from 1 to 219 change nothing, so the last color stays: scrolling
                    // back from 250 to 100 keeps the scrolled color until the top is reached.
                    toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this,2131034401));

                }

                // Every scroll event is logged with the current and previous offsets.
                Log.e(TAG, "personNestedScrollView-onScrollChange->x="+scrollX+",y="+scrollY+
                        ",oldx="+oldScrollX+",oldy="+oldScrollY);
        });
    }

    public final void applyToolbarTheme() {

        toolBarCenterText.setText(getString(2131690050));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this,2131034420));
        // This background color is the one the scroll listener restores when the view returns to
        // the top.
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this,2131034401));
        toolBarLeftImg.setBackgroundResource(2131558419);
    }



    public final void setupListViews() {
        presenter = new YEPresenter();
        presenter.attachView(this);

        itemList = new ArrayList<>();

        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.setEnableLoadMore(true);//启用加载更多


        refreshLayout.setOnRefreshListener(new YERefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new YELoadMoreListener(this));

        //recycle
        yuesymxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable decoration = ContextCompat.getDrawable(this,2131165344);
        // The divider decoration gets a drawable and a size from DensityUtil.dp2px(this, 0.25f).
        yuesymxRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this,decoration, DensityUtil.dp2px(this,0.25f)));
        adapter = new MyCDMXItemAdapter(itemList);
        yuesymxRecyclerView.setAdapter(adapter);

        adapter.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {

    }



    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(getString(2131689814));

        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getString(2131689814));
        MobclickAgent.onResume(this);

        // The immersion bar is set up again on each resume, against the toolbar's outer layout.
        initImmersionBar(R.id.toolBarWholeLinear,false);

    }


    @OnClick({R.id.toolBarLeftRela, R.id.yueTXTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.yueTXTextView:
                openActivity(YETXActivity.class);
                break;
        }
    }

    @Override
    public void onRecordsSuccess(BaseObjectBean<MyCDMXItemEntity> baseBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A non-success status steps page back when it is above 1, so after a failed page 3 the
        // next load-more asks for page 3 again, while page 1 stays 1.
        if (baseBean != null && baseBean.getStatus() != 1) {
            if (page > 1) page--;
            onApiError(baseBean.getStatus(), baseBean.getMessage());
        } else if (baseBean != null && baseBean.getData() != null) {
            yueNumTextView.setText(PriceFormatter.formatPrice(baseBean.getData().getSum()));
            // Page 1 replaces the list and other pages append: ten items on page 1 then ten on
            // page 2 give twenty rows.
            if (page == 1) {
                itemList.clear();
            }
            // A null record list still updates the total and notifies the adapter, but adds no
            // rows.
            if (baseBean.getData().getList() != null) {
                itemList.addAll(baseBean.getData().getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRecordsError(Throwable e) {
        // The same rollback as a failed status, so a network error on a later page lets the next
        // load-more request that page again.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handleError(e);
    }



}
