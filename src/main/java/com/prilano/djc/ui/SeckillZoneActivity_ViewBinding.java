/*
 * Binds SeckillZoneActivity's view fields to views found in an inflated layout and later releases
 * them. The constructor looks up each view by id in source, checks its type and stores it on
 * target. The toolbar back area and the reload text also get click listeners, and those two views
 * are kept in leftRelaView and reloadView. unbind may run only once: it nulls every bound field
 * and detaches both listeners, so the activity's view fields must not be used afterwards.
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

import unnamed.BackClickListener;

public class SeckillZoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  public SeckillZoneActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  public View leftRelaView;
  public View reloadView;

  @UiThread
  public SeckillZoneActivity_ViewBinding(SeckillZoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another class. The string names the field in that message.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    View view;
    // The two clickable views are found untyped first, so the same View can be cast for the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    leftRelaView = view;
    // The same listener class, built with this binding and target, is attached to both clickable
    // views.
    view.setOnClickListener(new BackClickListener(this, target));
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
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
    target.sekillTopImg = Utils.findRequiredViewAsType(source, R.id.sekillTopImg, "field 'sekillTopImg'", ImageView.class);
    target.zzkfzText = Utils.findRequiredViewAsType(source, R.id.zzkfzText, "field 'zzkfzText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillZoneActivity target = this.target;
    // A second unbind throws instead of silently working on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.toolBarLeftPointImg = null;
    target.toolBarCenterImg = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;
    target.sekillTopImg = null;
    target.zzkfzText = null;

    // Listeners are removed after the fields are cleared. Both views are non-null here because the
    // constructor set them.
    leftRelaView.setOnClickListener(null);
    leftRelaView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
