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

import unnamed.MyYEActivityLeftClickListener;

/**
 * Binds the views of MyYEActivity and wires its two click targets. Calls unbind() once when the
 * views go away.
 */
public class MyYEActivity_ViewBinding implements Unbinder {
  public MyYEActivity target;

  public View yueTXView;

  public View toolBarLeftRelaView;

  /**
   * Every lookup is required, so a missing id or wrong view type throws here and the screen fails
   * to bind. Keep ids and types in step with the layout.
   */
  @UiThread
  public MyYEActivity_ViewBinding(final MyYEActivity target, View source) {
    this.target = target;

    target.yueNumTextView = Utils.findRequiredViewAsType(source, 2131231573, "field 'yueNumTextView'", TextView.class);
    // The same view is both a field and a click target, so it is found once and then cast, rather
    // than looked up twice.
    View view = Utils.findRequiredView(source, 2131231575, "field 'yueTXTextView' and method 'onViewClicked'");
    target.yueTXTextView = Utils.castView(view, 2131231575, "field 'yueTXTextView'", TextView.class);
    // Kept so unbind() can remove the listener. The listener holds this binding and the target.
    yueTXView = view;
    view.setOnClickListener(new MyYEActivityLeftClickListener(this, target));
    target.yuesymxRecyclerView = Utils.findRequiredViewAsType(source, 2131231576, "field 'yuesymxRecyclerView'", RecyclerView.class);
    target.yueNestedScrol = Utils.findRequiredViewAsType(source, 2131231572, "field 'yueNestedScrol'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131231282, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, 2131231454, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, 2131231455, "field 'toolBarLeftPointImg'", ImageView.class);
    // The shared local is reused for the second click target. Each click view needs its own kept
    // field.
    view = Utils.findRequiredView(source, 2131231456, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, 2131231456, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new MyYEActivityLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, 2131231457, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, 2131231453, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, 2131231452, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, 2131231461, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, 2131231458, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, 2131231459, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, 2131231460, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, 2131231450, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, 2131231462, "field 'toolBarWholeLinear'", LinearLayout.class);
  }

  /**
   * Calling this a second time throws, because target is already null. Subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyYEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call is caught by the check above.
    this.target = null;

    target.yueNumTextView = null;
    target.yueTXTextView = null;
    target.yuesymxRecyclerView = null;
    target.yueNestedScrol = null;
    target.refreshLayout = null;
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

    // Listeners are dropped after the fields are nulled. Each listener holds the activity, and a
    // leftover one would keep it reachable from the view.
    yueTXView.setOnClickListener(null);
    yueTXView = null;
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
  }
}
