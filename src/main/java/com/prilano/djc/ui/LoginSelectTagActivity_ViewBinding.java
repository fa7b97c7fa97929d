/*
 * Generated view binding for LoginSelectTagActivity. It looks up each view by id in the source
 * view and assigns it to the matching public field of the activity. The clear icon and the Next
 * button are kept in fields and given LoginSelectTagClickListener, which receives both this
 * binding and the target. unbind reverses the work by nulling every field and detaching both click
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
import com.soldalio.baselibrary.flowlayout.TagFlowLayout;

import unnamed.LoginSelectTagClickListener;

public class LoginSelectTagActivity_ViewBinding implements Unbinder {
    public LoginSelectTagActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the target's fields have been
     * cleared.
     */
    public View clearImgView;
    public View nextView;

    @UiThread
    public LoginSelectTagActivity_ViewBinding(LoginSelectTagActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view has another
        // type, so the layout must define every one of these ids.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftRela = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_rela, "field 'toolBarLeftRela'", RelativeLayout.class);
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_text, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.tool_bar_center_Text, "field 'toolBarCenterText'", TextView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_Text, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_img, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_img_rela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_linear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.tool_bar_whole_linear, "field 'toolBarWholeLinear'", LinearLayout.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.yqmEditText = Utils.findRequiredViewAsType(source, R.id.yqm_edittext, "field 'yqmEditText'", EditText.class);
        View view;
        // The description names both the field and onViewClicked, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.clear_img, "field 'clearImg' and method 'onViewClicked'");
        target.clearImg = Utils.castView(view, R.id.clear_img, "field 'clearImg'", ImageView.class);
        clearImgView = view;
        view.setOnClickListener(new LoginSelectTagClickListener(this,target));
        target.yqmBar = Utils.findRequiredView(source, R.id.yqm_bar, "field 'yqmBar'");
        view = Utils.findRequiredView(source, R.id.next_textView, "field 'nextTextView' and method 'onViewClicked'");
        target.nextTextView = Utils.castView(view, R.id.next_textView, "field 'nextTextView'", TextView.class);
        nextView = view;
        view.setOnClickListener(new LoginSelectTagClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSelectTagActivity target = this.target;
        // A second unbind fails here because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;

        // Nulling the fields lets the activity release its views; code that runs after this, such
        // as updateNextButton, sees null view fields.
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
        target.flowlayout = null;
        target.yqmEditText = null;
        target.clearImg = null;
        target.yqmBar = null;
        target.nextTextView = null;

        clearImgView.setOnClickListener(null);
        clearImgView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
