/*
 * Connects PersonInfoActivity's annotated view fields to views found under a source view, and sets
 * four click listeners: one each for the toolbar back area, the avatar row, the name row and the
 * shop type row. Each clickable view is stored on the target and also kept in a field here, so
 * unbind can detach its listener. The constructor does all the binding at once; unbind reverses it
 * and may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.PersonHeadClickListener;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    public PersonInfoActivity target;

    /**
     * Holds toolBarLeftRela. The next three fields hold personHeadLinear, personNameLinear and
     * personShTypeLinear, in that order, so unbind can clear their listeners.
     */
    public View view2131231456;
    public View view2131231216;
    public View view2131231221;
    public View view2131231225;

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing from the layout or the view has
        // another type, so the layout must contain every one of these ids.
        target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
        target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
        // Clickable views are first looked up without a type, then cast, kept in a field, and
        // given a new PersonHeadClickListener that holds this binding and the target.
        view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
        target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
        view2131231456 = view;
        view.setOnClickListener(new PersonHeadClickListener(this, target));
        target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
        target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
        target.toolBarCenterImg = Utils.findRequiredViewAsType(source, R.id.toolBarCenterImg, "field 'toolBarCenterImg'", ImageView.class);
        target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
        target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
        target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
        target.toolBarRightLinear = Utils.findRequiredViewAsType(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
        target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
        target.personHeadImg = Utils.findRequiredViewAsType(source, R.id.personHeadImg, "field 'personHeadImg'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.personHeadLinear, "field 'personHeadLinear' and method 'onViewClicked'");
        target.personHeadLinear = Utils.castView(view, R.id.personHeadLinear, "field 'personHeadLinear'", LinearLayout.class);
        view2131231216 = view;
        view.setOnClickListener(new PersonHeadClickListener(this, target));
        target.personNameText = Utils.findRequiredViewAsType(source, R.id.personNameText, "field 'personNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personNameLinear, "field 'personNameLinear' and method 'onViewClicked'");
        target.personNameLinear = Utils.castView(view, R.id.personNameLinear, "field 'personNameLinear'", LinearLayout.class);
        view2131231221 = view;
        view.setOnClickListener(new PersonHeadClickListener(this, target));
        target.personShTypeText = Utils.findRequiredViewAsType(source, R.id.personShTypeText, "field 'personShTypeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personShTypeLinear, "field 'personShTypeLinear' and method 'onViewClicked'");
        target.personShTypeLinear = Utils.castView(view, R.id.personShTypeLinear, "field 'personShTypeLinear'", LinearLayout.class);
        view2131231225 = view;
        view.setOnClickListener(new PersonHeadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null drops the activity's references to its views.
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
        target.personHeadImg = null;
        target.personHeadLinear = null;
        target.personNameText = null;
        target.personNameLinear = null;
        target.personShTypeText = null;
        target.personShTypeLinear = null;

        // Removing the listeners drops their references to this binding and to the activity.
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
        view2131231216.setOnClickListener(null);
        view2131231216 = null;
        view2131231221.setOnClickListener(null);
        view2131231221 = null;
        view2131231225.setOnClickListener(null);
        view2131231225 = null;
    }
}
