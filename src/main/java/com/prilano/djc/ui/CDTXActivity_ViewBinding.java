/*
 * Connects CDTXActivity's fields to the views found by id under the source view, and puts click
 * listeners on the back container and on the submit view. Each lookup is required, so a missing id
 * fails during construction. The two clickable views are also kept in this binding so unbind can
 * remove their listeners after it clears the activity's fields. The clickable ids match the ones
 * listed in CDTXActivity's @OnClick, whose onViewClicked switches on them. unbind works only once;
 * a second call throws.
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

import unnamed.CDTXLeftClickListener;

public class CDTXActivity_ViewBinding implements Unbinder {
  public CDTXActivity target;

  /**
   * Holds the back container so its listener can be removed in unbind after target.toolBarLeftRela
   * is nulled.
   */
  public View viewToolBarLeftRela;

  /**
   * Same role as viewToolBarLeftRela, for the submit view.
   */
  public View viewTxTextView;

  @UiThread
  public CDTXActivity_ViewBinding(final CDTXActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // The view is fetched once and shared by the target field, this binding's field and the
    // listener, so clearing one reference does not affect the others.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    viewToolBarLeftRela = view;
    // The listener receives both this binding and the target activity.
    view.setOnClickListener(new CDTXLeftClickListener(this,target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    // Unlike the left container, the right container is bound as a plain field with no listener,
    // so it has no entry in the unbind listener cleanup.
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
    // The submit view is also what updateSubmitState enables or dims in the activity.
    view = Utils.findRequiredView(source, R.id.txTextView, "field 'txTextView' and method 'onViewClicked'");
    target.txTextView = Utils.castView(view, R.id.txTextView, "field 'txTextView'", TextView.class);
    viewTxTextView = view;
    view.setOnClickListener(new CDTXLeftClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the fields; a repeated call then finds null
    // and throws.
    CDTXActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // The listeners are removed after the target fields are nulled; this binding's own view
    // references make that possible.
    viewToolBarLeftRela.setOnClickListener(null);
    viewToolBarLeftRela = null;
    viewTxTextView.setOnClickListener(null);
    viewTxTextView = null;
  }
}
