/*
 * Wires a YETXActivity to its layout. The constructor finds each required view by id under the
 * source view and assigns it to the matching target field. It attaches a YETXLeftClickListener,
 * built from this binding and the target, to the toolbar's left area and to txTextView. unbind
 * reverses this once: it drops the target, sets all 18 view fields to null and removes both click
 * listeners. A second unbind call throws IllegalStateException.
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

import unnamed.YETXLeftClickListener;

public class YETXActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  public YETXActivity target;

  /**
   * Stored separately from the target's field so unbind can still remove the listener after that
   * field is set to null.
   */
  public View toolBarLeftRelaView;

  public View txTextClickView;

  @UiThread
  public YETXActivity_ViewBinding(final YETXActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // missing or the view is not of the expected class.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // For views that need both a field and a listener, the plain View is fetched once, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new YETXLeftClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.txdTypeText = Utils.findRequiredViewAsType(source, R.id.txdTypeText, "field 'txdTypeText'", TextView.class);
    target.txNumEditText = Utils.findRequiredViewAsType(source, R.id.txNumEditText, "field 'txNumEditText'", EditText.class);
    target.ktxNumTypeText = Utils.findRequiredViewAsType(source, R.id.ktxNumTypeText, "field 'ktxNumTypeText'", TextView.class);
    target.ktxNumText = Utils.findRequiredViewAsType(source, R.id.ktxNumText, "field 'ktxNumText'", TextView.class);
    target.azydbltxdTypeText = Utils.findRequiredViewAsType(source, R.id.azydbltxdTypeText, "field 'azydbltxdTypeText'", TextView.class);
    target.txcghdzdTypeText = Utils.findRequiredViewAsType(source, R.id.txcghdzdTypeText, "field 'txcghdzdTypeText'", TextView.class);
    target.cdbyedyNumText = Utils.findRequiredViewAsType(source, R.id.cdbyedyNumText, "field 'cdbyedyNumText'", TextView.class);
    // txTextView is both a target field and a click source, fetched the same way as the left
    // toolbar area.
    view = Utils.findRequiredView(source, R.id.txTextView, "field 'txTextView' and method 'onViewClicked'");
    target.txTextView = Utils.castView(view, R.id.txTextView, "field 'txTextView'", TextView.class);
    txTextClickView = view;
    // A new instance of the same listener class, with the same binding and target as the left
    // area's listener.
    view.setOnClickListener(new YETXLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YETXActivity target = this.target;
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
    target.txdTypeText = null;
    target.txNumEditText = null;
    target.ktxNumTypeText = null;
    target.ktxNumText = null;
    target.azydbltxdTypeText = null;
    target.txcghdzdTypeText = null;
    target.cdbyedyNumText = null;
    target.txTextView = null;

    // Listeners are removed through the views kept in this binding, since the target's fields for
    // them were set to null above.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    txTextClickView.setOnClickListener(null);
    txTextClickView = null;
  }
}
