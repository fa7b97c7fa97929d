/*
 * Fills AgreementActivity's toolbar, progress bar and WebView fields with views looked up by id
 * under the given source view, and gives the left and right toolbar containers click listeners.
 * The constructor does all lookups at once, and each lookup is required, so a layout without one
 * of these ids fails here rather than leaving a null field. The two clickable views are also kept
 * in this binding, because unbind nulls the target's fields and must still reach them to remove
 * their listeners. unbind may succeed only once per binding.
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

import unnamed.AgreementLeftClickListener;

public class AgreementActivity_ViewBinding implements Unbinder {
  public AgreementActivity target;

  /**
   * Kept separately from target.toolBarLeftRela so unbind can still detach the listener after the
   * target field is nulled.
   */
  public View viewToolBarLeftRela;

  public View viewToolBarRightLinear;

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // The view is fetched once and then used three ways: cast into the target field, stored in
    // viewToolBarLeftRela, and given the listener, so all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    viewToolBarLeftRela = view;
    // The listener is built from this binding and the target activity.
    view.setOnClickListener(new AgreementLeftClickListener(this,target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    // The right container is handled like the left one, and it also gets an
    // AgreementLeftClickListener rather than a separate listener type.
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    viewToolBarRightLinear = view;
    view.setOnClickListener(new AgreementLeftClickListener(this,target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.toolBarButtonHirBar = Utils.findRequiredViewAsType(source, R.id.toolBarButtonHirBar, "field 'toolBarButtonHirBar'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets this.target be nulled first, so a second unbind call sees
    // null and throws instead of clearing fields twice.
    AgreementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.wvContent = null;

    // Listeners are removed last; this works because these two fields, not the target's, still
    // hold the views.
    viewToolBarLeftRela.setOnClickListener(null);
    viewToolBarLeftRela = null;
    viewToolBarRightLinear.setOnClickListener(null);
    viewToolBarRightLinear = null;
  }
}
