/*
 * Adds a toolbar step to the base screen: initToolBar runs after the base onCreate has set the
 * layout, bound the views and run initView and initData.
 */
package com.prilano.djc.mvpbase.bf;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * A screen with its own toolbar: initToolBar styles it once the screen is set up.
 */
public abstract class BaseBFStatusActivity<P> extends BaseMvpBFActivity<P> {

    public abstract void initToolBar();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the toolbar views exist only once the layout is set
        // and bound.
        initToolBar();
    }
}
