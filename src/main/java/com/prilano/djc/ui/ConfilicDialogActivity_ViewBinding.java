/*
 * Connects the dialog's six text views by id under the source view and puts click listeners on the
 * cancel and OK buttons. Each lookup is required, so a missing id fails during construction. Both
 * buttons get a CancelClickListener, and both views are kept here so unbind can remove those
 * listeners after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.CancelClickListener;

public class ConfilicDialogActivity_ViewBinding implements Unbinder {
  public ConfilicDialogActivity target;

  /**
   * Kept so unbind can still reach the buttons after nulling the target fields.
   */
  public View viewBtnCacelbase;

  public View viewBtnOKbase;

  @UiThread
  public ConfilicDialogActivity_ViewBinding(final ConfilicDialogActivity target, View source) {
    this.target = target;

    View view;
    target.tishiTextView = Utils.findRequiredViewAsType(source, R.id.tishi_textView, "field 'tishiTextView'", TextView.class);
    target.baseContentText = Utils.findRequiredViewAsType(source, R.id.base_content_text, "field 'baseContentText'", TextView.class);
    target.hengxian = Utils.findRequiredViewAsType(source, R.id.hengxian, "field 'hengxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cacelbase, "field 'btnCacelbase' and method 'onViewClicked'");
    target.btnCacelbase = Utils.castView(view, R.id.btn_cacelbase, "field 'btnCacelbase'", TextView.class);
    viewBtnCacelbase = view;
    view.setOnClickListener(new CancelClickListener(this,target));
    target.shuxian = Utils.findRequiredViewAsType(source, R.id.shuxian, "field 'shuxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_OKbase, "field 'btnOKbase' and method 'onViewClicked'");
    target.btnOKbase = Utils.castView(view, R.id.btn_OKbase, "field 'btnOKbase'", TextView.class);
    viewBtnOKbase = view;
    // The OK button gets the same CancelClickListener type as cancel, built from this binding and
    // the target.
    view.setOnClickListener(new CancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets this.target be nulled first, which makes a repeated call throw.
    ConfilicDialogActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tishiTextView = null;
    target.baseContentText = null;
    target.hengxian = null;
    target.btnCacelbase = null;
    target.shuxian = null;
    target.btnOKbase = null;

    viewBtnCacelbase.setOnClickListener(null);
    viewBtnCacelbase = null;
    viewBtnOKbase.setOnClickListener(null);
    viewBtnOKbase = null;
  }
}
