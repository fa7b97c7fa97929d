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

import unnamed.FeedBackXpxqClickListener;
import unnamed.FeedBackJgsbClickListener;
import unnamed.FeedBackTousuClickListener;

/**
 * Binds the FeedBackActivity views and the three tab header click handlers. All of them route to
 * onViewClicked.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View xpxqLinearView;
  public View jgsbLinearView;
  public View tousuLinearView;

  /**
   * Every lookup here is required. A missing id or a wrong view type in activity_feed_back throws
   * during binding.
   */
  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftRela = Utils.findRequiredViewAsType(source, R.id.toolBar_left_rela, "field 'toolBarLeftRela'", RelativeLayout.class);
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBar_left_text, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBar_center_text, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBar_right_text, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBar_right_img, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBar_right_img_rela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBar_right_linear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBar_whole_linear, "field 'toolBarWholeLinear'", LinearLayout.class);
    // The bars are bound as plain Views, with no cast, because only their visibility is changed.
    target.xpxqBar = Utils.findRequiredView(source, R.id.xpxq_bar, "field 'xpxqBar'");
    // The clickable headers are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.xpxq_linear, "field 'xpxqLinear' and method 'onViewClicked'");
    target.xpxqLinear = Utils.castView(view, R.id.xpxq_linear, "field 'xpxqLinear'", LinearLayout.class);
    xpxqLinearView = view;
    view.setOnClickListener(new FeedBackXpxqClickListener(this, target));
    target.jgsbBar = Utils.findRequiredView(source, R.id.jgsb_bar, "field 'jgsbBar'");
    view = Utils.findRequiredView(source, R.id.jgsb_linear, "field 'jgsbLinear' and method 'onViewClicked'");
    target.jgsbLinear = Utils.castView(view, R.id.jgsb_linear, "field 'jgsbLinear'", LinearLayout.class);
    jgsbLinearView = view;
    view.setOnClickListener(new FeedBackJgsbClickListener(this, target));
    target.tousuBar = Utils.findRequiredView(source, R.id.tousu_bar, "field 'tousuBar'");
    view = Utils.findRequiredView(source, R.id.tousu_linear, "field 'tousuLinear' and method 'onViewClicked'");
    target.tousuLinear = Utils.castView(view, R.id.tousu_linear, "field 'tousuLinear'", LinearLayout.class);
    tousuLinearView = view;
    view.setOnClickListener(new FeedBackTousuClickListener(this, target));
    target.feedBackViewPager = Utils.findRequiredViewAsType(source, R.id.feed_back_view_Pager, "field 'feedBackViewPager'", ViewPager.class);
  }

  /**
   * Unbind is single-use. After target is cleared, a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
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

    // Removing the listeners drops the references the handlers hold to the activity.
    xpxqLinearView.setOnClickListener(null);
    xpxqLinearView = null;
    jgsbLinearView.setOnClickListener(null);
    jgsbLinearView = null;
    tousuLinearView.setOnClickListener(null);
    tousuLinearView = null;
  }
}
