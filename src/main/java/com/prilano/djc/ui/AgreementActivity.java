/*
 * Shows a bundled HTML agreement page in a WebView, with a progress bar that fills while the page
 * loads. initView calls initWebView, which sets the progress drawable, the WebView settings and
 * both clients. The WebChromeClient swaps the bar for toolBarButtonHirBar once progress reaches
 * 100. Back, whether from the key or the toolbar arrow, walks back through the page history before
 * closing. onDestroy clears and destroys the WebView and nulls the field, and the back handlers
 * check that field first.
 */
package com.prilano.djc.ui;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AgreementPresenter;
import unnamed.AgreementView;
import unnamed.AgreementWebViewClient;

/**
 * 用户协议
 */

public class AgreementActivity extends BaseBFStatusActivity<AgreementPresenter> implements AgreementView {
    public String TAG = "AgreementActivity";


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
    @BindView(R.id.toolBarButtonHirBar)
    public TextView toolBarButtonHirBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.wv_content)
    public WebView wvContent;

    public String url;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    /**
     * A ClipDrawable draws a share of its bar set by its level, from 0 to 10000. onProgressChanged
     * multiplies the 0 to 100 progress by 100, so 45 percent becomes level 4500.
     */
    public ClipDrawable progressDrawable;


    @Override
    public void initToolBar() {
        applyToolBarStyle();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {

    }


    //设置toolBar
    public final void applyToolBarStyle() {
        toolBarLeftImg.setBackgroundResource(2131558418);
        toolBarCenterText.setText(getString(2131689687));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, 2131034420));
    }


    public final void initWebView() {
        // A horizontal clip with left gravity makes the bar fill from the left edge.
        progressDrawable = new ClipDrawable(new ColorDrawable(getResources().getColor(2131034223)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(progressDrawable);
        // The toolbar button stays hidden until loading reaches 100.
        toolBarButtonHirBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setSupportZoom(true);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setDisplayZoomControls(false);
        // A wide viewport plus overview mode fits the page width to the screen. Zoom gestures
        // work, but the on-screen zoom buttons are hidden.
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.getSettings().setLoadWithOverviewMode(true);

        url = "file:///android_asset/djcyhxy.html";
        // For a file URL, postUrl loads the page as loadUrl would and ignores the null post data.
        wvContent.postUrl(url, null);

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Ignores progress callbacks that arrive while the activity is finishing.
                if (isFinishing()) return;
                // At 100 the bar is hidden and the toolbar button shown. Any lower value shows the
                // bar again, so a new navigation inside the page brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    toolBarButtonHirBar.setVisibility(View.VISIBLE);
                } else {
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressDrawable.setLevel(newProgress * 100);
                }
            }
        });
        // Page navigation is handled by an AgreementWebViewClient built with this activity.
        wvContent.setWebViewClient(new AgreementWebViewClient(this));
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    @Override
    public void onDestroy() {
        // Clears form data, the cache including disk files (the true flag), the history and the
        // SSL choices before destroy. Nulling wvContent afterwards makes the back handlers skip
        // it.
        super.onDestroy();
        if (wvContent != null) {
            wvContent.clearFormData();
            wvContent.clearCache(true);
            wvContent.clearHistory();
            wvContent.clearSslPreferences();
            wvContent.destroy();
            wvContent = null;
            url = "";
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history before closing the screen; once wvContent is null,
        // back does nothing. Other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvContent != null) {
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                } else {
                    finish();
                }
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page under the same string resource that onResume starts it with, so
        // start and end stay paired.
        MobclickAgent.onPageEnd(getString(2131689512));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689512));
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolBarLeftRela) {
            if (wvContent != null) {
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                } else {
                    finish();
                }
            }
        }
    }
}
