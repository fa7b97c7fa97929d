/*
 * Connects SelectPayActivity's view fields and click handling to an inflated layout. Each field is
 * looked up by id in `source` and cast to its declared type. The six clickable views are also kept
 * in this binding, each with its own ToOrderDetailClickListener. unbind reverses all of this: it
 * nulls the activity's fields, detaches the listeners and drops the kept views. `target` doubles
 * as the bound flag, so the order is bind once and then unbind at most once.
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

import unnamed.ToOrderDetailClickListener;

public class SelectPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a later unbind checks that null to detect
     * a repeat call.
     */
    public SelectPayActivity target;
    /**
     * Each clickable view is also held here so unbind can remove its listener after the activity's
     * own field has been set to null.
     */
    public View toolBarLeftRelaView;
    public View toOrderDetailView;
    public View yuePayView;
    public View weixinPayView;
    public View zhifubaoPayView;
    public View lijiPayView;
    @UiThread
    public SelectPayActivity_ViewBinding(SelectPayActivity target, View source) {
        this.target = target;
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
        // Reused for each of the six clickable views, each one found, cast to the field type and
        // stored in both places.
        View view;
        view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
        toolBarLeftRelaView = view;
        // Every clickable view gets a new ToOrderDetailClickListener built from this binding and
        // the same target.
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
        target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
        target.payPriceText = Utils.findRequiredViewAsType(source, R.id.payPriceText, "field 'payPriceText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toOrderDetailLinear, "field 'toOrderDetailLinear' and method 'onViewClicked'");
        target.toOrderDetailLinear = Utils.castView(view, R.id.toOrderDetailLinear, "field 'toOrderDetailLinear'", LinearLayout.class);
        toOrderDetailView = view;
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.yuePayLinear, "field 'yuePayLinear' and method 'onViewClicked'");
        target.yuePayLinear = Utils.castView(view, R.id.yuePayLinear, "field 'yuePayLinear'", LinearLayout.class);
        yuePayView = view;
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weixinPayLinear, "field 'weixinPayLinear' and method 'onViewClicked'");
        target.weixinPayLinear = Utils.castView(view, R.id.weixinPayLinear, "field 'weixinPayLinear'", LinearLayout.class);
        weixinPayView = view;
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.zhifubaoPayLinear, "field 'zhifubaoPayLinear' and method 'onViewClicked'");
        target.zhifubaoPayLinear = Utils.castView(view, R.id.zhifubaoPayLinear, "field 'zhifubaoPayLinear'", LinearLayout.class);
        zhifubaoPayView = view;
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lijiPayText, "field 'lijiPayText' and method 'onViewClicked'");
        target.lijiPayText = Utils.castView(view, R.id.lijiPayText, "field 'lijiPayText'", TextView.class);
        lijiPayView = view;
        view.setOnClickListener(new ToOrderDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target
        // has been nulled.
        SelectPayActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one left this.target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.payPriceText = null;
        target.toOrderDetailLinear = null;
        target.yuePayLinear = null;
        target.weixinPayLinear = null;
        target.zhifubaoPayLinear = null;
        target.lijiPayText = null;
        // Listeners are removed through the kept views, because the matching activity fields are
        // already null at this point.
        toolBarLeftRelaView.setOnClickListener(null);
        toolBarLeftRelaView = null;
        toOrderDetailView.setOnClickListener(null);
        toOrderDetailView = null;
        yuePayView.setOnClickListener(null);
        yuePayView = null;
        weixinPayView.setOnClickListener(null);
        weixinPayView = null;
        zhifubaoPayView.setOnClickListener(null);
        zhifubaoPayView = null;
        lijiPayView.setOnClickListener(null);
        lijiPayView = null;
    }
}
