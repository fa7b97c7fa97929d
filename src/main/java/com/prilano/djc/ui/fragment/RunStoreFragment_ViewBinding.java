/*
 * Connects a RunStoreFragment to the views of its layout and undoes that link later. The
 * constructor looks up each view by resource id inside the given source view and stores it in a
 * field of the fragment. Three of those views also get a ToolBarRightClickListener, and each is
 * kept in a field of this object as well. unbind clears the fragment's fields and those listeners;
 * it must follow construction and works only once.
 */
package com.prilano.djc.ui.fragment;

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

import unnamed.ToolBarRightClickListener;

public class RunStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still active.
   */
  public RunStoreFragment target;

  /**
   * Holds the same view as target.toolBarLeftRela, but stays in this object so unbind can remove
   * its listener after the fragment's field is cleared.
   */
  public View toolBarLeftRelaView;

  public View toolBarRightLinearView;

  public View reloadTextView;

  /**
   * Each Utils lookup fails at once if the id is absent from the source view or the view has a
   * different type, so a layout missing any of these ids cannot be bound at all.
   */
  @UiThread
  public RunStoreFragment_ViewBinding(RunStoreFragment target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // The description names both the field and the click method, so a lookup failure here reports
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // Every clickable view gets its own ToolBarRightClickListener instance, built from this
    // binding and the fragment; the left area, the right area and the reload text all use this
    // same class.
    view.setOnClickListener(new ToolBarRightClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    view.setOnClickListener(new ToolBarRightClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.problemView = Utils.findRequiredViewAsType(source, R.id.problemView, "field 'problemView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    // Third and last view wired for clicks, looked up and cast in two steps like the other two.
    view = Utils.findRequiredView(source, R.id.reloadText, "field 'reloadText' and method 'onViewClicked'");
    target.reloadText = Utils.castView(view, R.id.reloadText, "field 'reloadText'", TextView.class);
    reloadTextView = view;
    view.setOnClickListener(new ToolBarRightClickListener(this, target));
    target.loadErrorLinear = Utils.findRequiredViewAsType(source, R.id.loadErrorLinear, "field 'loadErrorLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunStoreFragment target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above sees the bindings as gone even if a later step
    // fails.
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
    target.problemView = null;
    target.refreshLayout = null;
    target.toolBarLeftPointImg = null;
    target.toolBarCenterImg = null;
    target.noDataLinear = null;
    target.reloadText = null;
    target.loadErrorLinear = null;

    // Listeners are removed through this object's own references, because the fragment's copies of
    // these views were already set to null above.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
    reloadTextView.setOnClickListener(null);
    reloadTextView = null;
  }
}
