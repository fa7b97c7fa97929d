/*
 * Shows a shop home page inside a WebView under a custom toolbar and keeps the status bar in step
 * with whether the fragment is shown. initView attaches a ConfigPresenter and then configures the
 * WebView: settings (which first reset cookies to a single token cookie), page and chrome clients,
 * a back-key listener and a script bridge. It then turns off both refresh gestures. Each time the
 * fragment becomes visible, homeUrl is reloaded. Link clicks go through SiteLinks, and page loads
 * drive the progress indicator and top bar. onDestroyView tears the WebView down and drops the
 * reference.
 */
package com.prilano.djc.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coolindicator.sdk.CoolIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusFragment;
import com.prilano.djc.ui.SeckillZoneActivity;
import com.prilano.djc.util.webview.SafeWebView;

import unnamed.ActivityView;
import unnamed.ConfigPresenter;
import unnamed.DataHashUtil;
import unnamed.SiteLinks;
import unnamed.SpUtil;
import unnamed.StatusBarHelper;
import unnamed.ToolBarLeftRunnable;
import unnamed.WebBackKeyListener;

/**
 * Description:首页
 */

public class IndexFragment2 extends BaseBFStatusFragment<ConfigPresenter> implements ActivityView {
    /**
     * Views are injected from the layout by ButterKnife; setToolBarStyle styles them and
     * onViewClicked handles two of them.
     */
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
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.topBar)
    public View topBar;
    /**
     * Progress bar with max 100, set in initWebView; it is only started in onPageStarted and
     * completed in onPageFinished.
     */
    @BindView(R.id.indicator)
    public CoolIndicator indicator;
    /**
     * Set to null at the end of onDestroyView; the null check there keeps a repeat call from
     * touching a destroyed view.
     */
    @BindView(R.id.webview)
    public SafeWebView webview;
    @BindView(R.id.container)
    public LinearLayout mRoot;
    /**
     * Both gestures are disabled in initRefresh, so its listeners only fire if refresh or
     * load-more is enabled again.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public String tag = "IndexFragment";
    /**
     * Reset to 1 by the refresh listener and incremented by load-more; for example, two load-mores
     * after a refresh give 3.
     */
    public int pageIndex;
    /**
     * Last value passed to onHiddenChanged; onResume reads it to choose between showing and hiding
     * the status bar, and its default false means a first resume shows it.
     */
    public boolean hidden;
    public ConfigPresenter presenter24;
    /**
     * Loaded on every onVisible, used as the cookie target in syncCookie, and passed to SiteLinks
     * as the base for link handling.
     */
    public String homeUrl = "http://h5.shop.example/index.html";

    @Override
    public int getLayoutId() {
        return R.layout.layout_index2;
    }

    @Override
    public void initData() {
        setToolBarStyle();
    }

    /**
     * Applies dark status-bar icons and fitsSystemWindows; init must come after both setters for
     * them to take effect.
     */
    public final void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
    }

    public final void releaseStatusBar() {
        StatusBarHelper.with(this).destroy();
    }

    @Override
    public View getStatusBarView() {
        return toolBarWholeLinear;
    }


    /**
     * Runs the WebView setup and initRefresh, which use the bound webview, indicator and
     * refreshLayout fields.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter24 = new ConfigPresenter();
        presenter24.attachView(this);
        initWebView();
        initRefresh();
    }


    /**
     * Reloads homeUrl each time the fragment becomes visible, so the page starts over rather than
     * keeping its previous state.
     */
    @Override
    public void onVisible() {
        loadHomeUrl();
    }

    /**
     * Settings are applied before the clients and bridge, and syncCookie inside them sets the
     * token cookie before the first load.
     */
    public final void initWebView() {
        indicator.setMax(100);
        SafeWebView.init(getActivity().getApplicationContext());
        initWebSettings();
        initWebClients();
        addJsInterface();
    }

    public final void addJsInterface() {
        webview.addJavascriptInterface(this, "AndroidNative");
    }

    public final void initWebClients() {
        webview.setWebViewClient(new PageWebViewClient());
        webview.setWebChromeClient(new SafeWebChromeClient());
        webview.setOnKeyListener(new WebBackKeyListener(this));
    }

    /**
     * Called from page script on a WebView thread rather than the main thread; it only sends an
     * implicit broadcast with this action for some receiver to open the cart.
     */
    @JavascriptInterface
    public void toShopCarPage() {//去购物车
        Intent intent = new Intent("TOSHOPCARPAGEACTION");
        getActivity().sendBroadcast(intent);
    }

    /**
     * KITKAT is API 19.
     */
    public final boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    /**
     * Returns early if settings are null, skipping the cookie sync as well. Images load
     * automatically only on API 19 and later, and the database path is set only below 19. File
     * access is allowed, but file URLs cannot read other files or other origins.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webview.getSettings();
        if (webSettings == null) {
            return;
        }
        boolean syncCookie = syncCookie();
        Log.e(tag, "syncCookie=" + syncCookie);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setLoadsImagesAutomatically(isKitKatOrLater());

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());

        if (!isKitKatOrLater()) {
            webSettings.setDatabasePath(getActivity().getDatabasePath("html").getPath());
        }
        webSettings.setSavePassword(false);

        webSettings.setUserAgentString("");

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

    }

    /**
     * Called by the refresh listener after pageIndex is reset to 1.
     */
    public final void refreshData() {
    }

    /**
     * Called by the load-more listener after pageIndex is incremented.
     */
    public final void loadMoreData() {

    }

    @Override
    public void onInvisible() {

    }

    /*
    开始加载主页地址
     */
    public final void loadHomeUrl() {
        // Passes null for the extra request headers, so the page request depends on the token
        // cookie set in syncCookie.
        webview.loadUrl(homeUrl, null);
    }

    public final void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadMoreData();
        });
    }

    public final void hideStatusBar() {
        releaseStatusBar();
    }

    public final void showStatusBar() {
        initStatusBar();
    }

    /**
     * Ties page loads to the UI: topBar is hidden and the indicator started when a page begins,
     * and topBar is shown and the indicator completed when it ends.
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Logs only whether a cookie exists for the finished URL. clearCache(true) then
            // empties both memory and disk cache after every page, so later loads fetch again.
            CookieManager cookieManager = CookieManager.getInstance();
            String CookieStr = cookieManager.getCookie(url);
            Log.e(tag, "hasCookie=" + !TextUtils.isEmpty(CookieStr) + "\nurl=" + url);
            super.onPageFinished(view, url);
            view.clearCache(true);
            indicator.complete();
            topBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            CookieManager cookieManager = CookieManager.getInstance();
            String CookieStr = cookieManager.getCookie(url);
            Log.e(tag, "onPageStarted->hasCookie=" + !TextUtils.isEmpty(CookieStr));
            indicator.start();
            topBar.setVisibility(View.GONE);
        }


        /**
         * Defers to the default WebViewClient handling, which cancels the load when an SSL error
         * occurs.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        /**
         * Returning true stops the WebView from navigating on its own; SiteLinks.load gets homeUrl
         * and the target URL and decides what is loaded.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SiteLinks.load(view, homeUrl, url);
            return true;
        }

        /**
         * Pre-API-23 error callback; it logs the code, description and failing URL.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e(tag, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }

        /**
         * 所有网络请求资源，在这里回调
         *
         * @param view    WebView
         * @param request
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            return super.shouldInterceptRequest(view, request);
        }

        /**
         * API 23 variant, called for subresources as well as the main frame; every failure is
         * logged with its code, description and URL.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e(tag, "onReceivedError1-->errorCode=" + error.getErrorCode() + ",description=" + error.getDescription() + ",failingUrl=" + request.getUrl().toString());
            if (request.isForMainFrame()) {
            }
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

    }

    /**
     * Each override defers to WebChromeClient, so progress values never reach the indicator, which
     * only sees start and complete.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        //Web图标
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

    }

    /**
     * Turns on cookies, removes every existing cookie, then stores "token=" plus the saved TOKEN
     * value for homeUrl. For example, a saved token abc gives the cookie token=abc. Below API 21
     * CookieSyncManager.sync is needed to persist it, and later versions persist it on their own.
     * The result is true when the cookie manager reports any cookie for homeUrl.
     */
    public boolean syncCookie() {
        CookieSyncManager manager = CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        String token = SpUtil.getString(getActivity(), "TOKEN");
        String value = "token=" + token;
        cookieManager.setCookie(homeUrl, value);
        String cookieString = cookieManager.getCookie(homeUrl);
        if (Build.VERSION.SDK_INT < 21) {
            manager.sync();
        }
        return !TextUtils.isEmpty(cookieString);
    }

    /**
     * The right area opens SeckillZoneActivity. The left action is posted to the webview's message
     * queue, so it runs on the UI thread after work already queued there.
     */
    @OnClick({R.id.toolBarRightLinear, R.id.toolBarLeftRela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarRightLinear:
                openActivity(SeckillZoneActivity.class);
                break;
            case R.id.toolBarLeftRela:
                webview.post(new ToolBarLeftRunnable(this));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the right image container and hides the right text, then sets drawables and the
     * toolbar background color.
     */
    public final void setToolBarStyle() {
        toolBarLeftPointImg.setBackgroundResource(R.drawable.toolbar_left_cicle_bg);
        toolBarLeftImg.setBackgroundResource(R.drawable.drawable_return_black);
        toolBarRightImgRela.setVisibility(View.VISIBLE);
        toolBarRightText.setVisibility(View.GONE);
        toolBarRightImg.setBackgroundResource(R.drawable.toolbar_right_shopcar_bg);
        toolBarCenterImg.setBackgroundResource(R.drawable.toolbar_index_acitity_bg);
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.title_common_bg));
    }

    /**
     * Loading stops and the WebView's state is cleared before it is blanked and destroyed. It is
     * then detached from mRoot and the field is nulled. DataHashUtil.clear runs only when a
     * webview still exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webview != null) {
            DataHashUtil.clear();
            webview.stopLoading();
            webview.clearMatches();
            webview.clearHistory();
            webview.clearSslPreferences();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            if (Build.VERSION.SDK_INT < 18) {
                webview.removeJavascriptInterface("AndroidNative");
            }
            webview.destroy();
        }
        if (mRoot != null) {
            mRoot.removeView(webview);
        }
        webview = null;
    }

    /**
     * Stores the flag first so that a later onResume uses the same choice, then shows or releases
     * the status bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            showStatusBar();
            Log.e(tag, "showhidden  onHiddenChanged--show");
        } else {
            Log.e(tag, "showhidden  onHiddenChanged--hidden");
            hideStatusBar();
        }
    }

    /**
     * onResume is not told whether the fragment is hidden, so it reapplies the status bar from the
     * stored hidden flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            showStatusBar();
            Log.e(tag, "showhidden  onResume--show");
        } else {
            Log.e(tag, "showhidden  onResume--hidden");
            hideStatusBar();
        }
    }
}
