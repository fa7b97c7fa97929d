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
import unnamed.ToolBarLeftClickListener;

/**
 * Binds the activity's views and the two click targets, and clears them on unbind.
 */
public class SekillZoneDetailActivity_ViewBinding implements Unbinder {
    public SekillZoneDetailActivity target;

    public View viewToolBarLeftRela;
    public View viewLjqgText;

    @UiThread
    public SekillZoneDetailActivity_ViewBinding(final SekillZoneDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type, so layout and fields must match.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_point_img, "field 'toolBarLeftPointImg'", ImageView.class);
        // The back area is kept as a View so that unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.tool_bar_left_rela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.tool_bar_left_rela, "field 'toolBarLeftRela'", RelativeLayout.class);
        viewToolBarLeftRela = view;
        // Clicks on the back area are sent to the activity's onViewClicked.
        view.setOnClickListener(new ToolBarLeftClickListener(this,target));
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_text, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.tool_bar_center_text, "field 'toolBarCenterText'", TextView.class);
        target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_center_img, "field 'toolBarCenterImg'", ImageView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_text, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_img, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_img_rela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_linear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.tool_bar_whole_linear, "field 'toolBarWholeLinear'", LinearLayout.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", MZBannerView.class);
        target.bannerNumText = Utils.findRequiredViewAsType(source, R.id.banner_num_text, "field 'bannerNumText'", TextView.class);
        target.bannerRel = Utils.findRequiredViewAsType(source, R.id.banner_rel, "field 'bannerRel'", RelativeLayout.class);
        target.msMarcktPriceText = Utils.findRequiredViewAsType(source, R.id.ms_mareckt_price_text, "field 'msMarcktPriceText'", TextView.class);
        target.msPriceText = Utils.findRequiredViewAsType(source, R.id.ms_price_text, "field 'msPriceText'", TextView.class);
        target.msTypeText = Utils.findRequiredViewAsType(source, R.id.ms_type_text, "field 'msTypeText'", TextView.class);
        target.dText = Utils.findRequiredViewAsType(source, R.id.d_text, "field 'dText'", TextView.class);
        target.hText = Utils.findRequiredViewAsType(source, R.id.h_text, "field 'hText'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", TextView.class);
        target.sText = Utils.findRequiredViewAsType(source, R.id.s_text, "field 'sText'", TextView.class);
        target.msWholeLinear = Utils.findRequiredViewAsType(source, R.id.ms_whole_linear, "field 'msWholeLinear'", LinearLayout.class);
        target.goodsDetailNameText = Utils.findRequiredViewAsType(source, R.id.goods_detail_name_text, "field 'goodsDetailNameText'", TextView.class);
        target.goodDetailDescripText = Utils.findRequiredViewAsType(source, R.id.good_detail_descrip_text, "field 'goodDetailDescripText'", TextView.class);
        target.goodsDetailBZText = Utils.findRequiredViewAsType(source, R.id.goods_detail_b_z_text, "field 'goodsDetailBZText'", TextView.class);
        target.goodsDetailSMRec = Utils.findRequiredViewAsType(source, R.id.goods_detail_s_m_rec, "field 'goodsDetailSMRec'", RecyclerView.class);
        target.goodsDetailWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_web_view, "field 'goodsDetailWebView'", WebView.class);
        // The buy button is bound the same way as the back area, with its own click listener.
        view = Utils.findRequiredView(source, R.id.ljqg_text, "field 'ljqgText' and method 'onViewClicked'");
        target.ljqgText = Utils.castView(view, R.id.ljqg_text, "field 'ljqgText'", TextView.class);
        viewLjqgText = view;
        view.setOnClickListener(new LjqgClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since target is set to null after the first.
        SekillZoneDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the binding no longer holds the activity.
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
        // onDestroy checks goodsDetailWebView for null because unbind may clear it first.
        target.goodsDetailWebView = null;
        target.ljqgText = null;

        // Listeners are removed so the views no longer refer to this binding or the activity.
        viewToolBarLeftRela.setOnClickListener(null);
        viewToolBarLeftRela = null;
        viewLjqgText.setOnClickListener(null);
        viewLjqgText = null;
    }
}
