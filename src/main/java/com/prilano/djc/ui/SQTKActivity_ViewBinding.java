/*
 * Connects SQTKActivity's public view fields to the views in a layout by id and attaches click
 * listeners to the four clickable views. The constructor does all the lookups at once, and unbind
 * reverses them. A binding serves one activity until unbind is called, and after that it cannot be
 * used again. The four clickable views are also kept in fields of this class, so unbind can detach
 * their listeners after the activity's fields have been cleared.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.SqtkToolBarLeftClickListener;

public class SQTKActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as released.
   */
  public SQTKActivity target;

  /**
   * Clickable views kept here so that unbind can reach them without going through the activity.
   */
  public View viewToolBarLeftRela;

  public View viewConfirmOderArrowLinear;

  public View viewSqtkYyLinear;

  public View viewSqtkText;

  /**
   * Each lookup fails with an exception when the id is missing or the view has another type, so
   * the layout must contain all twenty-one ids.
   */
  @UiThread
  public SQTKActivity_ViewBinding(final SQTKActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // For clickable views the plain view is found first, cast into the field, kept in a local
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    viewToolBarLeftRela = view;
    // Each of the four clickable views gets its own SqtkToolBarLeftClickListener, built with this
    // binding and the target activity.
    view.setOnClickListener(new SqtkToolBarLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.confirmOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmOrderRecyclerView, "field 'confirmOrderRecyclerView'", RecyclerView.class);
    target.confirmOderArrowImg = Utils.findRequiredViewAsType(source, R.id.confirmOderArrowImg, "field 'confirmOderArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear' and method 'onViewClicked'");
    target.confirmOderArrowLinear = Utils.castView(view, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear'", LinearLayout.class);
    viewConfirmOderArrowLinear = view;
    view.setOnClickListener(new SqtkToolBarLeftClickListener(this, target));
    // This field is a plain View, so no type cast is needed.
    target.oderArrowBar = Utils.findRequiredView(source, R.id.oderArrowBar, "field 'oderArrowBar'");
    target.sqtkPriceText = Utils.findRequiredViewAsType(source, R.id.sqtkPriceText, "field 'sqtkPriceText'", TextView.class);
    target.sqtkYyText = Utils.findRequiredViewAsType(source, R.id.sqtkYyText, "field 'sqtkYyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sqtkYyLinear, "field 'sqtkYyLinear' and method 'onViewClicked'");
    target.sqtkYyLinear = Utils.castView(view, R.id.sqtkYyLinear, "field 'sqtkYyLinear'", LinearLayout.class);
    viewSqtkYyLinear = view;
    view.setOnClickListener(new SqtkToolBarLeftClickListener(this, target));
    target.sqtkRecycler = Utils.findRequiredViewAsType(source, R.id.sqtkRecycler, "field 'sqtkRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sqtkText, "field 'sqtkText' and method 'onViewClicked'");
    target.sqtkText = Utils.castView(view, R.id.sqtkText, "field 'sqtkText'", TextView.class);
    viewSqtkText = view;
    view.setOnClickListener(new SqtkToolBarLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SQTKActivity target = this.target;
    // A second call to unbind fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind fails at the check above.
    this.target = null;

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
    target.confirmOrderRecyclerView = null;
    target.confirmOderArrowImg = null;
    target.confirmOderArrowLinear = null;
    target.oderArrowBar = null;
    target.sqtkPriceText = null;
    target.sqtkYyText = null;
    target.sqtkYyLinear = null;
    target.sqtkRecycler = null;
    target.sqtkText = null;

    // Setting each listener to null releases the listener object and, through it, the activity.
    viewToolBarLeftRela.setOnClickListener(null);
    viewToolBarLeftRela = null;
    viewConfirmOderArrowLinear.setOnClickListener(null);
    viewConfirmOderArrowLinear = null;
    viewSqtkYyLinear.setOnClickListener(null);
    viewSqtkYyLinear = null;
    viewSqtkText.setOnClickListener(null);
    viewSqtkText = null;
  }
}
