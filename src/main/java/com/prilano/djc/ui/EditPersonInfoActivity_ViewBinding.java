/*
 * Wires the edit-name activity's views for Butter Knife. The constructor looks up each view by id
 * under the given root, stores it in the matching public field of the activity, and attaches click
 * listeners to the back area and the submit button. Those two clickable views are also kept in
 * this object, so unbind can detach their listeners after the activity's fields are nulled. unbind
 * reverses the constructor and may be called only once.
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

import unnamed.EditPersonInfoClickListener;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as already
   * released.
   */
  public EditPersonInfoActivity target;

  /**
   * Held apart from the activity's fields so the listeners can still be removed after those fields
   * are cleared.
   */
  public View toolBarLeftRelaView;
  public View submitTextViewView;

  /**
   * Touches views, so it must run on the UI thread. The findRequired helpers throw if an id is
   * missing from the layout or the view has the wrong type, and the quoted field text names the
   * culprit in the message.
   */
  @UiThread
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // Found as a plain View first and cast afterwards, so the same reference can be stored in the
    // field, saved for unbind and given a listener. The description names onViewClicked as the
    // handler.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new EditPersonInfoClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.personNameText = Utils.findRequiredViewAsType(source, R.id.personNameText, "field 'personNameText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submitTextView, "field 'submitTextView'", TextView.class);
    submitTextViewView = view;
    view.setOnClickListener(new EditPersonInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // A second call fails at once, because the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.personNameText = null;
    target.submitTextView = null;

    // Listeners are removed last, through the saved view references, because the activity's own
    // fields are already null at this point.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    submitTextViewView.setOnClickListener(null);
    submitTextViewView = null;
  }
}
