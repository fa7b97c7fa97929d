/*
 * Wires a GoodsTypeActivity to its inflated layout. The constructor looks up each required view
 * under source and stores it into the activity's fields. It also attaches a
 * GoodsTypeLeftClickListener to the left toolbar area, the right toolbar area and the reload text.
 * unbind reverses this by clearing the activity's view fields and detaching those three listeners,
 * and it may run only once per binding. The constructor must run on the UI thread before the
 * activity touches any of these fields.
 */
package com.prilano.djc.ui;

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

import unnamed.GoodsTypeLeftClickListener;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public GoodsTypeActivity target;

  /**
   * Kept apart from target.toolBarLeftRela so unbind can still reach this view and remove its
   * click listener after the activity's fields have been cleared.
   */
  public View toolBarLeftRelaView;

  /**
   * Same role as toolBarLeftRelaView, for the right toolbar container.
   */
  public View toolBarRightLinearView;

  /**
   * Same role as toolBarLeftRelaView, for the reload text.
   */
  public View reloadTextView;

  @UiThread
  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with a message naming the quoted field, if the id
    // is absent from source or the view is not of the given class, so a layout change fails at
    // bind time rather than as a later null.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the activity
    // field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // The listener receives both this binding and the activity; toolBarRightLinear and reloadText
    // each get their own new instance of the same class.
    view.setOnClickListener(new GoodsTypeLeftClickListener(this,target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    view.setOnClickListener(new GoodsTypeLeftClickListener(this,target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRoot'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CoolIndicator.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", SafeWebView.class);
    // topBar is stored as a plain View, so no cast or type check is done for it.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new GoodsTypeLeftClickListener(this,target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is nulled.
    this.target = null;

    // After this, code reading these activity fields gets null, while the views themselves can be
    // collected with the layout even if the activity object lives on.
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
    target.mRoot = null;
    target.indicator = null;
    target.webview = null;
    target.topBar = null;
    target.refreshLayout = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;
    target.problemView = null;

    // The saved references are the only way left to reach these views; removing the listeners,
    // which hold this binding and the activity, stops the views from keeping both reachable.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
