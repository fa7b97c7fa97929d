/*
 * Connects SetActivity's annotated view fields to views found in the inflated layout and gives
 * four clickable views a SetActivityClickListener. The constructor does all lookups at once, and a
 * required view that is missing makes the lookup throw. unbind reverses the work: it clears the
 * activity's fields and detaches the click listeners, and a second call is rejected.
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

import com.prilano.djc.R;

import unnamed.SetActivityClickListener;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; the null check there is what stops a second unbind.
   */
  public SetActivity target;

  /**
   * Holds the clickable views so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  public View page2131231456;

  public View page2131231262;

  public View page2131231083;

  public View page2131231033;

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast to the field type,
    // then given a listener.
    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // The description string names both the field and the click method, for use in the error
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    page2131231456 = view;
    // Each listener receives this binding and the target activity.
    view.setOnClickListener(new SetActivityClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.qlhcNumText = Utils.findRequiredViewAsType(source, R.id.qlhcNumText, "field 'qlhcNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qlhcNumLinear, "field 'qlhcNumLinear' and method 'onViewClicked'");
    target.qlhcNumLinear = Utils.castView(view, R.id.qlhcNumLinear, "field 'qlhcNumLinear'", LinearLayout.class);
    page2131231262 = view;
    view.setOnClickListener(new SetActivityClickListener(this, target));
    target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutTextView, "field 'logoutTextView' and method 'onViewClicked'");
    target.logoutTextView = Utils.castView(view, R.id.logoutTextView, "field 'logoutTextView'", TextView.class);
    page2131231083 = view;
    view.setOnClickListener(new SetActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.jcgxLinear, "field 'jcgxLinear' and method 'onViewClicked'");
    target.jcgxLinear = Utils.castView(view, R.id.jcgxLinear, "field 'jcgxLinear'", LinearLayout.class);
    page2131231033 = view;
    view.setOnClickListener(new SetActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // Unbinding twice is an error and is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means a later access fails on null instead of reaching a detached view.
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
    target.qlhcNumText = null;
    target.qlhcNumLinear = null;
    target.versionText = null;
    target.logoutTextView = null;
    target.jcgxLinear = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // target activity.
    page2131231456.setOnClickListener(null);
    page2131231456 = null;
    page2131231262.setOnClickListener(null);
    page2131231262 = null;
    page2131231083.setOnClickListener(null);
    page2131231083 = null;
    page2131231033.setOnClickListener(null);
    page2131231033 = null;
  }
}
