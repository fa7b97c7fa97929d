/*
 * Shows a three-page feedback screen. A ViewPager holds NewNeedFragment, PriceReportFragment and
 * TouSuFragment, under a tab row of three clickable layouts, each paired with an indicator bar.
 * Tapping a tab records its index in currentTab, marks that layout selected, moves the pager and
 * shows its bar. Swiping the pager reaches onPageSelected, which only updates the bars. Page
 * visits are reported to the MobclickAgent analytics library in onResume and onPause.
 */
package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.adapter.OrderViewPagerAdater;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.ui.fragment.NewNeedFragment;
import com.prilano.djc.ui.fragment.PriceReportFragment;
import com.prilano.djc.ui.fragment.TouSuFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarHelper;
import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class FeedBackActivity extends BaseBFStatusActivity<AgreementPresenter> implements AgreementView, ViewPager.OnPageChangeListener {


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
    @BindView(R.id.xpxqBar)
    public View xpxqBar;
    @BindView(R.id.xpxqLinear)
    public LinearLayout xpxqLinear;
    @BindView(R.id.jgsbBar)
    public View jgsbBar;
    @BindView(R.id.jgsbLinear)
    public LinearLayout jgsbLinear;
    @BindView(R.id.tousuBar)
    public View tousuBar;
    @BindView(R.id.tousuLinear)
    public LinearLayout tousuLinear;
    @BindView(R.id.feedBackViewPager)
    public ViewPager feedBackViewPager;


    /**
     * Only onViewClicked changes this value; swiping leaves it at the last tapped index.
     */
    public int currentTab = 0;//0为新需求，1为价格汇报，2为投诉

    /**
     * The order of the fragment list given to this adapter fixes the page indices that currentTab
     * and updateTabBar use.
     */
    public OrderViewPagerAdater pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Always true here, so initPresenterIfRequired always calls initPresenter.
     */
    @Override
    public boolean isDebugMode() {
        return true;
    }

    @Override
    public void initToolBar() {
        setToolBarStyle();
    }

    @Override
    public void initData() {

    }

    /**
     * Creates the StatusBarHelper for this activity, stores it in the inherited immersionBar field
     * and initialises it. No presenter object is created anywhere in this class.
     */
    public void initPresenter() {
        immersionBar = StatusBarHelper.with(this);
        immersionBar.init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        initPresenterIfRequired();

        initViewPager();
    }

    public final void initPresenterIfRequired() {
        if (isDebugMode()) {
            initPresenter();
        }
    }

    public final void setToolBarStyle() {
        toolBarCenterText.setText(getString(R.string.feed_back));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolBarLeftImg.setBackgroundResource(R.mipmap.ic_back);
    }
    public final void initViewPager() {

        // Insertion order sets the page index: 0, 1 and 2 line up with the tab cases in
        // onViewClicked and updateTabBar.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewNeedFragment());
        fragmentList.add(new PriceReportFragment());
        fragmentList.add(new TouSuFragment());

        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new OrderViewPagerAdater(fm, fragmentList);
        feedBackViewPager.setAdapter(pagerAdapter);
        // Registering this activity as the page listener sends swipes to onPageSelected, which
        // keeps the indicator bars in step with the visible page.
        feedBackViewPager.addOnPageChangeListener(this);
        // Opens on the page stored in currentTab, which is 0 when the activity is created.
        feedBackViewPager.setCurrentItem(currentTab);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabBar(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.xpxqLinear, R.id.jgsbLinear, R.id.tousuLinear})
    public void onViewClicked(View view) {
        // Sets the index, marks the tapped layout and then drives the pager and the bars from that
        // one index. When setCurrentItem actually changes the page, onPageSelected also calls
        // updateTabBar. Running it twice only sets the same visibilities again.
        switch (view.getId()) {
            case R.id.xpxqLinear:
                currentTab = 0;
                selectTabLayout(xpxqLinear);
                break;
            case R.id.jgsbLinear:
                currentTab = 1;
                selectTabLayout(jgsbLinear);
                break;
            case R.id.tousuLinear:
                currentTab = 2;
                selectTabLayout(tousuLinear);
                break;
        }
        feedBackViewPager.setCurrentItem(currentTab);
        updateTabBar(currentTab);
    }

    /**
     * Clears all three before selecting one, so exactly one tab layout ends up selected. Tapping
     * jgsbLinear, for example, leaves only jgsbLinear selected.
     */
    public final void selectTabLayout(LinearLayout layout) {
        xpxqLinear.setSelected(false);
        jgsbLinear.setSelected(false);
        tousuLinear.setSelected(false);
        layout.setSelected(true);
    }

    /**
     * Hides every bar and then shows only the one for position. Position 1, for example, shows
     * jgsbBar alone, and a value outside 0 to 2 leaves all bars hidden.
     */
    public final void updateTabBar(int position) {
        hideAllTabBars();
        switch (position) {
            case 0:
                xpxqBar.setVisibility(View.VISIBLE);
                break;

            case 1:
                jgsbBar.setVisibility(View.VISIBLE);
                break;

            case 2:
                tousuBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void hideAllTabBars() {
        // INVISIBLE rather than GONE keeps each bar's space in the layout, so the tab row does not
        // shift when the highlighted bar changes.
        xpxqBar.setVisibility(View.INVISIBLE);
        jgsbBar.setVisibility(View.INVISIBLE);
        tousuBar.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same string resource is passed to onPageEnd in onPause, so the start and end of the
        // page visit carry matching names.
        MobclickAgent.onPageStart(getString(2131689613)); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(2131689613));
        MobclickAgent.onPause(this);
    }
}
