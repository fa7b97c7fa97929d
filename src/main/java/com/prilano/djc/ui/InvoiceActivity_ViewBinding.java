/*
 * Binds InvoiceActivity's annotated view fields to views in a source tree and releases them,
 * following the ButterKnife Unbinder pattern. The constructor fills every field by resource id.
 * For toolBarLeftRela, fapiaotopLinear and submitText, the three ids listed in the activity's
 * @OnClick, it also installs an InvoiceTypeClickListener built from this binding and the activity
 * and keeps the view. unbind may run once only: it nulls the activity's fields, detaches those
 * three listeners and drops the kept views.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.InvoiceTypeClickListener;

public class InvoiceActivity_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind. A null here marks the binding as already released, and a later unbind call
	 * then throws.
	 */
	public InvoiceActivity target;

	/**
	 * Held only so unbind can detach this view's listener. The next two fields serve the same
	 * purpose.
	 */
	public View toolBarLeftRelaView;
	public View fapiaotopLinearView;
	public View submitTextView;

	/**
	 * UI thread only. A missing id, or a view of the wrong class, throws here with the field named
	 * in the message. The layout must therefore contain every one of these ids.
	 */
	@UiThread
	public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
		this.target = target;

		View view;
		target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
		target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
		// Fetched as a plain View and then cast, stored and given a listener, so one reference
		// serves all three uses. fapiaotopLinear and submitText below follow the same steps.
		view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
		target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
		toolBarLeftRelaView = view;
		// Each clickable view gets its own listener instance, constructed with this binding and
		// the activity.
		view.setOnClickListener(new InvoiceTypeClickListener(this, target));
		target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
		target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
		target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
		target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
		target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
		target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
		target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
		target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
		target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
		// topBar is declared as a plain View in the activity, so no type check or cast is needed.
		target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
		target.ordernumText = Utils.findRequiredViewAsType(source, R.id.ordernumText, "field 'ordernumText'", TextView.class);
		target.fapiaotypeText = Utils.findRequiredViewAsType(source, R.id.fapiaotypeText, "field 'fapiaotypeText'", TextView.class);
		target.fapiaocontText = Utils.findRequiredViewAsType(source, R.id.fapiaocontText, "field 'fapiaocontText'", TextView.class);
		target.fapiaotopText = Utils.findRequiredViewAsType(source, R.id.fapiaotopText, "field 'fapiaotopText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.fapiaotopLinear, "field 'fapiaotopLinear' and method 'onViewClicked'");
		target.fapiaotopLinear = Utils.castView(view, R.id.fapiaotopLinear, "field 'fapiaotopLinear'", LinearLayout.class);
		fapiaotopLinearView = view;
		view.setOnClickListener(new InvoiceTypeClickListener(this, target));
		target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.companyNameEditText, "field 'companyNameEditText'", EditText.class);
		target.companyNameLinear = Utils.findRequiredViewAsType(source, R.id.companyNameLinear, "field 'companyNameLinear'", LinearLayout.class);
		target.fapiaoDanweiContLinear = Utils.findRequiredViewAsType(source, R.id.fapiaoDanweiContLinear, "field 'fapiaoDanweiContLinear'", LinearLayout.class);
		target.taxNumEditText = Utils.findRequiredViewAsType(source, R.id.taxNumEditText, "field 'taxNumEditText'", EditText.class);
		target.taxNumLinear = Utils.findRequiredViewAsType(source, R.id.taxNumLinear, "field 'taxNumLinear'", LinearLayout.class);
		target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
		target.sxdzEditText = Utils.findRequiredViewAsType(source, R.id.sxdzEditText, "field 'sxdzEditText'", EditText.class);
		view = Utils.findRequiredView(source, R.id.submitText, "field 'submitText' and method 'onViewClicked'");
		target.submitText = Utils.castView(view, R.id.submitText, "field 'submitText'", TextView.class);
		submitTextView = view;
		view.setOnClickListener(new InvoiceTypeClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied into a local before the field is nulled, so the clearing below still reaches the
		// activity.
		InvoiceActivity target = this.target;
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
		target.topBar = null;
		target.ordernumText = null;
		target.fapiaotypeText = null;
		target.fapiaocontText = null;
		target.fapiaotopText = null;
		target.fapiaotopLinear = null;
		target.companyNameEditText = null;
		target.companyNameLinear = null;
		target.fapiaoDanweiContLinear = null;
		target.taxNumEditText = null;
		target.taxNumLinear = null;
		target.phoneEditText = null;
		target.sxdzEditText = null;
		target.submitText = null;

		// Listener removal must come before these fields are nulled. They are the only references
		// this binding keeps to the clickable views.
		toolBarLeftRelaView.setOnClickListener(null);
		toolBarLeftRelaView = null;
		fapiaotopLinearView.setOnClickListener(null);
		fapiaotopLinearView = null;
		submitTextView.setOnClickListener(null);
		submitTextView = null;
	}
}
