/*
 * Connects a PaySuccessActivity to the views under a root view and later releases them. The
 * constructor assigns each typed view field of the activity by id. It also attaches a separate
 * PaySuccessToolBarLeftListener, built from this binding and the activity, to toolBarLeftRela,
 * jxgwText and ckddText, the three ids that the activity's onViewClicked switches on. unbind
 * clears those fields and listeners and can run only once.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.PaySuccessToolBarLeftListener;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  public PaySuccessActivity target;

  /**
   * The three clickable views are kept here untyped so that unbind can still reach them after the
   * activity's fields are nulled.
   */
  public View toolBarLeftRelaView;

  public View jxgwTextView;

  public View ckddTextView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing under source or has another class, these required lookups throw
    // IllegalStateException with the field named in the message. Once the constructor returns,
    // every field bound here is therefore non-null.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // Calling findRequiredView and then castView keeps the untyped View for the stored reference
    // and the listener, and gives the activity the typed one.
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    view.setOnClickListener(new PaySuccessToolBarLeftListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    target.paySuccessImg = Utils.findRequiredViewAsType(source, R.id.paySuccessImg, "field 'paySuccessImg'", ImageView.class);
    target.paySuccessPointText = Utils.findRequiredViewAsType(source, R.id.paySuccessPointText, "field 'paySuccessPointText'", TextView.class);
    target.dingdanhaoText = Utils.findRequiredViewAsType(source, R.id.dingdanhaoText, "field 'dingdanhaoText'", TextView.class);
    target.ddjeNumText = Utils.findRequiredViewAsType(source, R.id.ddjeNumText, "field 'ddjeNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jxgwText, "field 'jxgwText' and method 'onViewClicked'");
    target.jxgwText = Utils.castView(view, R.id.jxgwText, "field 'jxgwText'", TextView.class);
    jxgwTextView = view;
    view.setOnClickListener(new PaySuccessToolBarLeftListener(this, target));
    view = Utils.findRequiredView(source, R.id.ckddText, "field 'ckddText' and method 'onViewClicked'");
    target.ckddText = Utils.castView(view, R.id.ckddText, "field 'ckddText'", TextView.class);
    ckddTextView = view;
    view.setOnClickListener(new PaySuccessToolBarLeftListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind finds target null and throws, because this check runs before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The eighteen fields set in the constructor are all nulled; they are the same set the
    // activity declares with BindView.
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
    target.paySuccessImg = null;
    target.paySuccessPointText = null;
    target.dingdanhaoText = null;
    target.ddjeNumText = null;
    target.jxgwText = null;
    target.ckddText = null;

    // Detaching the listeners removes the views' references to the listener objects, which were
    // built with this binding and the activity.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    jxgwTextView.setOnClickListener(null);
    jxgwTextView = null;
    ckddTextView.setOnClickListener(null);
    ckddTextView = null;
  }
}
