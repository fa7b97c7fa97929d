/*
 * Looks up the login screen's views by id and assigns them to LoginActivity's public fields. It
 * also attaches click listeners to the five clickable views, and unbind reverses every assignment.
 * Lookups use the required-view helpers, which throw when a view is missing or has the wrong type.
 * The clickable views are also kept in this object's fields so that unbind can detach their
 * listeners.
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

import unnamed.ToolbarLeftClickListener;
import unnamed.LoginClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw rather than silently do nothing.
     */
    public LoginActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can remove that
     * listener after the activity's fields are cleared.
     */
    public View toolBarLeftRelaView;
    public View clearImgView;
    public View getCodeView;
    public View submitView;
    public View loginxyView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Views with no click handling are found and cast in one step; the description string
        // names the field in the error raised when the lookup fails.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        View view;
        // Clickable views are found and then cast separately, because the same view also receives
        // a listener. The toolbar's left area uses ToolbarLeftClickListener; the other four use
        // LoginClickListener.
        view = Utils.findRequiredView(source, R.id.toolbar_left_rela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.toolbar_left_rela, "field 'toolBarLeftRela'", RelativeLayout.class);
        toolBarLeftRelaView = view;
        view.setOnClickListener(new ToolbarLeftClickListener(this, target));
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbar_left_text, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolbar_center_text, "field 'toolBarCenterText'", TextView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img_rela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_right_linear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_whole_linear, "field 'toolBarWholeLinear'", LinearLayout.class);
        target.loginLogoImg = Utils.findRequiredViewAsType(source, R.id.login_logo_img, "field 'loginLogoImg'", ImageView.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearImg, "field 'clearImg' and method 'onViewClicked'");
        target.clearImg = Utils.castView(view, R.id.clearImg, "field 'clearImg'", ImageView.class);
        clearImgView = view;
        // Each clickable view gets its own listener instance, built with this binding and the
        // target activity.
        view.setOnClickListener(new LoginClickListener(this, target));
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getCodeTextView, "field 'getCodeTextView' and method 'onViewClicked'");
        target.getCodeTextView = Utils.castView(view, R.id.getCodeTextView, "field 'getCodeTextView'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submitTextView, "field 'submitTextView' and method 'onViewClicked'");
        target.submitTextView = Utils.castView(view, R.id.submitTextView, "field 'submitTextView'", TextView.class);
        submitView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.loginxyTextView, "field 'loginxyTextView' and method 'onViewClicked'");
        target.loginxyTextView = Utils.castView(view, R.id.loginxyTextView, "field 'loginxyTextView'", TextView.class);
        loginxyView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        // These are plain View fields, so no cast is needed.
        target.phoneBar = Utils.findRequiredView(source, R.id.phoneBar, "field 'phoneBar'");
        target.codeBar = Utils.findRequiredView(source, R.id.codeBar, "field 'codeBar'");
    }

    /**
     * May be called only once. The target is cleared first, so a second call reaches the
     * exception. All bound fields are set to null, so the activity holds no views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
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
        target.loginLogoImg = null;
        target.phoneEditText = null;
        target.clearImg = null;
        target.codeEditText = null;
        target.getCodeTextView = null;
        target.submitTextView = null;
        target.loginxyTextView = null;
        target.phoneBar = null;
        target.codeBar = null;

        // Listeners are removed so the views no longer hold references to the listener objects
        // built with this binding and the activity.
        toolBarLeftRelaView.setOnClickListener(null);
        toolBarLeftRelaView = null;
        clearImgView.setOnClickListener(null);
        clearImgView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        loginxyView.setOnClickListener(null);
        loginxyView = null;
    }
}
