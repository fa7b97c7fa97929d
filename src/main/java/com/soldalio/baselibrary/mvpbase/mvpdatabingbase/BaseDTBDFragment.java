/*
 * Abstract fragment base that inflates its layout through data binding in onCreateView and, once
 * the host activity is created, calls initData, initView and initListener in that order. The
 * binding field is replaced on each view creation and unbound in onDestroyView.
 */
package com.soldalio.baselibrary.mvpbase.mvpdatabingbase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用的Fragment类,用此类时先修改此类，方便公用
 * ___________________________________________
 */

public abstract class BaseDTBDFragment extends Fragment
{
    public  abstract void initView(@Nullable Bundle savedInstanceState);
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initListener();
    public ViewDataBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // initData runs before initView here, the reverse of the activity bases, so data prepared
        // in initData is available when initView runs.
        initData();

        initView(savedInstanceState);
        initListener();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        //若希望在加载View时做出对应的动画效果,可以采用AnimationUtils.loadAnimation添加动画效果

        binding =  DataBindingUtil.inflate(inflater,getLayoutId(), container, false);
        // The binding's root becomes the fragment view, so binding must be set before
        // onActivityCreated and onDestroyView use it.
        return  binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding.unbind();
    }
}
