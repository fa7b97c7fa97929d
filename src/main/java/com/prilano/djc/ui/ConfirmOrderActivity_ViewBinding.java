/*
 * Connects the confirm-order screen's views to fields of a ConfirmOrderActivity, wires click
 * listeners, and later undoes both. The constructor looks up each view by id inside source, casts
 * it to the field's widget type and stores it on the target. Eight clickable views are also kept
 * in this object's own fields and get a listener built from this binding and the target. unbind
 * clears the target reference first, nulls every target field it set, then detaches the eight
 * listeners, so it can succeed only once per constructed binding.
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

import unnamed.ConfirmOderArrowClickListener;
import unnamed.ConfirmOrderClickListener;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how unbind detects that
     * bindings were already cleared.
     */
    public ConfirmOrderActivity target;
    /**
     * These eight fields hold the clickable views separately from the target so unbind can still
     * reach them after it has nulled the target's own fields.
     */
    public View viewToolBarLeftRela;
    public View viewAddressWholeLinear;
    public View viewQtjshdzText;
    public View viewPayOnLineLinear;
    public View viewPayHomeLinear;
    public View viewConfirmOderArrowLinear;
    public View viewYdyyhqLinear;
    public View viewSubmitOrderText;

    /**
     * Must run on the UI thread, and the layout holding every id below must already be attached
     * under source, because each lookup is a required one that fails on a missing view.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is found as a plain View, then cast
        // into the typed target field, so the typed field, the retained field and the listener all
        // refer to the same instance.
        View view;
        // The quoted description only names the field and method for ButterKnife's error message
        // when the id is absent or the view has the wrong class; it does not affect the lookup.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
        viewToolBarLeftRela = view;
        // A new listener instance is created per view, each given this binding and the activity;
        // no listener object is shared between views.
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
        target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
        // Bound with no type argument, so the view is stored as a plain View whatever widget class
        // the layout uses for this id.
        target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.personNameText = Utils.findRequiredViewAsType(source, R.id.personNameText, "field 'personNameText'", TextView.class);
        target.addressPhoneText = Utils.findRequiredViewAsType(source, R.id.addressPhoneText, "field 'addressPhoneText'", TextView.class);
        target.addressNameText = Utils.findRequiredViewAsType(source, R.id.addressNameText, "field 'addressNameText'", TextView.class);
        target.addressStrText = Utils.findRequiredViewAsType(source, R.id.addressStrText, "field 'addressStrText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addressWholeLinear, "field 'addressWholeLinear' and method 'onViewClicked'");
        target.addressWholeLinear = Utils.castView(view, R.id.addressWholeLinear, "field 'addressWholeLinear'", LinearLayout.class);
        viewAddressWholeLinear = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        // Same pattern as the toolbar left button: lookup, cast to TextView, retain, then attach
        // the listener; a TextView can receive clicks like the layout rows.
        view = Utils.findRequiredView(source, R.id.qtjshdzText, "field 'qtjshdzText' and method 'onViewClicked'");
        target.qtjshdzText = Utils.castView(view, R.id.qtjshdzText, "field 'qtjshdzText'", TextView.class);
        viewQtjshdzText = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        target.payOnLineImg = Utils.findRequiredViewAsType(source, R.id.payOnLineImg, "field 'payOnLineImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.payOnLineLinear, "field 'payOnLineLinear' and method 'onViewClicked'");
        target.payOnLineLinear = Utils.castView(view, R.id.payOnLineLinear, "field 'payOnLineLinear'", LinearLayout.class);
        viewPayOnLineLinear = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        target.payHomeImg = Utils.findRequiredViewAsType(source, R.id.payHomeImg, "field 'payHomeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.payHomeLinear, "field 'payHomeLinear' and method 'onViewClicked'");
        target.payHomeLinear = Utils.castView(view, R.id.payHomeLinear, "field 'payHomeLinear'", LinearLayout.class);
        viewPayHomeLinear = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        // The RecyclerView is only located and stored here; its adapter and layout manager are not
        // set by this binding.
        target.confirmOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmOrderRecyclerView, "field 'confirmOrderRecyclerView'", RecyclerView.class);
        target.confirmOderArrowImg = Utils.findRequiredViewAsType(source, R.id.confirmOderArrowImg, "field 'confirmOderArrowImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear' and method 'onViewClicked'");
        target.confirmOderArrowLinear = Utils.castView(view, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear'", LinearLayout.class);
        viewConfirmOderArrowLinear = view;
        // The only one of the eight clickable views that gets ConfirmOderArrowClickListener; the
        // other seven use ConfirmOrderClickListener.
        view.setOnClickListener(new ConfirmOderArrowClickListener(this,target));
        target.ydyyhqNumText = Utils.findRequiredViewAsType(source, R.id.ydyyhqNumText, "field 'ydyyhqNumText'", TextView.class);
        target.ydyyhqPriceNumText = Utils.findRequiredViewAsType(source, R.id.ydyyhqPriceNumText, "field 'ydyyhqPriceNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ydyyhqLinear, "field 'ydyyhqLinear' and method 'onViewClicked'");
        target.ydyyhqLinear = Utils.castView(view, R.id.ydyyhqLinear, "field 'ydyyhqLinear'", LinearLayout.class);
        viewYdyyhqLinear = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        target.yiyouhuiNumText = Utils.findRequiredViewAsType(source, R.id.yiyouhuiNumText, "field 'yiyouhuiNumText'", TextView.class);
        target.yiyouhuiSumPriceText = Utils.findRequiredViewAsType(source, R.id.yiyouhuiSumPriceText, "field 'yiyouhuiSumPriceText'", TextView.class);
        target.confirmOrderGetCDNumText = Utils.findRequiredViewAsType(source, R.id.confirmOrderGetCDNumText, "field 'confirmOrderGetCDNumText'", TextView.class);
        target.confirmOrderGetCDLinear = Utils.findRequiredViewAsType(source, R.id.confirmOrderGetCDLinear, "field 'confirmOrderGetCDLinear'", LinearLayout.class);
        target.tjYiYouHuiSumPriceText = Utils.findRequiredViewAsType(source, R.id.tjYiYouHuiSumPriceText, "field 'tjYiYouHuiSumPriceText'", TextView.class);
        target.tjSumPriceText = Utils.findRequiredViewAsType(source, R.id.tjSumPriceText, "field 'tjSumPriceText'", TextView.class);
        // The submit control follows the same lookup, cast, retain and listen sequence as the
        // other seven clickable views.
        view = Utils.findRequiredView(source, R.id.submitOrderText, "field 'submitOrderText' and method 'onViewClicked'");
        target.submitOrderText = Utils.castView(view, R.id.submitOrderText, "field 'submitOrderText'", TextView.class);
        viewSubmitOrderText = view;
        view.setOnClickListener(new ConfirmOrderClickListener(this,target));
        target.yhqWholeLinear = Utils.findRequiredViewAsType(source, R.id.yhqWholeLinear, "field 'yhqWholeLinear'", LinearLayout.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, otherwise the
     * fields and listeners below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copy to a local first so the field can be cleared before the work below, leaving the
        // local as the only way to reach the activity during the rest of the method.
        ConfirmOrderActivity target = this.target;
        // A second call, or a call after the field was nulled, throws here, so nothing below ever
        // runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every target field assigned in the constructor is nulled, including the non-clickable
        // ones, so the activity holds no view references after this point.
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
        target.payOnLineImg = null;
        target.payOnLineLinear = null;
        target.payHomeImg = null;
        target.payHomeLinear = null;
        target.confirmOrderRecyclerView = null;
        target.confirmOderArrowImg = null;
        target.confirmOderArrowLinear = null;
        target.ydyyhqNumText = null;
        target.ydyyhqPriceNumText = null;
        target.ydyyhqLinear = null;
        target.yiyouhuiNumText = null;
        target.yiyouhuiSumPriceText = null;
        target.confirmOrderGetCDNumText = null;
        target.confirmOrderGetCDLinear = null;
        target.tjYiYouHuiSumPriceText = null;
        target.tjSumPriceText = null;
        target.submitOrderText = null;
        target.yhqWholeLinear = null;

        // Removing each listener drops the view's reference to the listener object, which was
        // built with this binding and the activity; the retained field is then cleared as well.
        // These fields were all assigned in the constructor, so none is null on the first call
        // that gets past the check above.
        viewToolBarLeftRela.setOnClickListener(null);
        viewToolBarLeftRela = null;
        viewAddressWholeLinear.setOnClickListener(null);
        viewAddressWholeLinear = null;
        viewQtjshdzText.setOnClickListener(null);
        viewQtjshdzText = null;
        viewPayOnLineLinear.setOnClickListener(null);
        viewPayOnLineLinear = null;
        viewPayHomeLinear.setOnClickListener(null);
        viewPayHomeLinear = null;
        viewConfirmOderArrowLinear.setOnClickListener(null);
        viewConfirmOderArrowLinear = null;
        viewYdyyhqLinear.setOnClickListener(null);
        viewYdyyhqLinear = null;
        viewSubmitOrderText.setOnClickListener(null);
        viewSubmitOrderText = null;
    }
}
