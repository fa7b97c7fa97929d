/*
 * Binds MyPartnerActivity's toolbar views, list, refresh layout and its problem, no-data and
 * load-error views into the activity's public fields. Click listeners go on the left toolbar area
 * and on the reload text. The views are looked up in the layout passed to the constructor, which
 * must run before the activity uses its fields. unbind, allowed once, clears every bound field and
 * removes both listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.PartnerLeftClickListener;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value here makes unbind throw.
   */
  public MyPartnerActivity activity;

  /**
   * Kept so unbind can detach the listener after activity.toolBarLeftRela is cleared.
   */
  public View toolBarLeftRelaView;

  /**
   * Plays the same role for the reload text that toolBarLeftRelaView plays for the toolbar area.
   */
  public View reloadTextView;

  @UiThread
  public MyPartnerActivity_ViewBinding(MyPartnerActivity activity, View view) {
    this.activity = activity;

    // Lookups fail with an error naming the quoted field if the id is absent or the view cannot be
    // cast to the requested class.
    activity.toolBarLeftImg = Utils.findRequiredViewAsType(view, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    View view1 = Utils.findRequiredView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    activity.toolBarLeftRela = Utils.castView(view1, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view1;
    // A new PartnerLeftClickListener is built per clickable view, each holding this binding and
    // the activity.
    view1.setOnClickListener(new PartnerLeftClickListener(this, activity));
    activity.toolBarLeftText = Utils.findRequiredViewAsType(view, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    activity.toolBarCenterText = Utils.findRequiredViewAsType(view, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    activity.toolBarRightText = Utils.findRequiredViewAsType(view, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    activity.toolBarRightImg = Utils.findRequiredViewAsType(view, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    activity.toolBarRightImgRela = Utils.findRequiredViewAsType(view, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    activity.toolBarRightLinear = Utils.findRequiredViewAsType(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    activity.toolBar = Utils.findRequiredViewAsType(view, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    activity.toolBarWholeLinear = Utils.findRequiredViewAsType(view, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.problemView = Utils.findRequiredViewAsType(view, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.noDataLinear = Utils.findRequiredViewAsType(view, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    activity.reloadText = Utils.castView(view2, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view2;
    // The reload text gets the same listener class as the left toolbar area, in its own instance.
    view2.setOnClickListener(new PartnerLeftClickListener(this, activity));
    activity.loadErrorLinear = Utils.findRequiredViewAsType(view, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means any later unbind call hits the
    // exception instead of repeating the clearing.
    MyPartnerActivity activity = this.activity;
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
    activity.recyclerView = null;
    activity.problemView = null;
    activity.refreshLayout = null;
    activity.noDataLinear = null;
    activity.reloadText = null;
    activity.loadErrorLinear = null;

    // The saved references are used here because the activity's own fields for these views are
    // already null.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
