/*
 * Abstract activity base for data-binding layouts that runs initPresenter, initView and initData
 * in order, keeps a ViewDataBinding for the layout, registers a weak reference with
 * ActivityStackManager and registers a network-state observer with NetStateReceiver. onDestroy
 * releases the binding, the stack entry and the observer.
 */
package com.soldalio.baselibrary.mvpbase.mvpdatabingbase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.soldalio.baselibrary.netutil.NetStateReceiver;

import java.lang.ref.WeakReference;

import unnamed.ActivityStackManager;
import unnamed.ActivityNetStateObserver;
import unnamed.NetStateObserver;

/**
 * 通用activity 类，可先重写此类
 * __________________________________________
 */

public abstract class BaseDTBDActivity extends AppCompatActivity
{
    //Activity管理器,用于管理activity的入栈出栈
    public WeakReference<BaseDTBDActivity> activityRef;
    public ViewDataBinding binding;
    public NetStateObserver netStateListener;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public void back(View v)
    {
        finish();
    }
    /**
     * 添加网络状态监听
     *
     */
    public final void registerNetStateReceiver()
    {
        // Each call creates and registers a new observer, but netStateListener keeps only the
        // latest, and that one is what onDestroy unregisters.
        netStateListener = new ActivityNetStateObserver(this);
        NetStateReceiver.registerObserver(netStateListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int resID=getLayoutId();
        // With a layout id of 0 binding stays null, which onDestroy checks before unbinding.
        if (resID !=0)
        {
            setContentView(resID);
            // DataBindingUtil.setContentView inflates the layout again and sets it as content,
            // replacing the view from the previous line; binding refers to this second inflation.
            binding =  DataBindingUtil.setContentView(this,resID);
        }
        initPresenter();
        initView(savedInstanceState);
        initData();

        activityRef=new WeakReference<BaseDTBDActivity>(this);
        ActivityStackManager.getInstance().addActivity(activityRef);

        registerNetStateReceiver();
    }

    @Override
    public void onDestroy()
    {
        if (binding != null)
            binding.unbind();

        super.onDestroy();

        if(activityRef!=null)
            ActivityStackManager.getInstance().removeActivity(activityRef);

        NetStateReceiver.unregisterObserver(netStateListener);
    }
}
