/*
 * Binds FeedBackActivity's views for Butter Knife. Each view is found by id under the root view
 * and stored in the activity's public field. The three tab layouts also get click listeners built
 * from this binding and the activity. Those tab views are kept here too, so unbind can remove
 * their listeners after the activity's fields are nulled. unbind may run once; a second call
 * throws.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.FeedBackClickListener;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as the marker that the bindings are already cleared.
   */
  public FeedBackActivity target;

  /**
   * Separate references to the three clickable tab layouts. They are needed because unbind nulls
   * the activity's fields before detaching the listeners.
   */
  public View xpxqLinearView;
  public View jgsbLinearView;
  public View tousuLinearView;

  /**
   * Runs on the UI thread. A missing id or a mismatched type makes the findRequired helpers throw
   * with the quoted field description, so the layout must contain every id used here.
   */
  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    View view;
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
    // Indicator bars are looked up as plain View with no cast, which matches the View type of
    // their fields.
    target.xpxqBar = Utils.findRequiredView(source, R.id.xpxqBar, "field 'xpxqBar'");
    // Found as a plain View first so the same object can be cast into the field, saved for unbind
    // and given a listener. The description names onViewClicked as the handler.
    view = Utils.findRequiredView(source, R.id.xpxqLinear, "field 'xpxqLinear' and method 'onViewClicked'");
    target.xpxqLinear = Utils.castView(view, R.id.xpxqLinear, "field 'xpxqLinear'", LinearLayout.class);
    xpxqLinearView = view;
    // Each tab layout receives its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new FeedBackClickListener(this, target));
    target.jgsbBar = Utils.findRequiredView(source, R.id.jgsbBar, "field 'jgsbBar'");
    view = Utils.findRequiredView(source, R.id.jgsbLinear, "field 'jgsbLinear' and method 'onViewClicked'");
    target.jgsbLinear = Utils.castView(view, R.id.jgsbLinear, "field 'jgsbLinear'", LinearLayout.class);
    jgsbLinearView = view;
    view.setOnClickListener(new FeedBackClickListener(this, target));
    target.tousuBar = Utils.findRequiredView(source, R.id.tousuBar, "field 'tousuBar'");
    view = Utils.findRequiredView(source, R.id.tousuLinear, "field 'tousuLinear' and method 'onViewClicked'");
    target.tousuLinear = Utils.castView(view, R.id.tousuLinear, "field 'tousuLinear'", LinearLayout.class);
    tousuLinearView = view;
    view.setOnClickListener(new FeedBackClickListener(this, target));
    target.feedBackViewPager = Utils.findRequiredViewAsType(source, R.id.feedBackViewPager, "field 'feedBackViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Stops a second unbind, since the saved tab views would already be null and detaching their
    // listeners would fail.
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
    target.xpxqBar = null;
    target.xpxqLinear = null;
    target.jgsbBar = null;
    target.jgsbLinear = null;
    target.tousuBar = null;
    target.tousuLinear = null;
    target.feedBackViewPager = null;

    // Detaching the listeners drops each view's reference to a listener that was built with this
    // binding and the activity.
    xpxqLinearView.setOnClickListener(null);
    xpxqLinearView = null;
    jgsbLinearView.setOnClickListener(null);
    jgsbLinearView = null;
    tousuLinearView.setOnClickListener(null);
    tousuLinearView = null;
  }
}
