/*
 * Butter Knife binding for AddressListActivity. The constructor finds each bound id in the source
 * view, casts it and stores it in the activity's public fields. It also sets a LeftClickListener,
 * built with this binding and the activity, on the four views listed in @OnClick. unbind clears
 * those activity fields and removes the four click listeners. A second unbind call throws, because
 * the constructor sets target only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;

import unnamed.LeftClickListener;

public class AddressListActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, so a second unbind call sees null and throws.
	 */
	public AddressListActivity target;

	/**
	 * Keeps the four clickable views so unbind can still reach them after the activity fields are
	 * cleared.
	 */
	public View toolBarLeftRelaView;
	public View toolBarRightLinearView;
	public View xzdzTextView;
	public View reloadTextView;

	@UiThread
	public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
		this.target = target;

		View view;
		target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
		// A clickable view is found once, cast for its field, and kept here before its listener is
		// set, so the same instance is the one unbind later reaches.
		view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
		target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
		toolBarLeftRelaView = view;
		view.setOnClickListener(new LeftClickListener(AddressListActivity_ViewBinding.this, target));
		target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
		target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
		target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
		target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
		target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
		target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
		toolBarRightLinearView = view;
		view.setOnClickListener(new LeftClickListener(AddressListActivity_ViewBinding.this, target));
		target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
		target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.xzdzText, "field 'xzdzText' and method 'onViewClicked'");
		target.xzdzText = Utils.castView(view, R.id.xzdzText, "field 'xzdzText'", TextView.class);
		xzdzTextView = view;
		view.setOnClickListener(new LeftClickListener(AddressListActivity_ViewBinding.this, target));
		target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
		target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
		reloadTextView = view;
		view.setOnClickListener(new LeftClickListener(AddressListActivity_ViewBinding.this, target));
		target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddressListActivity target = this.target;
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
		target.recyclerView = null;
		target.refreshLayout = null;
		target.problemView = null;
		target.xzdzText = null;
		target.noDataLinear = null;
		target.reloadText = null;
		target.loadErrorLinear = null;

		// Uses this binding's own view references, because the activity fields were just set to
		// null.
		toolBarLeftRelaView.setOnClickListener(null);
		toolBarLeftRelaView = null;
		toolBarRightLinearView.setOnClickListener(null);
		toolBarRightLinearView = null;
		xzdzTextView.setOnClickListener(null);
		xzdzTextView = null;
		reloadTextView.setOnClickListener(null);
		reloadTextView = null;
	}
}
