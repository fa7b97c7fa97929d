/*
 * Looks up each view the shop car fragment needs in its inflated layout, stores it in the
 * fragment's fields, and attaches a click listener to the reload text; unbind later reverses all
 * of it. The constructor must run on the UI thread once the layout exists, and unbind may be
 * called only once per binding. The fragment and this binding share state only through those
 * fields, so the fragment can rely on them only between the two calls.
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

import unnamed.ShopCarReloadClickListener;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public ShopCarFragment target;

  /**
   * Kept apart from target.reloadText because unbind nulls that fragment field first and still
   * needs this view to detach its listener.
   */
  public View reloadTextView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that exception's message.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftRela = Utils.findRequiredViewAsType(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    // topBar is looked up without a type check, so any View in the layout with that id is
    // accepted.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CoolIndicator.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", SafeWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field mRoot is filled from the view whose id is container.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRoot'", LinearLayout.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    // The reload text is fetched once as a plain View, so the cast field, the saved reloadTextView
    // and the click listener all use the same view; the listener receives both this binding and
    // the fragment.
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new ShopCarReloadClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // Clearing this.target before touching any field means a later call fails here instead of
    // running against an already cleared fragment.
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
    target.toolBarLeftPointImg = null;
    target.toolBarCenterImg = null;
    target.topBar = null;
    target.indicator = null;
    target.webview = null;
    target.refreshLayout = null;
    target.mRoot = null;
    target.problemView = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;

    // Removing the listener drops the view's reference to the listener object, which was built
    // with both this binding and the fragment.
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
