/*
 * Binds MyCDActivity's toolbar, balance text, record list, scroll container and refresh layout by
 * finding each view in the root view and storing it in the activity's public fields. It also puts
 * click listeners on the left toolbar area and on cdTXTextView. The constructor must run before
 * the activity touches any of those fields. unbind reverses it once, nulling every bound field and
 * removing both listeners.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

import unnamed.CDLeftClickListener;

public class MyCDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public MyCDActivity activity;

  /**
   * Saved only so unbind can remove the click listener from this view after the activity field is
   * cleared.
   */
  public View toolBarLeftRelaView;

  public View cdTXTextViewRef;

  @UiThread
  public MyCDActivity_ViewBinding(MyCDActivity activity, View view) {
    this.activity = activity;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, and the quoted description names the field in that error.
    activity.toolBarLeftImg = Utils.findRequiredViewAsType(view, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    View view1 = Utils.findRequiredView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    activity.toolBarLeftRela = Utils.castView(view1, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view1;
    // Each clickable view gets its own CDLeftClickListener instance, built with both this binding
    // and the activity.
    view1.setOnClickListener(new CDLeftClickListener(this, activity));
    activity.toolBarLeftText = Utils.findRequiredViewAsType(view, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    activity.toolBarCenterText = Utils.findRequiredViewAsType(view, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    activity.toolBarRightText = Utils.findRequiredViewAsType(view, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    activity.toolBarRightImg = Utils.findRequiredViewAsType(view, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    activity.toolBarRightImgRela = Utils.findRequiredViewAsType(view, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    activity.toolBarRightLinear = Utils.findRequiredViewAsType(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    activity.toolBar = Utils.findRequiredViewAsType(view, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    activity.toolBarWholeLinear = Utils.findRequiredViewAsType(view, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    activity.cdNumTextView = Utils.findRequiredViewAsType(view, R.id.cdNumTextView, "field 'cdNumTextView'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.cdTXTextView, "field 'cdTXTextView' and method 'onViewClicked'");
    activity.cdTXTextView = Utils.castView(view2, R.id.cdTXTextView, "field 'cdTXTextView'", TextView.class);
    // The clicked view is saved separately for the same reason as toolBarLeftRelaView: unbind
    // needs it after cdTXTextView is nulled.
    cdTXTextViewRef = view2;
    view2.setOnClickListener(new CDLeftClickListener(this, activity));
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.cdsymxRecyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.cdNestedScrol = Utils.findRequiredViewAsType(view, R.id.cdNestedScrol, "field 'cdNestedScrol'", NestedScrollView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field cleared before any view fields are touched,
    // so a repeated call throws instead of nulling the activity's fields a second time.
    MyCDActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolBarLeftImg = null;
    activity.toolBarLeftRela = null;
    activity.toolBarLeftText = null;
    activity.toolBarCenterText = null;
    activity.toolBarRightText = null;
    activity.toolBarRightImg = null;
    activity.toolBarRightImgRela = null;
    activity.toolBarRightLinear = null;
    activity.toolBar = null;
    activity.toolBarWholeLinear = null;
    activity.cdNumTextView = null;
    activity.cdTXTextView = null;
    activity.recyclerView = null;
    activity.cdNestedScrol = null;
    activity.refreshLayout = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // set to null just above.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    cdTXTextViewRef.setOnClickListener(null);
    cdTXTextViewRef = null;
  }
}
