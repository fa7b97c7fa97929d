/*
 * Binds the fragment's annotated view fields from an inflated layout and later clears them. The
 * constructor fills each field through Utils lookups of required views and attaches a click
 * listener to the reload text. unbind nulls those fields and detaches that listener, and it may
 * run only once per binding.
 */
package com.prilano.djc.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.WaitReciveReloadClickListener;

public class WaitReciveGoodsFragment_ViewBinding implements Unbinder {
    public WaitReciveGoodsFragment target;

    public View reloadView;

    @UiThread
    public WaitReciveGoodsFragment_ViewBinding(final WaitReciveGoodsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
        target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
        reloadView = view;
        // The listener receives both this binding and the target. reloadView keeps the view so
        // unbind can remove its listener after the target's field is cleared.
        view.setOnClickListener(new WaitReciveReloadClickListener(this, target));
        target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitReciveGoodsFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.problemView = null;
        target.refreshLayout = null;
        target.noDataLinear = null;
        target.reloadText = null;
        target.loadErrorLinear = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
