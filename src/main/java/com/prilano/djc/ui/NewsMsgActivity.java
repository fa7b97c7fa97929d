/*
 * Shows NewsMsgEntity items in a RecyclerView inside a SmartRefreshLayout, under a toolbar whose
 * left area closes the screen. getLayoutId names the layout, initToolBar styles the toolbar and
 * initView builds the list. All three read the @BindView fields, so they rely on the views being
 * bound first. The refresh and load-more listeners receive the activity and can change pageIndex
 * through the two static helpers. onResume and onPause report page start and end and session
 * resume and pause to MobclickAgent under one page-name string.
 */
package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.adapter.NewsMsgAdapter;
import com.prilano.djc.entity.NewsMsgEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsMsgLoadMoreListener;
import unnamed.NewsMsgRefreshListener;
import unnamed.PageViewContract;

/**
 * 消息中心Activity
 */
public class NewsMsgActivity extends BaseBFStatusActivity<Object> implements View.OnClickListener, PageViewContract {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;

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

    /**
     * Backing list handed to NewsMsgAdapter; null until initContent runs.
     */
    public List<NewsMsgEntity> newsList;
    /**
     * Page counter that starts at 0 as an int field default; in this class it changes only through
     * setPageIndex and nextPageIndex.
     */
    public int pageIndex;
    public NewsMsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_msg;
    }

    @Override
    public void initToolBar() {
        setupToolBar();
    }

    /**
     * 设置ToolBar
     */
    public final void setupToolBar() {
        // Text, colors and the drawable all come from raw resource ids.
        toolBarCenterText.setText(getString(2131689818));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, 2131034171));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, 2131034420));
        toolBarLeftImg.setBackgroundResource(2131558418);
    }

    /**
     * 初始化内容
     */
    public final void initContent() {
        // Seeded locally rather than loaded, so the adapter starts with these four entities built
        // from the arguments 0, 0, 1 and 2.
        newsList = new ArrayList<>();
        newsList.add(new NewsMsgEntity(0));
        newsList.add(new NewsMsgEntity(0));
        newsList.add(new NewsMsgEntity(1));
        newsList.add(new NewsMsgEntity(2));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Both listeners are built with this activity so they can reach its fields and the static
        // page helpers.
        refreshLayout.setOnRefreshListener(new NewsMsgRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new NewsMsgLoadMoreListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsMsgAdapter(newsList);
        recyclerView.setAdapter(adapter);

        //设置列表点击事件
        adapter.setOnClickListener(this);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initContent();
    }

    @Override
    public void initData() {

    }

    /**
     * The binding string names this method for toolBarLeftRela, and the switch on the id leaves
     * room for more cases.
     */
    @OnClick(R.id.toolBarLeftRela)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                //返回上一页
                this.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same string resource as onPageStart in onResume, so the start and end calls
        // pair up for one page name.
        MobclickAgent.onPageEnd(getString(2131689817));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689817));
        MobclickAgent.onResume(this);
    }

    /**
     * Stores the value and returns it, so it can be used inside an expression; for example,
     * setPageIndex(a, 1) sets the field to 1 and returns 1.
     */
    public static int setPageIndex(NewsMsgActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Post-increment returns the old value; for example, with pageIndex 1 it returns 1 and leaves
     * the field at 2.
     */
    public static int nextPageIndex(NewsMsgActivity activity) {
        return activity.pageIndex++;
    }
}
