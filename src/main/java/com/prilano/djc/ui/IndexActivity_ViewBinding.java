/*
 * Connects IndexActivity's fields to the views in a source view tree and detaches them again,
 * following the ButterKnife Unbinder pattern. The constructor looks up each required view by
 * resource id, casts it to the field's type and stores it on the activity. Five LinearLayouts also
 * get an IndexLinearClickListener built from this binding and the activity, and those five views
 * are kept in this object's own fields. unbind reverses this exactly once: it clears the
 * activity's fields, removes the five click listeners and drops the kept views.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.IndexLinearClickListener;

public class IndexActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
	 * call is detected.
	 */
	public IndexActivity target;

	/**
	 * Kept only so unbind can remove the listener set on this view. The four fields below play the
	 * same role for their own views.
	 */
	public View indexLinearView;
	public View runShopLinearView;
	public View partnerLinearView;
	public View shopCarLinearView;
	public View orderLinearView;

	/**
	 * Must run on the UI thread. Each lookup throws if the id is absent from source or the view is
	 * not the expected class, and the quoted text names the field in the message. A layout missing
	 * any of these ids therefore fails here rather than later through a null field.
	 */
	@UiThread
	public IndexActivity_ViewBinding(final IndexActivity target, View source) {
		this.target = target;

		View view;
		target.indexImg = Utils.findRequiredViewAsType(source, R.id.index_img, "field 'indexImg'", ImageView.class);
		target.indexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'indexText'", TextView.class);
		// Looked up as a plain View first, so one reference can be cast for the field, stored for
		// unbind and given a listener. The same three steps repeat for each clickable item below.
		view = Utils.findRequiredView(source, R.id.index_linear, "field 'indexLinear' and method 'onViewClicked'");
		target.indexLinear = Utils.castView(view, R.id.index_linear, "field 'indexLinear'", LinearLayout.class);
		indexLinearView = view;
		// Each clickable view gets its own listener instance, constructed with this binding and
		// the activity.
		view.setOnClickListener(new IndexLinearClickListener(this, target));
		target.runshopImg = Utils.findRequiredViewAsType(source, R.id.runshop_img, "field 'runshopImg'", ImageView.class);
		target.runshopText = Utils.findRequiredViewAsType(source, R.id.runshop_text, "field 'runshopText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.runShopLinear, "field 'runShopLinear' and method 'onViewClicked'");
		target.runShopLinear = Utils.castView(view, R.id.runShopLinear, "field 'runShopLinear'", LinearLayout.class);
		runShopLinearView = view;
		view.setOnClickListener(new IndexLinearClickListener(this, target));
		target.partnerImg = Utils.findRequiredViewAsType(source, R.id.partner_img, "field 'partnerImg'", ImageView.class);
		target.partnerText = Utils.findRequiredViewAsType(source, R.id.partner_text, "field 'partnerText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.partner_linear, "field 'partnerLinear' and method 'onViewClicked'");
		target.partnerLinear = Utils.castView(view, R.id.partner_linear, "field 'partnerLinear'", LinearLayout.class);
		partnerLinearView = view;
		view.setOnClickListener(new IndexLinearClickListener(this, target));
		target.shopCarImg = Utils.findRequiredViewAsType(source, R.id.shopCarImg, "field 'shopCarImg'", ImageView.class);
		target.shopCarText = Utils.findRequiredViewAsType(source, R.id.shopCarText, "field 'shopCarText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.shopCarLinear, "field 'shopCarLinear' and method 'onViewClicked'");
		target.shopCarLinear = Utils.castView(view, R.id.shopCarLinear, "field 'shopCarLinear'", LinearLayout.class);
		shopCarLinearView = view;
		view.setOnClickListener(new IndexLinearClickListener(this, target));
		target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
		target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.order_linear, "field 'orderLinear' and method 'onViewClicked'");
		target.orderLinear = Utils.castView(view, R.id.order_linear, "field 'orderLinear'", LinearLayout.class);
		orderLinearView = view;
		view.setOnClickListener(new IndexLinearClickListener(this, target));
		target.mainBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainBottomLinearLayout, "field 'mainBottomLinearLayout'", LinearLayout.class);
		target.mainBottomCardView = Utils.findRequiredViewAsType(source, R.id.mainBottomCardView, "field 'mainBottomCardView'", CardView.class);
		target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
		target.shopCarNumText = Utils.findRequiredViewAsType(source, R.id.shopCarNumText, "field 'shopCarNumText'", TextView.class);
		target.wholeRela = Utils.findRequiredViewAsType(source, R.id.whole_rela, "field 'wholeRela'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies target into a local before nulling the field, so the clearing below still reaches
		// the activity.
		IndexActivity target = this.target;
		// A second call fails fast instead of touching fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.indexImg = null;
		target.indexText = null;
		target.indexLinear = null;
		target.runshopImg = null;
		target.runshopText = null;
		target.runShopLinear = null;
		target.partnerImg = null;
		target.partnerText = null;
		target.partnerLinear = null;
		target.shopCarImg = null;
		target.shopCarText = null;
		target.shopCarLinear = null;
		target.orderImg = null;
		target.orderText = null;
		target.orderLinear = null;
		target.mainBottomLinearLayout = null;
		target.mainBottomCardView = null;
		target.fragmentContainer = null;
		target.shopCarNumText = null;
		target.wholeRela = null;

		// Listeners are removed before the kept views are nulled. After the null assignment this
		// binding has no reference left through which to remove them.
		indexLinearView.setOnClickListener(null);
		indexLinearView = null;
		runShopLinearView.setOnClickListener(null);
		runShopLinearView = null;
		partnerLinearView.setOnClickListener(null);
		partnerLinearView = null;
		shopCarLinearView.setOnClickListener(null);
		shopCarLinearView = null;
		orderLinearView.setOnClickListener(null);
		orderLinearView = null;
	}
}
