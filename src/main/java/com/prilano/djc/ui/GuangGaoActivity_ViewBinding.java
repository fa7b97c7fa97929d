/*
 * Binds GuangGaoActivity's two clickable views. The constructor finds the text and the image under
 * source, casts them into the activity's fields, keeps its own references and gives each view a
 * GuangGaoClickListener holding this binding and the activity. unbind, allowed once, nulls the
 * activity fields and detaches both listeners through the kept references.
 */
package com.prilano.djc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilano.djc.R;

import unnamed.GuangGaoClickListener;

public class GuangGaoActivity_ViewBinding implements Unbinder {
  public GuangGaoActivity target;

  public View tgggTextView;

  public View guanggaoImgView;

  @UiThread
  public GuangGaoActivity_ViewBinding(final GuangGaoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, if tggg_text is missing from source or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tggg_text, "field 'tgggText' and method 'onViewClicked'");
    target.tgggText = Utils.castView(view, R.id.tggg_text, "field 'tgggText'", TextView.class);
    tgggTextView = view;
    view.setOnClickListener(new GuangGaoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.guanggao_img, "field 'guanggaoImg' and method 'onViewClicked'");
    target.guanggaoImg = Utils.castView(view, R.id.guanggao_img, "field 'guanggaoImg'", ImageView.class);
    guanggaoImgView = view;
    view.setOnClickListener(new GuangGaoClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangGaoActivity target = this.target;
    // target doubles as the bound flag, so repeated unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgggText = null;
    target.guanggaoImg = null;

    // The binding's own references stay valid after the activity fields are nulled, which is why
    // the listeners are removed through them last.
    tgggTextView.setOnClickListener(null);
    tgggTextView = null;
    guanggaoImgView.setOnClickListener(null);
    guanggaoImgView = null;
  }
}
