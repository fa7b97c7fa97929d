/*
 * Binds the views of an order detail screen into fields of OrderDetailActivity, wires their click
 * listeners, and later undoes both. The constructor looks up each required view in source by id
 * and casts it to the field's type. For eight clickable views it also keeps the view in a field of
 * this binding and sets a LeaveMessageClickListener built from this binding and the target.
 * unbind() is meant to follow the constructor once. It clears every target field and detaches
 * those eight listeners.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.LeaveMessageClickListener;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
   * later unbind() call detects that bindings were already cleared.
   */
  public OrderDetailActivity target;

  /**
   * Clickable views are kept here as well as in the target. This lets unbind() still reach them to
   * detach their listeners after the target's fields have been nulled.
   */
  public View toolBarLeftView;

  public View confirmOderArrowView;

  public View qxddView;

  public View sqshView;

  public View zlydView;

  public View ljzfView;

  public View qrshView;

  public View lxkfView;

  /**
   * Must run on the UI thread with source being an inflated hierarchy that holds every id below. A
   * missing id or a view of the wrong class makes the Utils lookup throw, and the description
   * strings passed in name the field, and method, that failed.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    // Reused for each clickable view. The view is found untyped first, cast for the target field,
    // remembered in a binding field for unbind(), then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftView = view;
    // Each clickable view gets its own listener instance, all built from the same binding and
    // target pair.
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.spzjTitleText = Utils.findRequiredViewAsType(source, R.id.spzjTitleText, "field 'spzjTitleText'", TextView.class);
    target.spzjText = Utils.findRequiredViewAsType(source, R.id.spzjText, "field 'spzjText'", TextView.class);
    target.cdhqText = Utils.findRequiredViewAsType(source, R.id.cdhqText, "field 'cdhqText'", TextView.class);
    target.confirmOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmOrderRecyclerView, "field 'confirmOrderRecyclerView'", RecyclerView.class);
    target.confirmOderArrowImg = Utils.findRequiredViewAsType(source, R.id.confirmOderArrowImg, "field 'confirmOderArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear' and method 'onViewClicked'");
    target.confirmOderArrowLinear = Utils.castView(view, R.id.confirmOderArrowLinear, "field 'confirmOderArrowLinear'", LinearLayout.class);
    confirmOderArrowView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    target.shrdhText = Utils.findRequiredViewAsType(source, R.id.shrdhText, "field 'shrdhText'", TextView.class);
    target.shrText = Utils.findRequiredViewAsType(source, R.id.shrText, "field 'shrText'", TextView.class);
    target.dianpuText = Utils.findRequiredViewAsType(source, R.id.dianpuText, "field 'dianpuText'", TextView.class);
    target.shdzText = Utils.findRequiredViewAsType(source, R.id.shdzText, "field 'shdzText'", TextView.class);
    target.xiadanhaoText = Utils.findRequiredViewAsType(source, R.id.xiadanhaoText, "field 'xiadanhaoText'", TextView.class);
    target.xdsjText = Utils.findRequiredViewAsType(source, R.id.xdsjText, "field 'xdsjText'", TextView.class);
    target.payTypeText = Utils.findRequiredViewAsType(source, R.id.payTypeText, "field 'payTypeText'", TextView.class);
    // The six order action texts below all go to 'onViewClicked', which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.qxddText, "field 'qxddText' and method 'onViewClicked'");
    target.qxddText = Utils.castView(view, R.id.qxddText, "field 'qxddText'", TextView.class);
    qxddView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sqshText, "field 'sqshText' and method 'onViewClicked'");
    target.sqshText = Utils.castView(view, R.id.sqshText, "field 'sqshText'", TextView.class);
    sqshView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.zlydText, "field 'zlydText' and method 'onViewClicked'");
    target.zlydText = Utils.castView(view, R.id.zlydText, "field 'zlydText'", TextView.class);
    zlydView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lxkfText, "field 'lxkfText' and method 'onViewClicked'");
    target.lxkfText = Utils.castView(view, R.id.lxkfText, "field 'lxkfText'", TextView.class);
    lxkfView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ljzfText, "field 'ljzfText' and method 'onViewClicked'");
    target.ljzfText = Utils.castView(view, R.id.ljzfText, "field 'ljzfText'", TextView.class);
    ljzfView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrshText, "field 'qrshText' and method 'onViewClicked'");
    target.qrshText = Utils.castView(view, R.id.qrshText, "field 'qrshText'", TextView.class);
    qrshView = view;
    view.setOnClickListener(new LeaveMessageClickListener(this, target));
    target.yhqNumText = Utils.findRequiredViewAsType(source, R.id.yhqNumText, "field 'yhqNumText'", TextView.class);
    target.cdhqLinear = Utils.findRequiredViewAsType(source, R.id.cdhqLinear, "field 'cdhqLinear'", LinearLayout.class);
    target.yhqLinear = Utils.findRequiredViewAsType(source, R.id.yhqLinear, "field 'yhqLinear'", LinearLayout.class);
    // These three are bound as plain View with no cast, so any view class at these ids is
    // accepted.
    target.oderArrowBar = Utils.findRequiredView(source, R.id.oderArrowBar, "field 'oderArrowBar'");
    target.bar1 = Utils.findRequiredView(source, R.id.bar1, "field 'bar1'");
    target.bar2 = Utils.findRequiredView(source, R.id.bar2, "field 'bar2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before this.target is cleared, so the field resets below can
    // still reach the activity.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarWholeLinear = null;
    target.toolBarLeftRela = null;
    target.toolBarLeftImg = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.spzjTitleText = null;
    target.spzjText = null;
    target.cdhqText = null;
    target.confirmOrderRecyclerView = null;
    target.confirmOderArrowImg = null;
    target.confirmOderArrowLinear = null;
    target.shrdhText = null;
    target.shrText = null;
    target.dianpuText = null;
    target.shdzText = null;
    target.xiadanhaoText = null;
    target.xdsjText = null;
    target.payTypeText = null;
    target.qxddText = null;
    target.sqshText = null;
    target.zlydText = null;
    target.lxkfText = null;
    target.ljzfText = null;
    target.qrshText = null;
    target.yhqNumText = null;
    target.cdhqLinear = null;
    target.yhqLinear = null;
    target.oderArrowBar = null;
    target.bar1 = null;
    target.bar2 = null;

    // Only the eight views remembered in the constructor carry listeners from this binding. Each
    // listener is removed before its reference is dropped; the other target fields were only
    // nulled above.
    toolBarLeftView.setOnClickListener(null);
    toolBarLeftView = null;
    confirmOderArrowView.setOnClickListener(null);
    confirmOderArrowView = null;
    qxddView.setOnClickListener(null);
    qxddView = null;
    sqshView.setOnClickListener(null);
    sqshView = null;
    zlydView.setOnClickListener(null);
    zlydView = null;
    ljzfView.setOnClickListener(null);
    ljzfView = null;
    qrshView.setOnClickListener(null);
    qrshView = null;
    lxkfView.setOnClickListener(null);
    lxkfView = null;
  }
}
