/*
 * Fills the order list fragment's six view fields from its inflated layout and attaches the reload
 * click listener, then clears all of them on unbind. The constructor must run on the UI thread,
 * and unbind is allowed only once; between those two calls the fragment's bound fields are
 * non-null.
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

import unnamed.WaitDeliverReloadClickListener;

public class WaitDeliverGoodsFragment_ViewBinding implements Unbinder {
  public WaitDeliverGoodsFragment target;

  /**
   * Saved apart from target.reloadText because unbind nulls that field before it detaches the
   * listener from this view.
   */
  public View reloadTextView;

  @UiThread
  public WaitDeliverGoodsFragment_ViewBinding(final WaitDeliverGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    // Fetched once as a plain View, so the cast field, the saved reference and the click listener
    // all use the same view; the listener receives both this binding and the fragment, and a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new WaitDeliverReloadClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDeliverGoodsFragment target = this.target;
    // Nulling this.target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.problemView = null;
    target.refreshLayout = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;

    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
