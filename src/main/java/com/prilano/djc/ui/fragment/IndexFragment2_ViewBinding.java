/*
 * Connects IndexFragment2's view fields to views found by id inside a source view and wires clicks
 * on the left and right toolbar containers. The constructor must run before the fragment touches
 * any of those views. unbind undoes the work exactly once: it nulls every field and removes both
 * click listeners, and a second call throws.
 */
package com.prilano.djc.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coolindicator.sdk.CoolIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.util.webview.SafeWebView;

import unnamed.IndexFragment2ClickListener;

public class IndexFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind finds it null and throws.
   */
  public IndexFragment2 target;

  /**
   * These two references are kept only so unbind can remove the click listeners from those views.
   */
  public View toolBarLeftRelaView;
  public View toolBarRightLinearView;

  @UiThread
  public IndexFragment2_ViewBinding(final IndexFragment2 target, View source) {
    this.target = target;

    // Holds the two clickable views, which are looked up as plain Views and then cast, so one
    // lookup serves both the field and its listener.
    View view;
    // Each findRequired call throws if the id is missing from source or the view has another type;
    // the description string names the field, and the method where there is one, in that error.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // Each clickable view gets its own IndexFragment2ClickListener, built from this binding and
    // the target.
    view.setOnClickListener(new IndexFragment2ClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    view.setOnClickListener(new IndexFragment2ClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CoolIndicator.class);
    // webview is bound like the other views, but IndexFragment2.onDestroyView also nulls it on its
    // own.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", SafeWebView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRoot'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment2 target = this.target;
    // Stops a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the fields are cleared through the local copy.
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
    target.toolBarLeftPointImg = null;
    target.toolBarCenterImg = null;
    target.topBar = null;
    target.indicator = null;
    target.webview = null;
    target.mRoot = null;
    target.refreshLayout = null;

    // The listeners are removed after the fields are nulled, because these saved references are
    // the only handles to the views left at this point.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
  }
}
