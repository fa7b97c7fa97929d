/*
 * Binds the views of a TouSuActivity layout to that activity's fields and attaches click handling,
 * then undoes both in unbind. The constructor looks up each required view by id under the source
 * view and stores it on the target. Two views, the toolbar's left area and the submit text, each
 * get a new TouSuLeftClickListener built from this binding and the target. unbind may run only
 * once after construction; it releases the target, its view fields and both listener views.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.TouSuLeftClickListener;

public class TouSuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public TouSuActivity target;

  public View toolBarLeftRelaView;

  /**
   * Kept only so unbind can detach its listener; the target has no field for the submit view.
   */
  public View submitView;

  @UiThread
  public TouSuActivity_ViewBinding(final TouSuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description text, if the id
    // is absent or the view has another type, so a layout mismatch fails here rather than later as
    // a null field.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new TouSuLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.fankuiEditText = Utils.findRequiredViewAsType(source, R.id.fankuiEditText, "field 'fankuiEditText'", EditText.class);
    // Only findRequiredView is used here because this view needs a click handler but no field.
    view = Utils.findRequiredView(source, R.id.submitText, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new TouSuLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuActivity target = this.target;
    // Because this.target is cleared before anything else, a second unbind fails fast instead of
    // clearing the fields again.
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
    target.fankuiEditText = null;

    // With the listeners removed, these views no longer reference a listener that holds the
    // binding and the target.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
