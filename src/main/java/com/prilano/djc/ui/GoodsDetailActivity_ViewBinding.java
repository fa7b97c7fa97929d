/*
 * Binds a GoodsDetailActivity to the views of its layout. The constructor finds each view by
 * resource id inside the given source view, casts it to the field's type and stores it on the
 * activity. It also gives five clickable views a GwcLinearClickListener built from this binding
 * and the activity. The binding keeps its own references to those five views so that unbind can
 * detach their listeners later. unbind works once per binding: it drops the activity reference,
 * nulls every activity view field the constructor set, then removes the listeners and forgets the
 * clickable views.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;
import com.soldalio.baselibrary.flowlayout.TagFlowLayout;
import com.zhouwei.mzbanner.MZBannerView;

import unnamed.GwcLinearClickListener;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public GoodsDetailActivity target;

  /**
   * This and the next four View fields hold the click-target views, kept uncast only so unbind can
   * clear their listeners.
   */
  public View viewToolBarLeftRela;

  public View viewGoodsDetailGwcLinear;

  public View viewJrgwcText;

  public View viewFirstAction;

  public View viewSecondAction;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the field
   * named in the description string, if an id is absent from source or the view is not of the
   * requested type. A layout missing any of these ids therefore fails while binding rather than on
   * first use.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // activity field, and the same instance is kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    viewToolBarLeftRela = view;
    // Each clickable view gets its own listener instance, but all of them share this binding and
    // the same target activity.
    view.setOnClickListener(new GwcLinearClickListener(this,target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", MZBannerView.class);
    target.bannerNumText = Utils.findRequiredViewAsType(source, R.id.bannerNumText, "field 'bannerNumText'", TextView.class);
    target.bannerRel = Utils.findRequiredViewAsType(source, R.id.bannerRel, "field 'bannerRel'", RelativeLayout.class);
    target.goodsDetailNameText = Utils.findRequiredViewAsType(source, R.id.goodsDetailNameText, "field 'goodsDetailNameText'", TextView.class);
    target.goodsDetailDisPriceText = Utils.findRequiredViewAsType(source, R.id.goodsDetailDisPriceText, "field 'goodsDetailDisPriceText'", TextView.class);
    target.goodsDetailDefPriceText = Utils.findRequiredViewAsType(source, R.id.goodsDetailDefPriceText, "field 'goodsDetailDefPriceText'", TextView.class);
    target.goodDetailGGflowlayout = Utils.findRequiredViewAsType(source, R.id.goodDetailGGflowlayout, "field 'goodDetailGGflowlayout'", TagFlowLayout.class);
    target.goodsDetailBZText = Utils.findRequiredViewAsType(source, R.id.goodsDetailBZText, "field 'goodsDetailBZText'", TextView.class);
    target.goodsDetailSMRec = Utils.findRequiredViewAsType(source, R.id.goodsDetailSMRec, "field 'goodsDetailSMRec'", RecyclerView.class);
    target.goodsDetailWebView = Utils.findRequiredViewAsType(source, R.id.goodsDetailWebView, "field 'goodsDetailWebView'", WebView.class);
    // The same find, cast, keep and attach pattern as toolBarLeftRela, here for the
    // goodsDetailGwcLinear layout.
    view = Utils.findRequiredView(source, R.id.goodsDetailGwcLinear, "field 'goodsDetailGwcLinear' and method 'onViewClicked'");
    target.goodsDetailGwcLinear = Utils.castView(view, R.id.goodsDetailGwcLinear, "field 'goodsDetailGwcLinear'", LinearLayout.class);
    viewGoodsDetailGwcLinear = view;
    view.setOnClickListener(new GwcLinearClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.jrgwcText, "field 'jrgwcText' and method 'onViewClicked'");
    target.jrgwcText = Utils.castView(view, R.id.jrgwcText, "field 'jrgwcText'", TextView.class);
    viewJrgwcText = view;
    view.setOnClickListener(new GwcLinearClickListener(this, target));
    target.shopCarNumText = Utils.findRequiredViewAsType(source, R.id.shopCarNumText, "field 'shopCarNumText'", TextView.class);
    target.goodsNumText = Utils.findRequiredViewAsType(source, R.id.goodsNumText, "field 'goodsNumText'", TextView.class);
    // reduceLinear and addLinear have no field on the activity; only this binding holds them,
    // through viewFirstAction and viewSecondAction.
    view = Utils.findRequiredView(source, R.id.reduceLinear, "method 'onViewClicked'");
    viewFirstAction = view;
    view.setOnClickListener(new GwcLinearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addLinear, "method 'onViewClicked'");
    viewSecondAction = view;
    view.setOnClickListener(new GwcLinearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call stops here, before it could reach the view fields this first call nulls and
    // call setOnClickListener on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws at the check above, even though the rest
    // of the cleanup still runs after this line.
    this.target = null;

    // Only the fields the constructor assigned are nulled; reduceLinear and addLinear are not
    // among them because they were never stored on the activity.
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
    target.itemImg = null;
    target.bannerNumText = null;
    target.bannerRel = null;
    target.goodsDetailNameText = null;
    target.goodsDetailDisPriceText = null;
    target.goodsDetailDefPriceText = null;
    target.goodDetailGGflowlayout = null;
    target.goodsDetailBZText = null;
    target.goodsDetailSMRec = null;
    target.goodsDetailWebView = null;
    target.goodsDetailGwcLinear = null;
    target.jrgwcText = null;
    target.shopCarNumText = null;
    target.goodsNumText = null;

    // Removing each listener keeps the views from holding listener objects that reference this
    // binding and the activity; the binding's own view reference is dropped right after.
    viewToolBarLeftRela.setOnClickListener(null);
    viewToolBarLeftRela = null;
    viewGoodsDetailGwcLinear.setOnClickListener(null);
    viewGoodsDetailGwcLinear = null;
    viewJrgwcText.setOnClickListener(null);
    viewJrgwcText = null;
    viewFirstAction.setOnClickListener(null);
    viewFirstAction = null;
    viewSecondAction.setOnClickListener(null);
    viewSecondAction = null;
  }
}
