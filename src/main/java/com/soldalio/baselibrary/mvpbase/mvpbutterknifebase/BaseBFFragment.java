/*
 * Abstract fragment base that keeps its inflated root view across view recreations and turns
 * visibility changes into onVisible and onInvisible callbacks. onCreateView inflates or reuses
 * rootView, binds ButterKnife, runs initView then initData, then calls lazyLoad;
 * setUserVisibleHint also calls lazyLoad. The isViewCreated and isDataLoaded flags are shared by
 * these paths and reset in onDestroyView, so onInvisible fires only after onVisible has run for
 * the current view.
 */
package com.soldalio.baselibrary.mvpbase.mvpbutterknifebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 通用的Fragment类,用此类时先修改此类，方便公用
 * ___________________________________________
 */

public abstract class BaseBFFragment extends Fragment
{
    public  abstract void initView(@Nullable Bundle savedInstanceState);
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void onVisible();
    public abstract void onInvisible();

    public Unbinder unbinder;
    public View rootView;

    //是否进行过视图的创建
    public boolean isViewCreated=false;
    //数据是否已经加载过
    public boolean isDataLoaded=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        //若希望在加载View时做出对应的动画效果,可以采用AnimationUtils.loadAnimation添加动画效果
        if (rootView == null)
        {
            // Inflation happens only once; later onCreateView calls reuse this view instead of
            // inflating again.
            rootView = inflater.inflate(getLayoutId(), container, false);

            Log.e("   onCreateView","------>root  null" );
        }
        else
        {
            Log.e("   onCreateView","------>root not null" );

            //缓存的rootView需要判断是否已被加载,避免Fragment重叠
            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (parent !=null)
            {
                // A reused view may still be attached to its old container, and adding a view that
                // already has a parent throws, so it is detached first.
                parent.removeView(rootView);
            }
        }
        unbinder = ButterKnife.bind(this, rootView);

        isViewCreated=true;
        initView(savedInstanceState);
        initData();
        lazyLoad();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        try
        {
            // Any exception from unbind, including one from a null unbinder, is ignored so the
            // flags below are still reset.
            unbinder.unbind();
        }catch (Exception e){}
        isViewCreated=false;
        isDataLoaded=false;
    }

    /**
     * 视图创建后，根据是否对用户可见回调onVisible或onInvisible
     */
    public final void lazyLoad()
    {
        // Hints that arrive before onCreateView or after onDestroyView stop here; onCreateView
        // calls lazyLoad itself once the view exists.
        if(!isViewCreated)
            return;

        //判断是否显示在前台
        if(getUserVisibleHint())
        {
                onVisible();
                isDataLoaded=true;
        }else
            {
                // Example: hidden before ever being shown gives no callback; shown then hidden
                // gives onVisible followed by onInvisible.
                if(isDataLoaded)
                {
                    onInvisible();
                }
            }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }
}
