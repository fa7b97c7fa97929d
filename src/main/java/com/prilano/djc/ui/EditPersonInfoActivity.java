/*
 * Lets the user edit a single name and submit it. The starting name arrives in an Intent bundle
 * and fills the EditText, and a PersonNameTextWatcher is built with this activity. The static
 * accessors let code holding only the activity read or replace personName and update the submit
 * button. Tapping submit packs the token, the user id and personName into multipart parts and
 * hands them to presenter4. The presenter answers through onSubmitResult or onRequestError; on
 * success the activity broadcasts an action string and closes.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.SpUtil;
import unnamed.EditPersonInfoPresenter;
import unnamed.EditPersonInfoView;
import unnamed.PersonNameTextWatcher;

public class EditPersonInfoActivity extends BaseBFStatusActivity<EditPersonInfoPresenter> implements EditPersonInfoView {

    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    @BindView(R.id.personNameText)
    public EditText personNameText;
    @BindView(R.id.submitTextView)
    public TextView submitTextView;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;

    public String TAG = "EditPersonInfoActivity";
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;

    /**
     * Name sent on submit. It is set from the intent in loadPersonNameFromIntent or through
     * setPersonName, and stays null if neither has run.
     */
    public String personName;
    /**
     * Created and attached in initView, so submitPersonInfo depends on initView having run first.
     */
    public EditPersonInfoPresenter presenter4;

    /**
     * Static accessors that take the activity as an argument, so a helper holding only the
     * activity reference can read the name, update the submit button or replace the name.
     */
    public static String getPersonName(EditPersonInfoActivity activity) {
        return activity.personName;
    }

    public static void applySubmitState(EditPersonInfoActivity activity, String s) {
        activity.updateSubmitState(s);
    }

    /**
     * Returns the value it stored, so a caller can assign the name and use it in one expression.
     */
    public static String setPersonName(EditPersonInfoActivity activity, String personName) {
        activity.personName = personName;
        return personName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter4 = new EditPersonInfoPresenter();
        // Registers this activity as the view that receives onSubmitResult and onRequestError from
        // this presenter.
        presenter4.attachView(this);
        bindNameTextWatcher();
    }

    public final void bindNameTextWatcher() {
        personNameText.addTextChangedListener(new PersonNameTextWatcher(this));
    }

    /**
     * Sets the submit button from the current text: an empty string disables it and dims it to 0.2
     * alpha, and anything else enables it at full alpha. For example, "" gives disabled at 0.2,
     * and "Li" (length 2) gives enabled at 1.0. The text colour is the same in both branches, so
     * only enabled state and alpha differ.
     */
    public final void updateSubmitState(String s) {
        if (s.isEmpty()) {
            submitTextView.setEnabled(false);
            submitTextView.setAlpha(0.2f);
            submitTextView.setTextColor(ContextCompat.getColor(EditPersonInfoActivity.this,R.color.whitefff));
        } else {
            if (s.length() > 0) {
                submitTextView.setEnabled(true);
                submitTextView.setAlpha(1.0f);
                submitTextView.setTextColor(ContextCompat.getColor(EditPersonInfoActivity.this,R.color.whitefff));
            }
        }
    }

    @Override
    public void initData() {
        loadPersonNameFromIntent();
    }

    @Override
    public void initToolBar() {
        setToolBarStyle();
    }

    public final void loadPersonNameFromIntent() {
        Intent intent = getIntent();
        // The caller must put a Bundle under the extra key "bundle" holding a "personName" string.
        // Without that bundle nothing is prefilled and personName keeps its previous value.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            personName = bundle.getString("personName");
            personNameText.setText(personName);
            // Puts the cursor after the last character of the prefilled name, so typing appends
            // instead of inserting at the start.
            personNameText.setSelection(personName.length());
        }
    }

    public final void setToolBarStyle() {
        toolBarLeftImg.setBackgroundResource(R.mipmap.ic_back);
        toolBarCenterText.setText(getString(R.string.edit_person_info));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this,R.color.white));
    }

    @OnClick({R.id.toolBarLeftRela, R.id.submitTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.submitTextView:
                submitPersonInfo();
                break;
        }
    }

    public final void submitPersonInfo() {
        // Builds a multipart form only to take its list of three parts. These are the token read
        // from preferences, the user id turned into text by appending an empty string (42 becomes
        // "42"), and the current personName.
        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", SpUtil.getString(this,"TOKEN"))
                .addFormDataPart("user_id", SpUtil.getInt(this,"USERID") + "")
                .addFormDataPart("name", personName)
                .build()
                .parts();
        Log.e(TAG, ",parts.size=" + parts.size());
        // The progress indicator shown here is dismissed by both onSubmitResult and
        // onRequestError, whichever the presenter calls.
        showProgress(getString(R.string.submitting));
        presenter4.updatePersonInfo(parts);
    }

    @Override
    public void onRequestError(Throwable t) {
        handleError(t);
        dismissProgress();
    }

    @Override
    public void onSubmitResult(BaseObjectBean b) {
        dismissProgress();
        // A null result only dismisses progress. Status 1 is success, and any other status goes to
        // the shared onApiError handler with the server message.
        if (b != null) {
            int status = b.getStatus();
            switch (status) {
                case 1: //1成功
                    Toast.makeText(this, getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                    // Sends the action string "PERSONINFOGETACTION" before finishing, so any
                    // receiver registered for that action is told the submit succeeded.
                    sendBroadcast(new Intent("PERSONINFOGETACTION"));
                    finish();
                    break;

                default:
                    onApiError(status, b.getMessage());// 常规错误
                    break;
            }
        }
    }
}
