/*
 * Binds the activity's annotated view fields to views in the inflated layout and wires up the two
 * clickable toolbar areas. The constructor looks up each view by id, casts it to the field's type
 * and assigns it on target. The two clickable views are also kept in fields so unbind can detach
 * their listeners. unbind clears every field and listener and can succeed only once, because it
 * sets target to null first.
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

import com.coolindicator.sdk.CoolIndicator;
import com.prilano.djc.R;
import com.prilano.djc.util.webview.SafeWebView;

import unnamed.RunShopDetailClickListener;

public class RunShopDetailActivity_ViewBinding implements Unbinder {
	public RunShopDetailActivity target;

	/**
	 * Kept only so that unbind can clear this view's click listener.
	 */
	public View view2131231456;

	public View view2131231460;

	@UiThread
	public RunShopDetailActivity_ViewBinding(final RunShopDetailActivity target, View source) {
		this.target = target;

		View view;
		// The findRequired helpers throw if an id is missing or the view has the wrong type, so
		// the layout must contain every one of these views.
		target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
		target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
		// The view is fetched untyped first because it is needed both as a field and as the
		// listener host; castView then checks its type.
		view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
		target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
		view2131231456 = view;
		// Each clickable view gets its own listener, built from this binding and the activity.
		view.setOnClickListener(new RunShopDetailClickListener(this,target));
		target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
		target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
		target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
		target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
		target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
		target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
		target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
		view2131231460 = view;
		view.setOnClickListener(new RunShopDetailClickListener(this,target));
		target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
		target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
		target.mRoot = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRoot'", LinearLayout.class);
		target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CoolIndicator.class);
		target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", SafeWebView.class);
		target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
	}

	@CallSuper
	@Override
	public void unbind() {
		RunShopDetailActivity target = this.target;
		// A second unbind call fails here, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
		target.mRoot = null;
		target.indicator = null;
		target.webview = null;
		target.topBar = null;

		// Removing the listeners stops these views from holding on to the binding and the
		// activity.
		view2131231456.setOnClickListener(null);
		view2131231456 = null;
		view2131231460.setOnClickListener(null);
		view2131231460 = null;
	}
}
