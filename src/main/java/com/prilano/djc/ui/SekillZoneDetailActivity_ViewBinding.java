/*
 * Binds SekillZoneDetailActivity's views by id. The constructor looks up each id in the source
 * view, checks its type and stores it in the matching activity field, then attaches an
 * LjqgClickListener to the back area and to the buy text. unbind nulls every one of those fields
 * and removes both click listeners. A second unbind throws, because the first call clears target.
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
import com.zhouwei.mzbanner.MZBannerView;

import unnamed.LjqgClickListener;

public class SekillZoneDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind treats null as the sign that the bindings are
     * already cleared.
     */
    public SekillZoneDetailActivity target;

    /**
     * Kept as plain Views so that unbind can still remove the click listeners after the activity's
     * fields have been nulled.
     */
    public View viewToolBarLeftRela;
    public View viewLjqgText;

    /**
     * Must run on the UI thread, with a source view that contains every id below. Each lookup
     * throws IllegalStateException naming the field when a view is missing or has the wrong type.
     */
    @UiThread
    public SekillZoneDetailActivity_ViewBinding(final SekillZoneDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
        // Clickable views are first found untyped, so the same View can be cast into the field and
        // also kept for removing the listener. The description string names onViewClicked as the
        // intended handler.
        view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
        viewToolBarLeftRela = view;
        // The listener receives both this binding and the activity, and the same listener class is
        // attached to the buy text below.
        view.setOnClickListener(new LjqgClickListener(this,target));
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
        target.msMarcktPriceText = Utils.findRequiredViewAsType(source, R.id.msMarcktPriceText, "field 'msMarcktPriceText'", TextView.class);
        target.msPriceText = Utils.findRequiredViewAsType(source, R.id.msPriceText, "field 'msPriceText'", TextView.class);
        target.msTypeText = Utils.findRequiredViewAsType(source, R.id.msTypeText, "field 'msTypeText'", TextView.class);
        target.dText = Utils.findRequiredViewAsType(source, R.id.dText, "field 'dText'", TextView.class);
        target.hText = Utils.findRequiredViewAsType(source, R.id.hText, "field 'hText'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.mText, "field 'mText'", TextView.class);
        target.sText = Utils.findRequiredViewAsType(source, R.id.sText, "field 'sText'", TextView.class);
        target.msWholeLinear = Utils.findRequiredViewAsType(source, R.id.msWholeLinear, "field 'msWholeLinear'", LinearLayout.class);
        target.goodsDetailNameText = Utils.findRequiredViewAsType(source, R.id.goodsDetailNameText, "field 'goodsDetailNameText'", TextView.class);
        target.goodDetailDescripText = Utils.findRequiredViewAsType(source, R.id.goodDetailDescripText, "field 'goodDetailDescripText'", TextView.class);
        target.goodsDetailBZText = Utils.findRequiredViewAsType(source, R.id.goodsDetailBZText, "field 'goodsDetailBZText'", TextView.class);
        target.goodsDetailSMRec = Utils.findRequiredViewAsType(source, R.id.goodsDetailSMRec, "field 'goodsDetailSMRec'", RecyclerView.class);
        target.goodsDetailWebView = Utils.findRequiredViewAsType(source, R.id.goodsDetailWebView, "field 'goodsDetailWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ljqgText, "field 'ljqgText' and method 'onViewClicked'");
        target.ljqgText = Utils.castView(view, R.id.ljqgText, "field 'ljqgText'", TextView.class);
        viewLjqgText = view;
        view.setOnClickListener(new LjqgClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing the fields twice.
        SekillZoneDetailActivity target = this.target;
        if (target == null) {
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
        target.itemImg = null;
        target.bannerNumText = null;
        target.bannerRel = null;
        target.msMarcktPriceText = null;
        target.msPriceText = null;
        target.msTypeText = null;
        target.dText = null;
        target.hText = null;
        target.mText = null;
        target.sText = null;
        target.msWholeLinear = null;
        target.goodsDetailNameText = null;
        target.goodDetailDescripText = null;
        target.goodsDetailBZText = null;
        target.goodsDetailSMRec = null;
        target.goodsDetailWebView = null;
        target.ljqgText = null;

        // With the listeners removed, a tap on these views after unbind reaches no handler.
        viewToolBarLeftRela.setOnClickListener(null);
        viewToolBarLeftRela = null;
        viewLjqgText.setOnClickListener(null);
        viewLjqgText = null;
    }
}
