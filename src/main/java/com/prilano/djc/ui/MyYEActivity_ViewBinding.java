/*
 * Binds the MyYEActivity layout's views into the activity's fields and later clears them again.
 * The constructor looks up each view in source by id, casts it to the field's type and stores it
 * on target. Two of these views, yueTXTextView and toolBarLeftRela, also get a
 * MyYEActivityLeftClickListener built from this binding and the target. Both views are kept in
 * this binding's own fields so unbind can detach their listeners. unbind can run once; a second
 * call throws.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

import unnamed.MyYEActivityLeftClickListener;

public class MyYEActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which marks this binding as cleared.
   */
  public MyYEActivity target;

  /**
   * Same object as target.yueTXTextView, kept here so unbind can still remove its click listener
   * after the activity's field is nulled.
   */
  public View yueTXView;

  public View toolBarLeftRelaView;

  @UiThread
  public MyYEActivity_ViewBinding(final MyYEActivity target, View source) {
    this.target = target;

    target.yueNumTextView = Utils.findRequiredViewAsType(source, R.id.yueNumTextView, "field 'yueNumTextView'", TextView.class);
    // Looked up untyped first because the raw View is needed for both the typed field and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.yueTXTextView, "field 'yueTXTextView' and method 'onViewClicked'");
    target.yueTXTextView = Utils.castView(view, R.id.yueTXTextView, "field 'yueTXTextView'", TextView.class);
    yueTXView = view;
    // The same listener class, built with this binding and the target, is also attached to
    // toolBarLeftRela below.
    view.setOnClickListener(new MyYEActivityLeftClickListener(this, target));
    target.yuesymxRecyclerView = Utils.findRequiredViewAsType(source, R.id.yuesymxRecyclerView, "field 'yuesymxRecyclerView'", RecyclerView.class);
    target.yueNestedScrol = Utils.findRequiredViewAsType(source, R.id.yueNestedScrol, "field 'yueNestedScrol'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // The local view variable is reused here; its previous value is already saved in yueTXView.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new MyYEActivityLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method reach the activity,
    // while a repeated call sees null and throws.
    MyYEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yueNumTextView = null;
    target.yueTXTextView = null;
    target.yuesymxRecyclerView = null;
    target.yueNestedScrol = null;
    target.refreshLayout = null;
    target.toolBarLeftImg = null;
    target.toolBarLeftPointImg = null;
    target.toolBarLeftRela = null;
    target.toolBarLeftText = null;
    target.toolBarCenterText = null;
    target.toolBarCenterImg = null;
    target.toolBarRightText = null;
    target.toolBarRightImg = null;
    target.toolBarRightImgRela = null;
    target.toolBarRightLinear = null;
    target.toolBar = null;
    target.toolBarWholeLinear = null;

    // Detaching listeners from the saved views drops their references to this binding and the
    // activity.
    yueTXView.setOnClickListener(null);
    yueTXView = null;
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
  }
}
