/*
 * Connects a WebActivity to its inflated layout, using underscore ids that match the @BindView ids
 * in WebActivity. The constructor assigns all 13 view fields from the source view. It also gives
 * the toolbar's left area and right linear area each a new WebActivityLeftClickListener built from
 * this binding and the target. unbind is allowed once; it sets those fields to null, wvContent
 * included, and detaches both listeners.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.WebActivityLeftClickListener;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  /**
   * Both views are kept here so unbind can still detach their listeners after the target's fields
   * are set to null.
   */
  public View toolBarLeftRelaView;

  public View toolBarRightLinearView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    // Fetched as a plain View first, so the same object can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.toolBar_left_rela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBar_left_rela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new WebActivityLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBar_left_text, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBar_center_text, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBar_right_text, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBar_right_img, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBar_right_img_rela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBar_right_linear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBar_right_linear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    // A second instance of the same listener class, given the same binding and target.
    view.setOnClickListener(new WebActivityLeftClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBar_whole_linear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.toolBarButtonHirBar = Utils.findRequiredViewAsType(source, R.id.toolBar_button_hir_bar, "field 'toolBarButtonHirBar'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Throws unless the view is a WebView; WebActivity's initWebView dereferences this field, so
    // the binding must be done before that runs.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the clears.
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
    target.toolBarButtonHirBar = null;
    target.progressBar = null;
    // Setting wvContent to null only drops the reference; it does not destroy the WebView.
    target.wvContent = null;

    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
  }
}
