/*
 * Connects the fragment's view fields to the inflated layout and wires the reload button to a
 * click listener that takes this binding and the fragment. Unbind then clears those fields again.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;

import unnamed.WholeOrderReloadClickListener;

public class WholeOrderFragment_ViewBinding implements Unbinder {
  public WholeOrderFragment target;

  public View viewReloadText;

  @UiThread
  public WholeOrderFragment_ViewBinding(final WholeOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, so
    // the layout must contain all six views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    // The reload view is looked up untyped first because it is used twice: it is cast into the
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's fields are cleared.
    viewReloadText = view;
    view.setOnClickListener(new WholeOrderReloadClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeOrderFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.problemView = null;
    target.refreshLayout = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;

    // Removing the listener drops the listener's reference to this binding and the fragment after
    // unbind.
    viewReloadText.setOnClickListener(null);
    viewReloadText = null;
  }
}
