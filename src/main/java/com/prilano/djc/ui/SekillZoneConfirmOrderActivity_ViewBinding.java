/*
 * Connects SekillZoneConfirmOrderActivity's ButterKnife fields to views found in a source view. It
 * also attaches click listeners to the seven views listed in the activity's @OnClick, and undoes
 * all of this in unbind. The constructor looks up each id, casts it to the field's type and
 * assigns it directly to the activity's public field. Views that also take clicks are kept in this
 * binding's own fields so unbind can detach their listeners. unbind clears every activity field
 * and listener and may run only once per binding.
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

import unnamed.SekillZoneConfirmOrderClickListener;

public class SekillZoneConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null in unbind and serves as the guard against a second
   * unbind.
   */
  public SekillZoneConfirmOrderActivity target;

  /**
   * This and the following View fields keep the raw clickable views only so that unbind can remove
   * their listeners.
   */
  public View toolBarLeftRelaView;

  public View addressWholeLinearView;

  public View qtjshdzTextView;

  public View sekPayOnLineLinearView;

  public View sekPayHomeLinearView;

  public View confirmOderArrowLinearView;

  public View submitOrderTextView;

  /**
   * Each findRequired lookup fails when the id is absent from source, and the description string
   * names the field in that failure. Every bound id must therefore exist in the activity's layout.
   */
  @UiThread
  public SekillZoneConfirmOrderActivity_ViewBinding(final SekillZoneConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the uncast View can be stored for
    // unbind and given a listener. The description also names onViewClicked, the activity's
    // handler for this id.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    // topBar is declared as a plain View, so it is assigned without a type cast.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.personNameText = Utils.findRequiredViewAsType(source, R.id.personNameText, "field 'personNameText'", TextView.class);
    target.addressPhoneText = Utils.findRequiredViewAsType(source, R.id.addressPhoneText, "field 'addressPhoneText'", TextView.class);
    target.addressNameText = Utils.findRequiredViewAsType(source, R.id.addressNameText, "field 'addressNameText'", TextView.class);
    target.addressStrText = Utils.findRequiredViewAsType(source, R.id.addressStrText, "field 'addressStrText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressWholeLinear, "field 'addressWholeLinear' and method 'onViewClicked'");
    target.addressWholeLinear = Utils.castView(view, R.id.addressWholeLinear, "field 'addressWholeLinear'", LinearLayout.class);
    addressWholeLinearView = view;
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qtjshdzText, "field 'qtjshdzText' and method 'onViewClicked'");
    target.qtjshdzText = Utils.castView(view, R.id.qtjshdzText, "field 'qtjshdzText'", TextView.class);
    qtjshdzTextView = view;
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    target.sekPayOnLineImg = Utils.findRequiredViewAsType(source, R.id.sekPayOnLineImg, "field 'sekPayOnLineImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sekPayOnLineLinear, "field 'sekPayOnLineLinear' and method 'onViewClicked'");
    target.sekPayOnLineLinear = Utils.castView(view, R.id.sekPayOnLineLinear, "field 'sekPayOnLineLinear'", LinearLayout.class);
    sekPayOnLineLinearView = view;
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    target.sekPayHomeImg = Utils.findRequiredViewAsType(source, R.id.sekPayHomeImg, "field 'sekPayHomeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sekPayHomeLinear, "field 'sekPayHomeLinear' and method 'onViewClicked'");
    target.sekPayHomeLinear = Utils.castView(view, R.id.sekPayHomeLinear, "field 'sekPayHomeLinear'", LinearLayout.class);
    sekPayHomeLinearView = view;
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    target.confirmOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmOrderRecyclerView, "field 'confirmOrderRecyclerView'", RecyclerView.class);
    target.confirmOderArrowImg = Utils.findRequiredViewAsType(source, R.id.confirmOderArrowImg, "field 'confirmOderArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear' and method 'onViewClicked'");
    target.confirmOderArrowLinear = Utils.castView(view, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear'", LinearLayout.class);
    confirmOderArrowLinearView = view;
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
    target.confirmOrderGetCDNumText = Utils.findRequiredViewAsType(source, R.id.confirmOrderGetCDNumText, "field 'confirmOrderGetCDNumText'", TextView.class);
    target.confirmOrderGetCDLinear = Utils.findRequiredViewAsType(source, R.id.confirmOrderGetCDLinear, "field 'confirmOrderGetCDLinear'", LinearLayout.class);
    target.tjYiYouHuiSumPriceText = Utils.findRequiredViewAsType(source, R.id.tjYiYouHuiSumPriceText, "field 'tjYiYouHuiSumPriceText'", TextView.class);
    target.tjSumPriceText = Utils.findRequiredViewAsType(source, R.id.tjSumPriceText, "field 'tjSumPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitOrderText, "field 'submitOrderText' and method 'onViewClicked'");
    target.submitOrderText = Utils.castView(view, R.id.submitOrderText, "field 'submitOrderText'", TextView.class);
    submitOrderTextView = view;
    // Seven listeners are attached in all, one for each id in the activity's @OnClick list.
    view.setOnClickListener(new SekillZoneConfirmOrderClickListener(this, target));
  }

  /**
   * Must be called at most once; after it the activity's view fields are null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    SekillZoneConfirmOrderActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so the binding no longer refers to the
    // activity.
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
    target.topBar = null;
    target.personNameText = null;
    target.addressPhoneText = null;
    target.addressNameText = null;
    target.addressStrText = null;
    target.addressWholeLinear = null;
    target.qtjshdzText = null;
    target.sekPayOnLineImg = null;
    target.sekPayOnLineLinear = null;
    target.sekPayHomeImg = null;
    target.sekPayHomeLinear = null;
    target.confirmOrderRecyclerView = null;
    target.confirmOderArrowImg = null;
    target.confirmOderArrowLinear = null;
    target.confirmOrderGetCDNumText = null;
    target.confirmOrderGetCDLinear = null;
    target.tjYiYouHuiSumPriceText = null;
    target.tjSumPriceText = null;
    target.submitOrderText = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // listeners that refer back to this binding and the activity.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    addressWholeLinearView.setOnClickListener(null);
    addressWholeLinearView = null;
    qtjshdzTextView.setOnClickListener(null);
    qtjshdzTextView = null;
    sekPayOnLineLinearView.setOnClickListener(null);
    sekPayOnLineLinearView = null;
    sekPayHomeLinearView.setOnClickListener(null);
    sekPayHomeLinearView = null;
    confirmOderArrowLinearView.setOnClickListener(null);
    confirmOderArrowLinearView = null;
    submitOrderTextView.setOnClickListener(null);
    submitOrderTextView = null;
  }
}
