/*
 * Wires OrderFragment's view fields to views found under a given root view, and attaches click
 * listeners to the six clickable containers; unbind undoes this. The constructor looks up each id
 * with Utils helpers that require the view to be present, casting where the field type needs it.
 * Each clickable view is also stored in a field of this object, so unbind can still reach it after
 * clearing the fragment's fields. unbind works once: it clears target first, and any later call
 * throws IllegalStateException.
 */
package com.prilano.djc.ui.fragment;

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

import unnamed.OrderFragmentClickListener;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  public OrderFragment target;

  /**
   * The clickable views are kept here as well as in the target because unbind nulls the target's
   * fields before detaching listeners. These copies are the only remaining route to the views at
   * that point.
   */
  public View toolBarRightLinearView;

  public View quanbuLinearView;

  public View daifukuanLinearView;

  public View daifahuoLinearView;

  public View daishouhuoLinearView;

  public View yiwanchengLinearView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // Reused temporary that holds each clickable view through lookup, cast, saving into this
    // object and listener attachment.
    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    target.toolBarLeftRela = Utils.findRequiredViewAsType(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    // The description string names both the field and the click handler, and is used in the error
    // raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    // Each clickable view gets its own OrderFragmentClickListener, built with this binding and the
    // target fragment.
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.quanbuText = Utils.findRequiredViewAsType(source, R.id.quanbuText, "field 'quanbuText'", TextView.class);
    // The bar fields are typed as plain View, so they are looked up without a cast.
    target.quanbuBar = Utils.findRequiredView(source, R.id.quanbuBar, "field 'quanbuBar'");
    view = Utils.findRequiredView(source, R.id.quanbuLinear, "field 'quanbuLinear' and method 'onViewClicked'");
    target.quanbuLinear = Utils.castView(view, R.id.quanbuLinear, "field 'quanbuLinear'", LinearLayout.class);
    quanbuLinearView = view;
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    target.daifukuanText = Utils.findRequiredViewAsType(source, R.id.daifukuanText, "field 'daifukuanText'", TextView.class);
    target.daifukuanBar = Utils.findRequiredView(source, R.id.daifukuanBar, "field 'daifukuanBar'");
    view = Utils.findRequiredView(source, R.id.daifukuanLinear, "field 'daifukuanLinear' and method 'onViewClicked'");
    target.daifukuanLinear = Utils.castView(view, R.id.daifukuanLinear, "field 'daifukuanLinear'", LinearLayout.class);
    daifukuanLinearView = view;
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    target.daifahuoText = Utils.findRequiredViewAsType(source, R.id.daifahuoText, "field 'daifahuoText'", TextView.class);
    target.daifahuoBar = Utils.findRequiredView(source, R.id.daifahuoBar, "field 'daifahuoBar'");
    view = Utils.findRequiredView(source, R.id.daifahuoLinear, "field 'daifahuoLinear' and method 'onViewClicked'");
    target.daifahuoLinear = Utils.castView(view, R.id.daifahuoLinear, "field 'daifahuoLinear'", LinearLayout.class);
    daifahuoLinearView = view;
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    target.daishouhuoText = Utils.findRequiredViewAsType(source, R.id.daishouhuoText, "field 'daishouhuoText'", TextView.class);
    target.daishouhuoBar = Utils.findRequiredView(source, R.id.daishouhuoBar, "field 'daishouhuoBar'");
    view = Utils.findRequiredView(source, R.id.daishouhuoLinear, "field 'daishouhuoLinear' and method 'onViewClicked'");
    target.daishouhuoLinear = Utils.castView(view, R.id.daishouhuoLinear, "field 'daishouhuoLinear'", LinearLayout.class);
    daishouhuoLinearView = view;
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    target.yiwanchengText = Utils.findRequiredViewAsType(source, R.id.yiwanchengText, "field 'yiwanchengText'", TextView.class);
    target.yiwanchengBar = Utils.findRequiredView(source, R.id.yiwanchengBar, "field 'yiwanchengBar'");
    view = Utils.findRequiredView(source, R.id.yiwanchengLinear, "field 'yiwanchengLinear' and method 'onViewClicked'");
    target.yiwanchengLinear = Utils.castView(view, R.id.yiwanchengLinear, "field 'yiwanchengLinear'", LinearLayout.class);
    yiwanchengLinearView = view;
    view.setOnClickListener(new OrderFragmentClickListener(this, target));
    // OrderFragment.initViewPager dereferences this field, so the pager must be bound before that
    // method runs.
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.orderViewPager, "field 'orderViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even while the rest of this
    // method runs.
    this.target = null;

    // From here on, OrderFragment methods that use these fields, such as setupToolBar or
    // updateTabBar, must not run until a new binding is made.
    target.toolBarLeftImg = null;
    target.toolBarLeftPointImg = null;
    target.toolBarLeftRela = null;
    target.toolBarLeftText = null;
    target.toolBarCenterText = null;
    target.toolBarRightText = null;
    target.toolBarRightImg = null;
    target.toolBarRightImgRela = null;
    target.toolBarRightLinear = null;
    target.toolBar = null;
    target.toolBarWholeLinear = null;
    target.toolBarCenterImg = null;
    target.quanbuText = null;
    target.quanbuBar = null;
    target.quanbuLinear = null;
    target.daifukuanText = null;
    target.daifukuanBar = null;
    target.daifukuanLinear = null;
    target.daifahuoText = null;
    target.daifahuoBar = null;
    target.daifahuoLinear = null;
    target.daishouhuoText = null;
    target.daishouhuoBar = null;
    target.daishouhuoLinear = null;
    target.yiwanchengText = null;
    target.yiwanchengBar = null;
    target.yiwanchengLinear = null;
    target.orderViewPager = null;

    // Listeners are removed through the saved views, since the target's fields were nulled above;
    // then each saved reference is dropped too.
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
    quanbuLinearView.setOnClickListener(null);
    quanbuLinearView = null;
    daifukuanLinearView.setOnClickListener(null);
    daifukuanLinearView = null;
    daifahuoLinearView.setOnClickListener(null);
    daifahuoLinearView = null;
    daishouhuoLinearView.setOnClickListener(null);
    daishouhuoLinearView = null;
    yiwanchengLinearView.setOnClickListener(null);
    yiwanchengLinearView = null;
  }
}
