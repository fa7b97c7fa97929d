/*
 * Abstract activity base that fixes the setup order for subclasses. onCreate sets the layout,
 * binds ButterKnife views, then calls initPresenter, initView and initData in that order, and
 * finally registers a weak reference to itself with ActivityStackManager. onDestroy unbinds the
 * views and removes that same reference from the manager.
 */
package com.soldalio.baselibrary.mvpbase.mvpbutterknifebase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.ref.WeakReference;

import unnamed.ActivityStackManager;

/**
 * 通用activity 类，可先重写此类
 * __________________________________________
 */

public abstract class BaseBFActivity extends AppCompatActivity
{
    public Unbinder unbinder;
    //Activity管理器,用于管理activity的入栈出栈
    public WeakReference<BaseBFActivity> activityRef;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public void back(View v)
    {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int resID=getLayoutId();
        // A layout id of 0 skips setContentView, so a subclass can supply its view another way;
        // ButterKnife still binds against whatever content view the activity has.
        if (resID !=0)
        {
            setContentView(resID);
        }

        // Binding runs before the init hooks so bound views are already set inside initPresenter,
        // initView and initData.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
        initData();

        activityRef=new WeakReference<BaseBFActivity>(this);
        ActivityStackManager.getInstance().addActivity(activityRef);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // unbinder is assigned only in onCreate, so this relies on onCreate having completed.
        unbinder.unbind();

        if(activityRef!=null)
            ActivityStackManager.getInstance().removeActivity(activityRef);
    }
}
