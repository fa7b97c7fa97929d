/*
 * Binds the fragment's annotated view fields by id from the inflated layout and sends clicks on
 * reloadText through WaitPayClickListener. The constructor fails if any required view is missing
 * or has the wrong type. unbind clears every field and the click listener, and a second call
 * throws because the target is already null.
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

import unnamed.WaitPayClickListener;

public class WaitPayFragment_ViewBinding implements Unbinder {
  public WaitPayFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment field has been
   * cleared.
   */
  public View reloadTextView;

  @UiThread
  public WaitPayFragment_ViewBinding(final WaitPayFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    // Found once and used for both the field and the click hookup, so one lookup covers both
    // bindings.
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new WaitPayClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind reaches the exception above.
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
