/*
 * Shows a web page in a WebView under a toolbar, with a thin progress bar while the page loads.
 * parseIntent reads the title and URL from the launching intent. initWebView then configures the
 * WebView, posts that URL and installs the progress and page clients. wbUrl must be filled by
 * parseIntent before initWebView runs, or the empty default is posted. The back key and the
 * toolbar's left area both step back through WebView history first and finish the activity only
 * when no history remains; onDestroy destroys the WebView and sets it to null, which both handlers
 * check.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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

import unnamed.WebActivityWebViewClient;
import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class WebActivity extends BaseBFStatusActivity<AgreementPresenter> implements AgreementView {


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
    @BindView(R.id.toolBar_button_hir_bar)
    public TextView toolBarButtonHirBar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.wvContent)
    public WebView wvContent;

    public String action;
    /**
     * title and wbUrl start as empty strings and keep them unless parseIntent sees one of its five
     * accepted actions.
     */
    public String title = "";
    public String wbUrl = "";
    public String TAG = "PolicyActivity";
    /**
     * Clip layer of the progress bar; the level set on each progress update decides how much of
     * the bar is drawn.
     */
    public ClipDrawable progressDrawable;


    @Override
    public void initToolBar() {
        setToolBarLeftBackground();
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        action = intent.getAction();
        // With no action, neither extra is read and the early return also leaves the toolbar title
        // untouched.
        if (null == action || TextUtils.isEmpty(action)) {
            return;
        }
        // Only these five actions copy the title and wbUrl extras; any other non-empty action
        // keeps both defaults but still reaches the setText call below.
        if (action.equals("newsToWeb") || action.equals("RegToWeb") || action.equals("YWZXToWeb")
                || action.equals("ToWeb") || action.equals("GGToWeb")) {

                title = intent.getStringExtra("title");
                wbUrl = intent.getStringExtra("wbUrl");
        }

        Log.e(TAG,"title=" + title + ",wburl=" + wbUrl);
        toolBarCenterText.setText(title);
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void initData() {
        parseIntent();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public final void setToolBarLeftBackground() {
        toolBarLeftImg.setBackgroundResource(R.drawable.back4x);
    }

    public final void initWebView() {
        // A ColorDrawable is wrapped in a ClipDrawable with LEFT gravity and HORIZONTAL
        // orientation, so the bar fills from the left as the level rises.
        progressDrawable = new ClipDrawable(
                new ColorDrawable(getResources().getColor(R.color.toolbar_ground_color)),
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(progressDrawable);
        toolBarButtonHirBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        wvContent.getSettings().setJavaScriptEnabled(true);//允许js交互
        wvContent.getSettings().setSupportZoom(true);//支持缩放
        wvContent.getSettings().setBuiltInZoomControls(true);//使缩放控件起作用
        wvContent.getSettings().setDisplayZoomControls(false);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.getSettings().setLoadWithOverviewMode(true);

        // Sends a POST request with no body, using whatever wbUrl holds at this moment.
        wvContent.postUrl(wbUrl, null);
        wvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                // Skips view updates once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // At 100 the load is complete: the bar hides and toolBarButtonHirBar, hidden a few
                // lines above in initWebView, reappears.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    toolBarButtonHirBar.setVisibility(View.VISIBLE);
                } else {
                    // Shows the bar again when a new load starts after a finished one hid it.
                    if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // ClipDrawable levels run from 0 to 10000, so progress 45 becomes level 4500
                    // and draws 45 percent of the bar.
                    progressDrawable.setLevel(newProgress * 100);
                }
            }

        });

        wvContent.setWebViewClient(new WebActivityWebViewClient(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // super.onDestroy runs first. The WebView's form data, cache, history and SSL choices are
        // then cleared before destroy, and setting it to null lets onKeyDown and onViewClicked
        // skip it.
        wvContent.clearFormData();
        wvContent.clearCache(true);
        wvContent.clearHistory();
        wvContent.clearSslPreferences();
        wvContent.destroy();
        wvContent = null;
        wbUrl = "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed whenever the WebView still exists: it moves back through page history,
        // and only when none is left does the activity finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvContent != null) {
            if (wvContent.canGoBack()) {
                wvContent.goBack();
            } else {
                if (null != action && action.equals("GGToWeb")) {
                    finish();
                } else {
                    finish();
                }
            }
            return true;
        }

        // Keys other than back are passed on to the default activity handling.
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.toolBar_left_rela, R.id.toolBar_right_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_left_rela:
                // Same back-or-finish rule as the back key; if wvContent is already null, the tap
                // does nothing.
                if (wvContent != null) {
                    if (wvContent.canGoBack()) {
                        wvContent.goBack();
                    } else {
                        if (null != action && action.equals("GGToWeb")) {
                            finish();
                        } else {
                            finish();
                        }
                    }
                }
                break;
            case R.id.toolBar_right_linear:
                break;
        }
    }
}
