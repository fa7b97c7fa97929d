package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.YETXTextWatcher;
import unnamed.YETXActivityView;

/**
 * Withdrawal screen: an amount field drives the enabled state of the withdraw button, and page
 * views are reported to analytics on resume and pause.
 */
public class YETXActivity extends BaseBFStatusActivity<Object> implements YETXActivityView {

    @BindView(R.id.toolBar_left_img)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBar_left_rela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBar_left_text)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBar_center_text)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBar_right_text)
    public TextView toolBarRightText;
    @BindView(R.id.toolBar_right_img)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBar_right_img_rela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBar_right_linear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBar_whole_linear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.txd_type_text)
    public TextView txdTypeText;

    @BindView(R.id.tx_num_edittext)
    public EditText txNumEditText;
    @BindView(R.id.ktx_num_type_text)
    public TextView ktxNumTypeText;
    @BindView(R.id.ktx_num_text)
    public TextView ktxNumText;
    @BindView(R.id.azydbltxd_type_text)
    public TextView azydbltxdTypeText;
    @BindView(R.id.txcghdzd_type_text)
    public TextView txcghdzdTypeText;
    @BindView(R.id.cdbyedy_num_text)
    public TextView cdbyedyNumText;
    @BindView(R.id.tx_textView)
    public TextView txTextView;
    public String txNum;


    @Override
    public void initToolBar() {
        setupToolBar();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yetx;
    }

    @Override
    public void initData() {

    }


    public final void initListeners() {
        // The watcher is added once from initView; adding it again would fire the callback twice
        // per edit.
        txNumEditText.addTextChangedListener(new YETXTextWatcher(this));
    }

    // Enables the withdraw button only when a non-blank amount was entered
    public final void updateTxButtonState() {
        // Input made only of spaces counts as empty, so "  " keeps the button disabled while " 5 "
        // enables it.
        if (txNum != null && !txNum.isEmpty() && txNum.replace(" ", "").length() > 0) {
            txTextView.setEnabled(true);
            txTextView.setAlpha(1.0F);
        } else {
            txTextView.setEnabled(false);
            // Besides being disabled, the button is dimmed to 30 percent opacity as a visual cue.
            txTextView.setAlpha(0.3F);
        }
    }



    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initListeners();
    }



    public final void setupToolBar() {
        toolBarCenterText.setText(getString(R.string.withdrawal));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.text_color_1));
        toolBarLeftImg.setBackgroundResource(R.drawable.back4x);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page-end call comes before the session pause, mirroring onResume in reverse, so the
        // page timing closes inside the session.
        MobclickAgent.onPageEnd(getString(R.string.withdrawalActivity));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.withdrawalActivity));
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.toolBar_left_rela, R.id.tx_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_left_rela:
                finish();
                break;
            case R.id.tx_textView:
                // The withdraw button is wired but its click does nothing yet beyond being
                // consumed.
                break;
        }
    }
}
