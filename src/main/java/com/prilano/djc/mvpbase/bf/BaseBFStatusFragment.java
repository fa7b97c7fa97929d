/*
 * Places the page's toolbar view below the status bar once the page's view exists.
 */
package com.prilano.djc.mvpbase.bf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import unnamed.StatusBarHelper;

/**
 * A page that draws the top of the screen: its toolbar view sits below the status bar.
 */
public abstract class BaseBFStatusFragment<P> extends BaseMvpBFFragment<P> {

    /**
     * Must return a view from this page's inflated layout; it is requested only after the view has
     * been created.
     */
    public abstract View getStatusBarView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view passed in is already set up before the
        // toolbar is placed.
        StatusBarHelper.with(this).titleBar(getStatusBarView()).init();
    }
}
