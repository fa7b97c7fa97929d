/*
 * Binds a PartnerFragment's views from an inflated layout and releases them again. The constructor
 * looks up each required id in source and stores typed references on the fragment's fields. For
 * each clickable id it also keeps the raw View in a field of this binding and attaches a listener
 * built from this binding and the target: a TxClickListener for the withdraw text and a
 * PartnerClickListener for every other view. unbind() undoes this by nulling the fragment fields,
 * removing each listener and dropping the stored views. The constructor must run on the UI thread
 * first, and unbind() may be called only once.
 */
package com.prilano.djc.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.PartnerClickListener;
import unnamed.TxClickListener;

/**
 * Keeps the target plus one View per click-bound id, so unbind() can detach exactly the listeners
 * the constructor attached, even after the fragment's own fields are nulled.
 */
public class PartnerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  public PartnerFragment target;

  /**
   * Same object as target.toolBarLeftRela, held separately because unbind() clears the fragment
   * field before it removes this view's listener.
   */
  public View toolBarLeftRelaView;

  public View toolBarRightLinearView;

  public View personCircleView;

  public View personNameView;

  public View personYHQView;

  /**
   * The only view that gets a TxClickListener; every other click-bound view here gets a
   * PartnerClickListener.
   */
  public View personTXView;

  public View personWDHHRView;

  public View personDZGLView;

  public View personHHRSJView;

  public View personYHFKView;

  public View personZXKFView;

  public View personCJWTView;

  public View personSetView;

  /**
   * This and the following seven views have no field on the fragment, so these binding fields are
   * the only references kept to them and the only way unbind() can reach them.
   */
  public View personYXGXView;

  public View personWithdrawView;

  public View personXJXXView;

  public View personPJGXView;

  public View personInfoRelaView;

  public View personYueView;

  public View personYHQLinearView;

  public View personYHQTitleView;

  /**
   * Each lookup is required: if an id is missing from source, or the view has the wrong type, the
   * lookup throws an IllegalStateException naming the quoted field or method. A layout that lacks
   * any of these ids therefore fails while binding, not on first use.
   */
  @UiThread
  public PartnerFragment_ViewBinding(final PartnerFragment target, View source) {
    this.target = target;

    // Reused scratch slot: each click-bound id is found once untyped, cast into the fragment
    // field, saved in a binding field and given its listener.
    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftImg, "field 'toolBarLeftImg'", ImageView.class);
    // Looked up untyped first so that one View can serve both as the typed fragment field and as
    // the stored reference for unbind().
    view = Utils.findRequiredView(source, R.id.toolBarLeftRela, "field 'toolBarLeftRela' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout. A mismatch between the layout and this
    // field type throws here with the quoted description.
    target.toolBarLeftRela = Utils.castView(view, R.id.toolBarLeftRela, "field 'toolBarLeftRela'", RelativeLayout.class);
    toolBarLeftRelaView = view;
    // A new listener instance is made for each view, each holding both this binding and the
    // target, rather than one shared listener.
    view.setOnClickListener(new PartnerClickListener(this, target));
    target.toolBarLeftText = Utils.findRequiredViewAsType(source, R.id.toolBarLeftText, "field 'toolBarLeftText'", TextView.class);
    target.toolBarCenterText = Utils.findRequiredViewAsType(source, R.id.toolBarCenterText, "field 'toolBarCenterText'", TextView.class);
    target.toolBarRightText = Utils.findRequiredViewAsType(source, R.id.toolBarRightText, "field 'toolBarRightText'", TextView.class);
    target.toolBarRightImg = Utils.findRequiredViewAsType(source, R.id.toolBarRightImg, "field 'toolBarRightImg'", ImageView.class);
    target.toolBarRightImgRela = Utils.findRequiredViewAsType(source, R.id.toolBarRightImgRela, "field 'toolBarRightImgRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolBarRightLinear, "field 'toolBarRightLinear' and method 'onViewClicked'");
    target.toolBarRightLinear = Utils.castView(view, R.id.toolBarRightLinear, "field 'toolBarRightLinear'", LinearLayout.class);
    toolBarRightLinearView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", RelativeLayout.class);
    target.toolBarWholeLinear = Utils.findRequiredViewAsType(source, R.id.toolBarWholeLinear, "field 'toolBarWholeLinear'", LinearLayout.class);
    // Both the avatar image and the name text below are click-bound, so tapping either reaches the
    // fragment through its own PartnerClickListener.
    view = Utils.findRequiredView(source, R.id.personCircleImageView, "field 'personCircleImageView' and method 'onViewClicked'");
    target.personCircleImageView = Utils.castView(view, R.id.personCircleImageView, "field 'personCircleImageView'", CircleImageView.class);
    personCircleView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personNameText, "field 'personNameText' and method 'onViewClicked'");
    target.personNameText = Utils.castView(view, R.id.personNameText, "field 'personNameText'", TextView.class);
    personNameView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    target.personYueText = Utils.findRequiredViewAsType(source, R.id.personYueText, "field 'personYueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personYHQText, "field 'personYHQText' and method 'onViewClicked'");
    target.personYHQText = Utils.castView(view, R.id.personYHQText, "field 'personYHQText'", TextView.class);
    personYHQView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    target.personInfoLinear = Utils.findRequiredViewAsType(source, R.id.personInfoLinear, "field 'personInfoLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personTXText, "field 'personTXText' and method 'onViewClicked'");
    target.personTXText = Utils.castView(view, R.id.personTXText, "field 'personTXText'", TextView.class);
    personTXView = view;
    // The withdraw text is the single exception to the PartnerClickListener pattern and is handled
    // by TxClickListener instead.
    view.setOnClickListener(new TxClickListener(this, target));
    target.personBRSYNumText = Utils.findRequiredViewAsType(source, R.id.personBRSYNumText, "field 'personBRSYNumText'", TextView.class);
    target.personBYSYNumText = Utils.findRequiredViewAsType(source, R.id.personBYSYNumText, "field 'personBYSYNumText'", TextView.class);
    target.personLJSYNumText = Utils.findRequiredViewAsType(source, R.id.personLJSYNumText, "field 'personLJSYNumText'", TextView.class);
    // The recycler view is bound only as a field; any click handling inside its rows is not set up
    // here.
    target.personWDHHRRecyclerView = Utils.findRequiredViewAsType(source, R.id.personWDHHRRecyclerView, "field 'personWDHHRRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.personWDHHRLinear, "field 'personWDHHRLinear' and method 'onViewClicked'");
    target.personWDHHRLinear = Utils.castView(view, R.id.personWDHHRLinear, "field 'personWDHHRLinear'", LinearLayout.class);
    personWDHHRView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personDZGLLinear, "field 'personDZGLLinear' and method 'onViewClicked'");
    target.personDZGLLinear = Utils.castView(view, R.id.personDZGLLinear, "field 'personDZGLLinear'", LinearLayout.class);
    personDZGLView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personHHRSJLinear, "field 'personHHRSJLinear' and method 'onViewClicked'");
    target.personHHRSJLinear = Utils.castView(view, R.id.personHHRSJLinear, "field 'personHHRSJLinear'", LinearLayout.class);
    personHHRSJView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personYHFKLinear, "field 'personYHFKLinear' and method 'onViewClicked'");
    target.personYHFKLinear = Utils.castView(view, R.id.personYHFKLinear, "field 'personYHFKLinear'", LinearLayout.class);
    personYHFKView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personZXKFLinear, "field 'personZXKFLinear' and method 'onViewClicked'");
    target.personZXKFLinear = Utils.castView(view, R.id.personZXKFLinear, "field 'personZXKFLinear'", LinearLayout.class);
    personZXKFView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personCJWTLinear, "field 'personCJWTLinear' and method 'onViewClicked'");
    target.personCJWTLinear = Utils.castView(view, R.id.personCJWTLinear, "field 'personCJWTLinear'", LinearLayout.class);
    personCJWTView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personSetLinear, "field 'personSetLinear' and method 'onViewClicked'");
    target.personSetLinear = Utils.castView(view, R.id.personSetLinear, "field 'personSetLinear'", LinearLayout.class);
    personSetView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    target.personNestedScrollView = Utils.findRequiredViewAsType(source, R.id.personNestedScrollView, "field 'personNestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolBarLeftPointImg = Utils.findRequiredViewAsType(source, R.id.toolBarLeftPointImg, "field 'toolBarLeftPointImg'", ImageView.class);
    // From here on, ids are bound for clicks only. No fragment field is assigned, so the error
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.person_YXGX_linear, "method 'onViewClicked'");
    personYXGXView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    // The withdraw row, person_kymoneyWithdraw_linear, is distinct from personTXText above and
    // uses PartnerClickListener, not TxClickListener.
    view = Utils.findRequiredView(source, R.id.person_kymoneyWithdraw_linear, "method 'onViewClicked'");
    personWithdrawView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.person_XJXX_linear, "method 'onViewClicked'");
    personXJXXView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.person_PJGX_linear, "method 'onViewClicked'");
    personPJGXView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    // The rows the fragment's @OnClick list also names: the info row, the balance row and the
    // coupon row with its title.
    view = Utils.findRequiredView(source, R.id.personInfoRela, "method 'onViewClicked'");
    personInfoRelaView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personYueLinear, "method 'onViewClicked'");
    personYueView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personYHQLinear, "method 'onViewClicked'");
    personYHQLinearView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personYHQTitleText, "method 'onViewClicked'");
    personYHQTitleView = view;
    view.setOnClickListener(new PartnerClickListener(this, target));
  }

  /**
   * Works in three steps: it clears the target reference, then nulls all 30 fragment fields in
   * binding order, then detaches all 21 listeners and drops the stored views. After this, clicks
   * on these views no longer reach either listener class.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerFragment target = this.target;
    // A second call finds null here and throws, so double unbinding is reported rather than
    // silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a second call is rejected even if a later step in this
    // call were to throw.
    this.target = null;

    // Nulling the fragment fields means that code still running on the fragment after unbinding
    // sees null instead of views from the torn-down layout.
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
    target.personCircleImageView = null;
    target.personNameText = null;
    target.personYueText = null;
    target.personYHQText = null;
    target.personInfoLinear = null;
    target.personTXText = null;
    target.personBRSYNumText = null;
    target.personBYSYNumText = null;
    target.personLJSYNumText = null;
    target.personWDHHRRecyclerView = null;
    target.personWDHHRLinear = null;
    target.personDZGLLinear = null;
    target.personHHRSJLinear = null;
    target.personYHFKLinear = null;
    target.personZXKFLinear = null;
    target.personCJWTLinear = null;
    target.personSetLinear = null;
    target.personNestedScrollView = null;
    target.refreshLayout = null;
    target.toolBarLeftPointImg = null;

    // Listeners are removed through the saved binding fields, because the matching fragment fields
    // were set to null just above and several views never had a fragment field.
    toolBarLeftRelaView.setOnClickListener(null);
    toolBarLeftRelaView = null;
    toolBarRightLinearView.setOnClickListener(null);
    toolBarRightLinearView = null;
    personCircleView.setOnClickListener(null);
    personCircleView = null;
    personNameView.setOnClickListener(null);
    personNameView = null;
    personYHQView.setOnClickListener(null);
    personYHQView = null;
    personTXView.setOnClickListener(null);
    personTXView = null;
    personWDHHRView.setOnClickListener(null);
    personWDHHRView = null;
    personDZGLView.setOnClickListener(null);
    personDZGLView = null;
    personHHRSJView.setOnClickListener(null);
    personHHRSJView = null;
    personYHFKView.setOnClickListener(null);
    personYHFKView = null;
    personZXKFView.setOnClickListener(null);
    personZXKFView = null;
    personCJWTView.setOnClickListener(null);
    personCJWTView = null;
    personSetView.setOnClickListener(null);
    personSetView = null;
    // From here the listeners are removed from the click-only views, whose binding field is the
    // only handle left to reach them.
    personYXGXView.setOnClickListener(null);
    personYXGXView = null;
    personWithdrawView.setOnClickListener(null);
    personWithdrawView = null;
    personXJXXView.setOnClickListener(null);
    personXJXXView = null;
    personPJGXView.setOnClickListener(null);
    personPJGXView = null;
    personInfoRelaView.setOnClickListener(null);
    personInfoRelaView = null;
    personYueView.setOnClickListener(null);
    personYueView = null;
    personYHQLinearView.setOnClickListener(null);
    personYHQLinearView = null;
    personYHQTitleView.setOnClickListener(null);
    personYHQTitleView = null;
  }
}
