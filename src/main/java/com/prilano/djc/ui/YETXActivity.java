/*
 * Runs an amount-entry screen: a toolbar titled from the withdrawal string, an EditText for the
 * amount, and a txTextView action whose enabled state follows txNum. initView attaches a
 * YETXTextWatcher to the EditText. onResume and onPause report the page's start and end to Umeng
 * analytics under a single page name. Tapping the toolbar's left area finishes the activity; a tap
 * on txTextView is accepted but does nothing here.
 */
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

public class YETXActivity extends BaseBFStatusActivity<Object> implements YETXActivityView {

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
    @BindView(R.id.txdTypeText)
    public TextView txdTypeText;

    @BindView(R.id.txNumEditText)
    public EditText txNumEditText;
    @BindView(R.id.ktxNumTypeText)
    public TextView ktxNumTypeText;
    @BindView(R.id.ktxNumText)
    public TextView ktxNumText;
    @BindView(R.id.azydbltxdTypeText)
    public TextView azydbltxdTypeText;
    @BindView(R.id.txcghdzdTypeText)
    public TextView txcghdzdTypeText;
    @BindView(R.id.cdbyedyNumText)
    public TextView cdbyedyNumText;
    @BindView(R.id.txTextView)
    public TextView txTextView;
    /**
     * Latest amount text, read by updateTxButtonState; it stays null until something assigns it.
     */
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
        // addTextChangedListener adds to the EditText's listeners rather than replacing them, so
        // calling this a second time would stack another watcher.
        txNumEditText.addTextChangedListener(new YETXTextWatcher(this));
    }

    // Enables the withdraw button only when a non-blank amount was entered
    public final void updateTxButtonState() {
        // Only the space character is stripped, so " 12 " enables the button while "   " disables
        // it at alpha 0.3; a null or empty txNum also disables it.
        if (txNum != null && !txNum.isEmpty() && txNum.replace(" ", "").length() > 0) {
            txTextView.setEnabled(true);
            txTextView.setAlpha(1.0F);
        } else {
            txTextView.setEnabled(false);
            txTextView.setAlpha(0.3F);
        }
    }



    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initListeners();
    }



    /**
     * Called from initToolBar; sets the title text and color and the back icon.
     */
    public final void setupToolBar() {
        toolBarCenterText.setText(getString(R.string.withdrawal));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.text_color_1));
        toolBarLeftImg.setBackgroundResource(R.drawable.back4x);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd and onPageStart receive the same string so Umeng can pair each start with its
        // end; each pair brackets one resumed period of the screen.
        MobclickAgent.onPageEnd(getString(R.string.withdrawalActivity));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.withdrawalActivity));
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.toolBarLeftRela, R.id.txTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.txTextView:
                break;
        }
    }
}
