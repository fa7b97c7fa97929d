/*
 * Feedback form screen. On submit it checks for a logged-in user and non-blank text, sends
 * {content, token, user_id} as JSON through the presenter and shows progress while it waits. A
 * status 1 reply shows a thank-you toast and closes the screen, and any other status goes to
 * onApiError. Request errors dismiss the progress indicator and go to the base class error
 * handler. The presenter is created in initView, so submitting depends on that having run.
 */
package com.prilano.djc.ui;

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

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackView;
import unnamed.SpUtil;

/**
 * 建议反馈活动页面*
 */
public class TouSuActivity extends BaseBFStatusActivity<FeedbackPresenter> implements FeedbackView {

    public String TAG = "TouSuActivity";

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.fankuiEditText)
    public EditText fankuiEditText;

    /**
     * Created and attached in initPresenter, which initView calls.
     */
    public FeedbackPresenter presenter;

    public final void submitFeedback(String content, int userId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("content", content);
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        // user_id in the body is read from SpUtil here.
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",content=" + content);
        showProgress(getString(R.string.txtHotelSearch));

        // The reply arrives at onFeedbackSuccess, and failures arrive at onFeedbackError.
        presenter.submitFeedback(requestBody);


    }

    @OnClick({R.id.toolBarLeftRela, R.id.submitText})
    public void onViewClicked(View view) {
        // Back closes the screen. Submit always logs an analytics event before any checks.
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.submitText:
                MobclickAgent.onEvent(this, "initFeedBack", getString(R.string.dmzSubmit));
                int userId = SpUtil.getInt(this, "USERID");
                // -1 means no logged-in user; in that case the click only records the analytics
                // event.
                if (-1 != userId) {
                    // Concatenating with "" turns the Editable into a String before trimming, so
                    // input of only spaces becomes empty and gets the toast.
                    String feedbackContent = ("" + fankuiEditText.getText()).trim();
                    if (feedbackContent == null || feedbackContent.isEmpty()) {
                        Toast.makeText(this, getString(R.string.dmzPlzEnterContents), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //数据请求
                    submitFeedback(feedbackContent, userId);
                }
                break;
        }
    }


    @Override
    public void initToolBar() {
        onThemeChanged();
    }

    /**
     * toolbar处理
     */
    public final void onThemeChanged() {
        // Sets the toolbar title, its text color and the back icon.
        toolBarCenterText.setText(getString(R.string.dmzTousu));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.colorTextColorForm));
        toolBarLeftImg.setBackgroundResource(R.drawable.new_dark1);
    }


    /**
     * 初始化presenter和view层关联
     */
    public final void initPresenter() {
        // Attaching the view lets the presenter report results back through the FeedbackView
        // callbacks.
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dmz_activity_feedback;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPresenter();
    }

    /**
     * Nothing is loaded up front; the screen only sends data when the user submits.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onFeedbackError(Throwable ex) {
        //关闭提示
        dismissProgress();
        // The progress indicator is dismissed first, then the base class handles the error.
        handleError(ex);
    }


    @Override
    public void onFeedbackSuccess(BaseObjectBean baseObjectBean) {
        dismissProgress();
        // A null bean only removes the progress indicator and leaves the form open.
        if (baseObjectBean != null) {
            int status = baseObjectBean.getStatus();
            if (1 == status) {
                Toast.makeText(this, getString(R.string.txtStfkInfo), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                onApiError(status, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and pause pair with onResume and use the same string resource for the page
        // name.
        MobclickAgent.onPageEnd(getString(R.string.dmzFeedBack));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.dmzFeedBack));
        MobclickAgent.onResume(this);
    }
}
