/*
 * Binds the views of a CompleteOrderFragment's layout to that fragment's fields and attaches a
 * click listener to the reload text, then undoes both in unbind. The constructor looks up each
 * view by id in the source view and casts it to the field's type. unbind is meant to run once
 * after construction, and a second call throws.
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

import unnamed.CompleteOrderClickListener;

public class CompleteOrderFragment_ViewBinding implements Unbinder {
    public CompleteOrderFragment target;

    /**
     * Kept here so unbind can still detach the click listener after the fragment's reloadText
     * field has been set to null.
     */
    public View reloadTextView;

    @UiThread
    public CompleteOrderFragment_ViewBinding(final CompleteOrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
        // Fetched as a plain View so the same instance can be cast for the field, stored for
        // unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
        target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
        reloadTextView = view;
        view.setOnClickListener(new CompleteOrderClickListener(this, target));
        target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above instead of
        // clearing the fields again.
        this.target = null;

        target.recyclerView = null;
        target.problemView = null;
        target.refreshLayout = null;
        target.noDataLinear = null;
        target.reloadText = null;
        target.loadErrorLinear = null;

        // Removing the listener drops the reference it holds to this binding and the fragment.
        reloadTextView.setOnClickListener(null);
        reloadTextView = null;
    }
}
