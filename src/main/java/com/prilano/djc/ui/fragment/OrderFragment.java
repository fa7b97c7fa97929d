/*
 * Shows a five-page ViewPager of order lists under a row of five clickable tab headers, each with
 * its own indicator bar, below a toolbar that is set up once views exist. Tapping a header moves
 * the pager, and the pager's onPageSelected callback calls updateTabBar, so the indicator changes
 * only through that one path. The visible flag is kept in step by onHiddenChanged, onResume and
 * onPause. Each time the fragment becomes shown it logs an analytics event and sets up the status
 * bar through onOrderShown, and each time it is hidden it does the reverse through onOrderHidden.
 */
package com.prilano.djc.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.adapter.OrderViewPagerAdater;
import com.prilano.djc.mvpbase.bf.BaseBFStatusFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageLifecycle;
import unnamed.StatusBarHelper;

public class OrderFragment extends BaseBFStatusFragment<Object> implements PageLifecycle, ViewPager.OnPageChangeListener{

    /**
     * Tag for the lifecycle log lines in onHiddenChanged, onResume and onPause.
     */
    public String logTag = "OrderFragment";
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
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
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.quanbuText)
    public TextView quanbuText;
    @BindView(R.id.quanbuBar)
    public View quanbuBar;
    @BindView(R.id.quanbuLinear)
    public LinearLayout quanbuLinear;
    @BindView(R.id.daifukuanText)
    public TextView daifukuanText;
    @BindView(R.id.daifukuanBar)
    public View daifukuanBar;
    @BindView(R.id.daifukuanLinear)
    public LinearLayout daifukuanLinear;
    @BindView(R.id.daifahuoText)
    public TextView daifahuoText;
    @BindView(R.id.daifahuoBar)
    public View daifahuoBar;
    @BindView(R.id.daifahuoLinear)
    public LinearLayout daifahuoLinear;
    @BindView(R.id.daishouhuoText)
    public TextView daishouhuoText;
    @BindView(R.id.daishouhuoBar)
    public View daishouhuoBar;
    @BindView(R.id.daishouhuoLinear)
    public LinearLayout daishouhuoLinear;
    @BindView(R.id.yiwanchengText)
    public TextView yiwanchengText;
    @BindView(R.id.yiwanchengBar)
    public View yiwanchengBar;
    @BindView(R.id.yiwanchengLinear)
    public LinearLayout yiwanchengLinear;
    @BindView(R.id.orderViewPager)
    public ViewPager orderViewPager;
    /**
     * Pages in pager order: index 0 to 4 here matches the indexes used by onViewClicked and
     * updateTabBar, so reordering this list means changing both switches too.
     */
    public List<Fragment> fragments;
    public FragmentManager childFragmentManager;
    public OrderViewPagerAdater adapter;
    /**
     * True while the fragment counts as on screen. onPause and onResume consult it so that a
     * fragment already hidden through onHiddenChanged(true) neither logs nor touches the status
     * bar when its host pauses or resumes.
     */
    public boolean visible;
    /**
     * Lets the first onResume mark the fragment visible, since onHiddenChanged has not been called
     * by then.
     */
    public boolean isFirstResume = true;
    @Override
    public int getLayoutId() {
        // Logs the "toOrderFragment" analytics event each time the base class asks for the layout
        // id, separately from the logging in onOrderShown.
        MobclickAgent.onEvent(getActivity(), "toOrderFragment",
                getString(R.string.enter_orderfragment));
        return R.layout.fragment_order;
    }

    @Override
    public void initData() {
        // setupToolBar reads bound view fields, so this must run only after views are bound.
        setupToolBar();
    }

    @Override
    public View getStatusBarView() {
        // Hands the outer toolbar container to the base class as its status bar view.
        return toolBarWholeLinear;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
    /**
     * Builds a StatusBarHelper for this fragment and calls destroy on it; reached from every hide
     * path through onOrderHidden.
     */
    public final void releaseStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.destroy();
    }
    /**
     * Sets dark status bar font and fitsSystemWindows, then calls init after both settings.
     */
    public final void setupStatusBar(){
        StatusBarHelper helper = StatusBarHelper.with(this);
        helper.statusBarDarkFont(true);
        helper.fitsSystemWindows(true);
        helper.init();
    }
    public final void setupToolBar() {
        toolBarRightImgRela.setVisibility(View.VISIBLE);
        toolBarRightText.setVisibility(View.GONE);
        toolBarRightImg.setBackgroundResource(R.mipmap.icon_browselist);
        // The image gets its icon but stays INVISIBLE, so it still takes up layout space inside
        // its VISIBLE container.
        toolBarRightImg.setVisibility(View.INVISIBLE);
        toolBarCenterImg.setBackgroundResource(R.mipmap.icon_wode);
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.base_color_blue));
    }

    /**
     * Hide transition: logs the "outOrderFragment" event, writes a log line, then releases the
     * status bar helper.
     */
    public final void onOrderHidden() {
        MobclickAgent.onEvent(getActivity(), "outOrderFragment",
                getString(R.string.out_orderfragment));
        Log.e("MobclickAgent", "OrderFragment  onHiddenChanged--hide");
        releaseStatusBar();
    }

    /**
     * Show transition: logs the "toOrderFragment" event, writes a log line, then sets up the
     * status bar helper.
     */
    public final void onOrderShown() {
        MobclickAgent.onEvent(getActivity(), "toOrderFragment",
                getString(R.string.enter_orderfragment));
        Log.e("MobclickAgent", "OrderFragment  onHiddenChanged--show");
        setupStatusBar();
    }


    /**
     * Called on show or hide of this fragment. For example, hidden == false sets visible to true
     * and runs onOrderShown, while hidden == true clears visible and runs onOrderHidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(logTag, "onHiddenChanged----" + this.toString());
        if (!hidden) {
            visible = true;
            onOrderShown();
        } else {
            visible = false;
            onOrderHidden();
        }
    }

    @Override
    public void onResume() {
        Log.e(logTag, "onResume----" + this.toString());
        super.onResume();
        if (isFirstResume) {
            // the first resume counts as becoming visible
            visible = true;
            isFirstResume = false;
            onOrderShown();
        } else {
            // After the first resume, the status bar is set up again only if the fragment was
            // visible. onPause leaves visible unchanged, so a pause followed by a resume of a
            // shown fragment runs onOrderShown again.
            if (visible) {
                onOrderShown();
            }
        }
    }

    @Override
    public void onPause() {
        Log.e(logTag, "onPause----" + this.toString());
        super.onPause();
        // Hides only when visible. The flag itself is not cleared here, which is what lets the
        // next onResume restore the shown state.
        if (visible) {
            onOrderHidden();
        }
    }
    /**
     * toolBarRightLinear is bound here but has no case below, so a click on it does nothing.
     */
    @OnClick({R.id.quanbuLinear, R.id.daifukuanLinear, R.id.daifahuoLinear, R.id.daishouhuoLinear, R.id.yiwanchengLinear, R.id.toolBarRightLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quanbuLinear:
                // Smooth-scrolls to page 0. The indicator bar is not touched here; it follows
                // through onPageSelected.
                orderViewPager.setCurrentItem(0, true);
                break;
            case R.id.daifukuanLinear:
                orderViewPager.setCurrentItem(1, true);
                break;
            case R.id.daifahuoLinear:
                orderViewPager.setCurrentItem(2, true);
                break;
            case R.id.daishouhuoLinear:
                orderViewPager.setCurrentItem(3, true);
                break;
            case R.id.yiwanchengLinear:
                orderViewPager.setCurrentItem(4, true);
                break;
        }
    }
    public final void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new WholeOrderFragment());
        fragments.add(new WaitPayFragment());
        fragments.add(new WaitDeliverGoodsFragment());
        fragments.add(new WaitReciveGoodsFragment());
        fragments.add(new CompleteOrderFragment());

        // Child fragment manager, so the five pages are nested in this fragment's own fragment
        // state.
        childFragmentManager = getChildFragmentManager();

        adapter = new OrderViewPagerAdater(childFragmentManager, fragments);
        orderViewPager.setAdapter(adapter);
        orderViewPager.addOnPageChangeListener(this);
        // A limit of 4 with five pages keeps every page alive once created. From page 0, pages 1
        // to 4 are all within 4 positions, and likewise from any other page.
        orderViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fires for both swipes and header taps, keeping the indicator bar in step with the page
        // shown.
        updateTabBar(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Hides every bar, then shows the one for page. For example, page 2 leaves only daifahuoBar
     * visible. A page outside 0 to 4 matches no case and leaves all bars hidden.
     */
    public final void updateTabBar(int page) {
        hideAllTabBars();

        switch (page) {
            case 0:
                quanbuBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                daifukuanBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                daifahuoBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                daishouhuoBar.setVisibility(View.VISIBLE);
                break;
            case 4:
                yiwanchengBar.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Uses INVISIBLE rather than GONE, so the bars keep their space and the tab row does not shift
     * when the selection changes.
     */
    public final void hideAllTabBars() {

        quanbuBar.setVisibility(View.INVISIBLE);
        daifukuanBar.setVisibility(View.INVISIBLE);
        daifahuoBar.setVisibility(View.INVISIBLE);
        daishouhuoBar.setVisibility(View.INVISIBLE);
        yiwanchengBar.setVisibility(View.INVISIBLE);
    }



}
