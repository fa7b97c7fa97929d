/*
 * Placeholder screen that only supplies its layout, with empty toolbar, data and view setup.
 */
package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import unnamed.BaseView;

public class ModifyUserNameActivity extends BaseBFStatusActivity<Object> implements BaseView {
    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_username_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }
}
