/*
 * Defines the invoice list screen, which supplies only its layout, activity_invoicelist, to
 * BaseBFStatusActivity. Its toolbar, data and view setup hooks are empty, and its presenter type
 * is Object.
 */
package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import unnamed.BaseView;

/**
 * Description:发票列表页面
 */
public class InvoiceListActivity extends BaseBFStatusActivity<Object> implements BaseView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicelist;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }
}
