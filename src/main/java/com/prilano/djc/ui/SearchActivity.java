/*
 * Hosts the in-app search page in a WebView. Pulling down the refresh layout rewrites the token,
 * user id and history-tag cookies, then loads or reloads the page. The web and chrome clients
 * share a loadFailed flag and, once progress reaches 100, choose between showing the web view and
 * the error panel. Page script calls the AndroidNative bridge methods to broadcast actions, save
 * the history tag or open a goods detail screen with request code 105; an OK result from that
 * screen calls the page's backRefresh function. The first resume starts an automatic refresh,
 * later resumes post a reload while refreshState is 0, and onDestroy tears the WebView down.
 */
package com.prilano.djc.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.webview.SafeWebView;
import com.umeng.analytics.MobclickAgent;

import unnamed.BaseView;
import unnamed.GoBackRunnable;
import unnamed.LoadPageRunnable;
import unnamed.ReloadPageRunnable;
import unnamed.SearchBroadcastReceiver;
import unnamed.SearchHandler;
import unnamed.SiteLinks;
import unnamed.SpUtil;

public class SearchActivity extends BaseBFStatusActivity<Object> implements BaseView {
    public String TAG = "RunShopDetailActivity";
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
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
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.container)
    public LinearLayout mRoot;
    @BindView(R.id.indicator)
    public CoolIndicator indicator;
    @BindView(R.id.webview)
    public SafeWebView webview;
    @BindView(R.id.topBar)
    public View topBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;

    /**
     * Set by toGoodDetailAct or by a 105 result; finishSearchAct hands both values back to the
     * caller, and onActivityResult passes them to backRefresh.
     */
    public String goodsId;
    public String goodsNum;
    /**
     * 105 while a detail-screen result is being pushed into the page and 0 once the script
     * callback runs; onResume posts a reload only when it is 0.
     */
    public int refreshState;

    /**
     * Registered in initView and unregistered in onDestroy, so it is only active between those two
     * calls.
     */
    public BroadcastReceiver receiver = new SearchBroadcastReceiver(this);

    /**
     * Reset by onPageStarted and set by the error callbacks; it is read when progress hits 100 and
     * by syncCookieAndLoad.
     */
    public boolean loadFailed = false;
    /**
     * Lets onResume tell the first resume, which runs autoRefresh, from later ones, which post a
     * reload.
     */
    public boolean firstResume = true;
    /**
     * After the first successful loadUrl in syncCookieAndLoad, further refreshes go through
     * ReloadPageRunnable instead.
     */
    public boolean firstLoad = true;
    /**
     * onDestroy removes all of its pending messages and callbacks before the WebView is destroyed.
     */
    public Handler handler = new SearchHandler(this);

    @Override
    public void initToolBar() {
        setupToolBar();
    }

    /**
     * Colours the toolbar container and then hides it, so the search page uses the full screen
     * without the shared toolbar.
     */
    public final void setupToolBar() {
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, 2131034420));
        toolBarWholeLinear.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {

    }

    /**
     * The receiver and the refresh listener are set up before the WebView so that nothing is
     * missed once loading starts.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceStateVal) {
        registerReceivers();
        setupRefreshLayout();
        initWebView();

    }

    /**
     * The WebViewClient updates loadFailed during a load, and the chrome client reads it at
     * progress 100; they only work correctly as a pair.
     */
    public final void setupWebClients() {
        webview.setWebViewClient(new SearchWebViewClient());
        webview.setWebChromeClient(new SafeWebChromeClient());
    }


    /**
     * WebChromeClient
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s2, JsResult jsResult) {
            return super.onJsAlert(webView, s, s2, jsResult);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s2, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s2, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s2, String s3, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s2, s3, jsPromptResult);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Decides the final screen state for each load; partial progress values only pass through
         * to super.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            // 100 means the load has finished, so the pull-to-refresh spinner is stopped here
            // whether or not the load succeeded.
            if (newProgress == 100) {
                view.clearCache(true);
                if (topBar != null) {
                    topBar.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The flag was reset in onPageStarted, so it is true only if an error callback
                // fired during this load. When that happens, pull-to-refresh is switched off and
                // the reload text becomes the way to retry.
                if (!SearchActivity.this.isLoadFailed()) {
                    Log.e(TAG, "webview--onProgressChanged>loadErrorLinear-GONE");
                    webview.setVisibility(View.VISIBLE);
                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    webview.setVisibility(View.GONE);
                    problemView.setVisibility(View.VISIBLE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.VISIBLE);
                    Log.e(TAG, "webview--onProgressChanged>loadErrorLinear-VISIBLE");
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }
    }

    /**
     * WebViewClient
     */
    public class SearchWebViewClient extends WebViewClient {
        /**
         * Always returns true, so the WebView never navigates on its own; SiteLinks.load gets the
         * search URL and the clicked URL and handles the link. It also returns true while
         * finishing, which blocks the navigation outright.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (SearchActivity.this.isFinishing()) {
                return true;
            }
            SiteLinks.load(view, "http://h5.store.example/search.html", url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            if (topBar != null) {
                topBar.setVisibility(View.GONE);
            }
            /*
             * 每次重新加载页面时，都需要设置为加载非失败的状态
             * */
            SearchActivity.this.setLoadFailed(false);
            // Everything is hidden until progress reaches 100, when onProgressChanged shows the
            // web view or the error panel.
            webview.setVisibility(View.GONE);
            problemView.setVisibility(View.GONE);
            noDataLinear.setVisibility(View.GONE);
            loadErrorLinear.setVisibility(View.GONE);
            Log.e(TAG, "webview--onPageStarted>loadErrorLinear-GONE");
            CookieManager.getInstance().getCookie(url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Only logs whether the page URL has a cookie; the view state is decided in
         * onProgressChanged.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            String cookieStr = CookieManager.getInstance().getCookie(url);
            Log.e(TAG, "hasCookie=" + !TextUtils.isEmpty(cookieStr) + "\nurl=" + url);
            super.onPageFinished(view, url);
        }

        /* 在onReceivedError中，被请求的资源出现错误时（有可能是断网，也有可能是出错），会被调用 */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On API 23 and above the request-based overload below handles errors, so this one
            // sets loadFailed only on older releases; the early return keeps it from acting a
            // second time when that overload's super call comes back here.
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e(TAG, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            SearchActivity.this.setLoadFailed(true);
        }

        /* 在onReceivedError中，被请求的资源出现错误时（有可能是断网，也有可能是出错），会被调用 */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e(TAG, "onReceivedError1-->errorCode=" + error.getErrorCode() + ",description=" + error.getDescription() + ",failingUrl=" + request.getUrl().toString());
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            // A failed sub-resource such as one image does not mark the whole page as failed; only
            // a main-frame error does.
            if (request.isForMainFrame()) {
                SearchActivity.this.setLoadFailed(true);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (SearchActivity.this.isFinishing()) {
                return;
            }
            // Any SSL error marks the whole load as failed, and onProgressChanged will then show
            // the error panel.
            SearchActivity.this.setLoadFailed(true);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Used to turn on automatic image loading and to skip setting the database path on KitKat and
     * later.
     */
    public final boolean isSdkAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Called by the pull-to-refresh listener, so it runs again each time autoRefresh fires.
     * Cookies are rewritten first so that the load that follows sends the current token.
     */
    public final void syncCookieAndLoad() {
        boolean cookie = syncCookies();
        Log.e(TAG, "syncCookie=" + cookie);
        boolean cookieFailed = isLoadFailed();
        // Once a load has failed, a plain reload would repeat the failed state, so the search URL
        // is loaded again from scratch.
        if (cookieFailed) {
            webview.setVisibility(View.GONE);
            Log.e(TAG, "webview--getData>webview-GONE");
        } else {
            webview.setVisibility(View.VISIBLE);
            Log.e(TAG, "webview--getData>webview-VISIBLE");
        }
        if (cookieFailed) {
            if (webview != null) {
                webview.loadUrl("http://h5.store.example/search.html", null);
            }
        } else {
            // Example: the first refresh loads the URL and clears firstLoad; a second refresh with
            // no failure goes to postReloadPage.
            if (firstLoad) {
                if (webview != null) {
                    webview.loadUrl("http://h5.store.example/search.html", null);
                    firstLoad = false;
                }
            } else {
                postReloadPage();
            }
        }
    }

    /**
     * Posting onto the WebView queue runs the runnable on the UI thread after pending view work.
     */
    public final void postLoadPage() {
        webview.post(new LoadPageRunnable(this));
    }

    public final void postReloadPage() {
        webview.post(new ReloadPageRunnable(this));
    }

    /**
     * 注册广播接收器
     */
    public final void registerReceivers() {
        // These three actions cover everything the receiver hears; any other broadcast is not
        // delivered here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("GOODSTYPEACTFINISHACTION");
        filter.addAction("PAYSUCCESSACTION");
        filter.addAction("GOODSTYPEUPDATEACTION");
        registerReceiver(receiver, filter);
    }

    /**
     * Only pull-down is used; load-more stays off, and its listener below is empty.
     */
    public final void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Header height is 20.0F, passed as given to SmartRefreshLayout.
        refreshLayout.setHeaderHeight(20.0F);

        // autoRefresh in onResume and in the reload click also ends up here, so both go through
        // syncCookieAndLoad.
        refreshLayout.setOnRefreshListener(
                layout -> {
                    //下拉刷新控制
                    syncCookieAndLoad();
                });

        refreshLayout.setOnLoadMoreListener(
                layout -> {
                    //上拉加载更多控制
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 matches the request code used in toGoodDetailAct; a cancelled or other result leaves
        // refreshState and the page untouched.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // The platform delivers the result before onResume, so onResume sees 105 and does not
            // start a reload that would wipe out this update.
            refreshState = 105;
            this.goodsId = data.getStringExtra("goods_id");
            this.goodsNum = data.getStringExtra("goods_num");
            // With an empty or missing count the script is not called, and refreshState stays 105
            // until a later callback clears it.
            if (goodsNum != null && !goodsNum.isEmpty()) {
                // The values are joined into the script without quotes. Example: id "12", count
                // "3" gives javascript:backRefresh(12,3).
                webview.post(() ->
                        webview.evaluateJavascript("javascript:backRefresh(" + this.goodsId + "," + this.goodsNum + ")", value -> {
                            refreshState = 0;
                            Log.e(TAG, "onReceiveValue   downRefresh value=" + value);
                            topBar.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Any result string that contains the character 1, such as "1", shows
                            // the page; a result such as "0" or "null" marks the load as failed
                            // and shows the error panel.
                            if (value.contains("1")) {
                                SearchActivity.this.setLoadFailed(false);
                                webview.setVisibility(View.VISIBLE);
                                problemView.setVisibility(View.GONE);
                                noDataLinear.setVisibility(View.GONE);
                                loadErrorLinear.setVisibility(View.GONE);
                                refreshLayout.setEnableRefresh(true);
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                SearchActivity.this.setLoadFailed(true);
                                webview.setVisibility(View.GONE);
                                problemView.setVisibility(View.VISIBLE);
                                noDataLinear.setVisibility(View.GONE);
                                loadErrorLinear.setVisibility(View.VISIBLE);
                                Log.e(TAG, "webview--onProgressChanged>loadErrorLinear-VISIBLE");
                                refreshLayout.setEnableRefresh(false);
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler work is dropped first so that no queued message can touch views after
        // the WebView below is destroyed.
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        /*
         * 界面销毁，解注广播接收器
         * */
        unregisterReceiver(receiver);

        // The WebView is stopped and its history, cache and SSL choices are cleared, then it is
        // blanked and destroyed last, after which it is detached from the root.
        if (webview != null) {
            webview.stopLoading();
            webview.clearMatches();
            webview.clearHistory();
            webview.clearSslPreferences();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            // Below JELLY_BEAN_MR2 the bridge object is removed by name before destroy; on later
            // releases it is left to destroy.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webview.removeJavascriptInterface("AndroidNative");
            }
            webview.destroy();
        }

        if (mRoot != null) {
            mRoot.removeView(webview);
        }

        // After this point, any method that reaches the webview field would hit null.
        webview = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postGoBack();
        }
        // The back key is always consumed; GoBackRunnable decides between going back in the page
        // and anything else. Other keys fall through to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name comes from a string resource, and the same name is passed to onPageStart
        // in onResume so the two calls pair up.
        MobclickAgent.onPageEnd(getString(2131689952));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689952));
        MobclickAgent.onResume(this);
        //执行下拉刷新
        if (firstResume) {
            // firstResume is cleared only if the layout exists, so a missing layout leaves the
            // automatic refresh for the next resume.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();//自动刷新
                firstResume = false;
            }
        } else {
            // refreshState is nonzero while a detail result is being applied, and then the reload
            // is skipped.
            if (SearchActivity.this.refreshState == 0) {
                postReloadPage();
            }
        }
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear, R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                break;
            case R.id.toolBarRightLinear:
                break;
            // A failed load turned pull-to-refresh off, so it is turned back on before autoRefresh
            // triggers syncCookieAndLoad.
            case R.id.reloadText:
                problemView.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                loadErrorLinear.setVisibility(View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.autoRefresh();//自动刷新
                }
                break;
        }
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {
        // Init WebView
        SafeWebView.init(getApplicationContext());
        // Settings come before clients and the bridge; configureWebSettings also performs the
        // first cookie sync.
        configureWebSettings();
        setupWebClients();
        addJsBridge();
    }

    /**
     * Called from onKeyDown for every back press; it needs a non-null webview, which onDestroy
     * clears.
     */
    public void postGoBack() {
        webview.post(new GoBackRunnable(this));
    }

    /**
     * Sends the cart broadcast and then closes the search screen.
     */
    @JavascriptInterface
    public void toShopCarPage() {
        Intent intent = new Intent();
        intent.setAction("TOSHOPCARPAGEACTION");
        sendBroadcast(intent);
        finish();
    }

    @JavascriptInterface
    public void updateIndexData() {
        Intent intent = new Intent();
        intent.setAction("INDEXUPDATEACTION");
        sendBroadcast(intent);
    }

    /**
     * Returns the stored goods values with RESULT_OK. A null count becomes the text "null" because
     * of the string concatenation.
     */
    @JavascriptInterface
    public void finishSearchAct() {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("goods_num", goodsNum + "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns its argument unchanged, so page script gets back the index it passed in.
     */
    @JavascriptInterface
    public int getSearchPageIndex(int searchIndex) {
        return searchIndex;
    }

    /**
     * The saved value is sent back to the page as the histroyTag cookie on the next syncCookies.
     */
    @JavascriptInterface
    public void setHistroyTag(String histroyTag) {
        Log.e(TAG, "setHistroyTag->historyTag=" + histroyTag);
        SpUtil.put(this, "HISTORYTAG", histroyTag);
    }

    @JavascriptInterface
    public void updateShopCar() {
        Intent intent = new Intent();
        intent.setAction("SHOPCARUPDATEACTION");
        sendBroadcast(intent);
    }

    @JavascriptInterface
    public void toGoodDetailAct(String goodsId) {
        this.goodsId = goodsId;
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        // The request code 105 ties this call to the branch in onActivityResult that calls
        // backRefresh.
        openActivityForResult(GoodsDetailActivity.class, bundle, 105);
    }

    @JavascriptInterface
    public void getShopCarNum() {
        Intent intent = new Intent();
        intent.setAction("GETSHOPCARNUMACTION");
        sendBroadcast(intent);
    }

    public final void configureWebSettings() {
        WebSettings ws = webview.getSettings();
        if (ws == null) {
            return;
        }
        // Cookies are written before any URL loads, so the first request already carries the token
        // and user id.
        boolean cookie = syncCookies();
        Log.e(TAG, "syncCookie=" + cookie);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        // Below KitKat images are not loaded automatically.
        ws.setLoadsImagesAutomatically(isSdkAtLeastKitKat());
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAppCacheEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of app cache, stored in the app's cache directory.
        ws.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getCacheDir().getAbsolutePath();
        ws.setAppCachePath(appCachePath);
        // The explicit database path is only set before KitKat, under the database name "html".
        if (!isSdkAtLeastKitKat()) {
            //noinspection deprecation
            ws.setDatabasePath(getDatabasePath("html").getPath());
        }
        ws.setSavePassword(false);
        ws.setUserAgentString("");// 用户代理
        // File access is allowed, but the two settings that follow stop file URLs from reading
        // other files or other origins.
        ws.setAllowFileAccess(true);// 是否可访问SD上文件
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * The name AndroidNative must match the name removed in onDestroy and the name the page script
     * uses to call these methods.
     */
    public final void addJsBridge() {
        //用addJavascriptInterface实现js调用android端方法。
        webview.addJavascriptInterface(this, "AndroidNative");
    }

    /**
     * Returns true when the search URL has any cookie after the writes; the result is only logged
     * by its callers.
     */
    public boolean syncCookies() {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All existing cookies are removed first, so only these three values are set for the
        // search URL after the call.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        //同步Cookie token
        cookieManager.setCookie("http://h5.store.example/search.html", "token=" + SpUtil.getString(this, "TOKEN"));
        //同步Cookie user_id
        cookieManager.setCookie("http://h5.store.example/search.html", "user_id=" + SpUtil.getInt(this, "USERID"));
        //同步Cookie histroyTag
        cookieManager.setCookie("http://h5.store.example/search.html", "histroyTag=" + SpUtil.getString(this, "HISTORYTAG"));
        String cookie = cookieManager.getCookie("http://h5.store.example/search.html");
        // Below Lollipop, CookieSyncManager must sync explicitly; later releases skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //noinspection deprecation
            cookieSyncManager.sync();
        }
        boolean result = !TextUtils.isEmpty(cookie);
        return result;
    }

    /**
     * Plain accessors for the flag that the clients and the backRefresh callback share on the UI
     * thread.
     */
    public boolean isLoadFailed() {
        return loadFailed;
    }

    public void setLoadFailed(boolean loadFailed) {
        this.loadFailed = loadFailed;
    }



}
