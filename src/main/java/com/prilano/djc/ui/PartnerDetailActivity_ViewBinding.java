/*
 * Connects a PartnerDetailActivity to the views under a root view and later releases them. The
 * constructor looks up each view the activity holds by id, writes it into the activity's fields,
 * and attaches a PartnerDetailToolBarLeftListener to three clickable views. The binding keeps its
 * own references to those three views so that unbind can still detach their listeners after it has
 * nulled the activity's fields. The constructor must run on the UI thread once the layout exists,
 * and unbind works only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.PartnerDetailToolBarLeftListener;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  public PartnerDetailActivity target;

  /**
   * These raw view references exist only so unbind can remove the click listeners set in the
   * constructor, because the activity's own fields are nulled before that happens.
   */
  public View toolBarLeftRelaView;

  public View orderArrowLinearView;

  public View callPhoneLinearView;

  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view has another type. A layout change that drops or retypes any of these
    // views therefore fails here at bind time, not later as a null field.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // A clickable view is first fetched untyped so the same View can be stored for listener
    // removal, then cast for the activity's typed field. The description names the field and the
    // click method for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // A new PartnerDetailToolBarLeftListener is built from this binding and the activity. The same
    // listener class is also used below for the order arrow row and the call row.
    view.setOnClickListener(new PartnerDetailToolBarLeftListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.myhhritemDetailCircleImageView = Utils.findRequiredViewAsType(source, R.id.myhhritemDetailCircleImageView, "field 'myhhritemDetailCircleImageView'", CircleImageView.class);
    target.myhhritemDetailNameText = Utils.findRequiredViewAsType(source, R.id.myhhritemDetailNameText, "field 'myhhritemDetailNameText'", TextView.class);
    target.myhhritemDetailPhoneImg = Utils.findRequiredViewAsType(source, R.id.myhhritemDetailPhoneImg, "field 'myhhritemDetailPhoneImg'", ImageView.class);
    target.myhhritemDetailAddressText = Utils.findRequiredViewAsType(source, R.id.myhhritemDetailAddressText, "field 'myhhritemDetailAddressText'", TextView.class);
    target.hhrDetailZJOrderTimeText = Utils.findRequiredViewAsType(source, R.id.hhrDetailZJOrderTimeText, "field 'hhrDetailZJOrderTimeText'", TextView.class);
    target.hhrDetailZJOrderStatusText = Utils.findRequiredViewAsType(source, R.id.hhrDetailZJOrderStatusText, "field 'hhrDetailZJOrderStatusText'", TextView.class);
    // The field name differs from the id: recyclerView is bound from hhrDetailZJOrderRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hhrDetailZJOrderRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hhrDetailZJOrderArrowImg = Utils.findRequiredViewAsType(source, R.id.hhrDetailZJOrderArrowImg, "field 'hhrDetailZJOrderArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hhrDetailZJOrderArrowLinear, "field 'hhrDetailZJOrderArrowLinear' and method 'onViewClicked'");
    target.hhrDetailZJOrderArrowLinear = Utils.castView(view, R.id.hhrDetailZJOrderArrowLinear, "field 'hhrDetailZJOrderArrowLinear'", LinearLayout.class);
    orderArrowLinearView = view;
    view.setOnClickListener(new PartnerDetailToolBarLeftListener(this, target));
    // These two are bound as plain View with no cast, so a view of any type with these ids is
    // accepted.
    target.oderArrowBar = Utils.findRequiredView(source, R.id.oderArrowBar, "field 'oderArrowBar'");
    target.oderArrowTopBar = Utils.findRequiredView(source, R.id.oderArrowTopBar, "field 'oderArrowTopBar'");
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.callPhoneLinear, "field 'callPhoneLinear' and method 'onViewClicked'");
    target.callPhoneLinear = Utils.castView(view, R.id.callPhoneLinear, "field 'callPhoneLinear'", LinearLayout.class);
    callPhoneLinearView = view;
    view.setOnClickListener(new PartnerDetailToolBarLeftListener(this, target));
    target.hhrDetailZJOrderWholeLinear = Utils.findRequiredViewAsType(source, R.id.hhrDetailZJOrderWholeLinear, "field 'hhrDetailZJOrderWholeLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a repeated
    // unbind throw, instead of clearing an already released activity.
    PartnerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer holds its views.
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
    target.myhhritemDetailCircleImageView = null;
    target.myhhritemDetailNameText = null;
    target.myhhritemDetailPhoneImg = null;
    target.myhhritemDetailAddressText = null;
    target.hhrDetailZJOrderTimeText = null;
    target.hhrDetailZJOrderStatusText = null;
    target.recyclerView = null;
    target.hhrDetailZJOrderArrowImg = null;
    target.hhrDetailZJOrderArrowLinear = null;
    target.oderArrowBar = null;
    target.oderArrowTopBar = null;
    target.problemView = null;
    target.refreshLayout = null;
    target.callPhoneLinear = null;
    target.hhrDetailZJOrderWholeLinear = null;

    // Listeners are removed through the stored views and not through target's fields, because
    // those fields were just set to null.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    orderArrowLinearView.setOnClickListener(null);
    orderArrowLinearView = null;
    callPhoneLinearView.setOnClickListener(null);
    callPhoneLinearView = null;
  }
}
