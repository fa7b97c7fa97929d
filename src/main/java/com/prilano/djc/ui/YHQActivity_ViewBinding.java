/*
 * Connects YHQActivity's @BindView fields to views in the inflated layout and wires clicks for the
 * toolbar back area and the reload text. The constructor looks up each id in source and fails with
 * its description string when a view is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind may run only once: it clears the target
 * reference, nulls every bound field and removes both listeners.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ReloadClickListener;

public class YHQActivity_ViewBinding implements Unbinder {
  public YHQActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's own field has been
   * nulled.
   */
  public View toolBarLeftRelaView;

  public View reloadTextView;

  @UiThread
  public YHQActivity_ViewBinding(final YHQActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed to store it and attach the listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // Both clickable views get a ReloadClickListener built from this binding and the target; the
    // lookup description names onViewClicked as the bound method.
    view.setOnClickListener(new ReloadClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new ReloadClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YHQActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is detected by the check above.
    this.target = null;

    target.toolBarLeftImg = null;
    target.toolBarLeftRela = null;
    target.toolBarLeftText = null;
    target.toolBarCenterText = null;
    target.toolBarRightText = null;
    target.toolBarRightImg = null;
    target.toolBarRightImgRela = null;
    target.toolBarRightLinear = null;
    target.toolBar = null;
    target.toolBarWholeLinear = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.problemView = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
