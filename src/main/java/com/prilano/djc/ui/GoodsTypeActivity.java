/*
 * Shows a shop category page inside a WebView and keeps its loading, error and refresh states in
 * step with the native screen. getLayoutId prepares a Sonic session for the shop-list URL, and
 * initView then sets up a broadcast receiver, the pull-to-refresh layout and the WebView, binding
 * the Sonic client to it. The first onResume triggers a refresh that loads the page; later
 * refreshes call a JavaScript list-refresh function instead of reloading. The error callbacks set
 * a shared loadError flag, and onProgressChanged at 100 reads it to choose between the page and
 * the error view. JavaScript can call back through the AndroidNative bridge to broadcast actions
 * or open the goods detail screen, whose result is pushed back into the page.
 */
package com.prilano.djc.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementPresenter;
import unnamed.AgreementView;
import unnamed.FinishActionReceiver;
import unnamed.NativeJsBridge;
import unnamed.SiteLinks;
import unnamed.SonicEngine;
import unnamed.SonicPreloader;
import unnamed.SonicSession;
import unnamed.SonicSessionClient;
import unnamed.SonicSessionConfig;
import unnamed.SonicSessionOptions;
import unnamed.SpUtil;

/**
 * 分类
 */

public class GoodsTypeActivity extends BaseBFStatusActivity<AgreementPresenter> implements AgreementView {
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.topBar)
    public View topBar;
    /**
     * Single page this screen works with: it is the key for the Sonic preload and session, the URL
     * that cookies are set for, what loadShopList loads, and the base passed to SiteLinks.load for
     * link clicks.
     */
    private static final String SHOPLISTURL = "http://h5.shop.example/shopList.html";
    public String TAG = "RunShopDetailActivity";

    @BindView(R.id.indicator)
    public CoolIndicator indicator;
    @BindView(R.id.webview)
    public SafeWebView webview;
    @BindView(R.id.container)
    public LinearLayout mRoot;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    /**
     * Last goods id and count reported back by the detail screen in onActivityResult; both are
     * handed back to the caller when leaving by the back key or the back button.
     */
    public String goodsId;
    public String goodsNum;
    /**
     * Registered in registerActionReceiver and unregistered in onDestroy, so every creation needs
     * a matching destroy.
     */
    public BroadcastReceiver actionReceiver = new FinishActionReceiver(this);
    /**
     * Set to 105 while a backRefresh result is pending and reset to 0 in its JavaScript callback;
     * onResume skips refreshList unless it is 0, so returning from the detail screen does not also
     * trigger a full list refresh.
     */
    public int requestCode;

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this sets up the Sonic session, so sonicSession and
        // sonicClient exist before configureWebSettings binds the client to the WebView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The engine is created here only when getInstance is not yet allowed; the preloader gets
        // the stored token and user_id as cookies for the shop-list URL.
        if (!SonicEngine.isGetInstanceAllowed()) {
            Log.e("Main2Activity", "GetInstanceAllowed=");
            SonicPreloader preloader = new SonicPreloader(this.getApplication());
            List<String> cookies = new ArrayList<>();
            cookies.add("token=" + SpUtil.getString(this, "TOKEN"));
            cookies.add("user_id=" + SpUtil.getInt(this, "USERID"));
            preloader.setCookies(SHOPLISTURL, cookies);
            boolean sonicAvailable = SonicEngine.createInstance(preloader, new SonicSessionConfig.Builder()
                    .build()).isSonicAvailable();
            Log.e("Main2Activity", "sonicAvailable=" + sonicAvailable);
        }
        // The same options, with local server support, are used both to pre-create and to create
        // the session for the shop-list URL.
        SonicSessionOptions.Builder builder = new SonicSessionOptions.Builder();
        builder.setSupportLocalServer(true);
        boolean preloadSuccess = SonicEngine.getInstance().preCreateSession(SHOPLISTURL, builder.build());
        Log.e("Main2Activity", "preloadSuccess=" + preloadSuccess);
        sonicSession = SonicEngine.getInstance().createSession(SHOPLISTURL, builder.build());
        sonicClient = null;
        // A null session leaves sonicClient null, and every later Sonic step checks for null, so
        // the page then loads without Sonic.
        if (null != sonicSession) {
            sonicClient = new SonicSessionClient();
            sonicSession.bindClient(sonicClient);
        }
        return R.layout.activity_goods_type;
    }

    @Override
    public void initToolBar() {
        styleToolBar();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The receiver and refresh layout are set up before the WebView; the page itself is not
        // loaded here but by the first autoRefresh in onResume.
        registerActionReceiver();
        initRefreshLayout();
        initWebView();
    }

    public final void initWebView() {
        // Settings come first because configureWebSettings also syncs cookies and binds the Sonic
        // client; addJsBridge runs last and registers this activity under the same "AndroidNative"
        // name as the NativeJsBridge added in configureWebSettings, so this object is the one
        // pages see under that name.
        SafeWebView.init(getApplicationContext());
        configureWebSettings();
        initWebClients();
        addJsBridge();
    }

    public final void initWebClients() {
        webview.setWebViewClient(new PageWebViewClient());
        webview.setWebChromeClient(new SafeWebChromeClient());
    }

    /**
     * Shared error flag: cleared in onPageStarted, set by the error and SSL callbacks, and read
     * when progress reaches 100 and in loadShopList to decide between reloading the URL and
     * calling the JavaScript refresh.
     */
    public boolean loadError = false;

    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * The view switch happens only at 100 percent, when the error callbacks for the load have
         * had their chance to set loadError; lower progress values only pass to super.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (isFinishing()) {
                return;
            }
            // Completion also ends any running pull-to-refresh or load-more animation and clears
            // the WebView cache.
            if (newProgress == 100) {
                view.clearCache(true);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // On success pull-to-refresh stays enabled; on error it is disabled and only the
                // reload text in the error view can start another load.
                if (!isLoadError()) {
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

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Created in getLayoutId, destroyed and nulled in onDestroy; the callbacks below check for
     * null before using it.
     */
    public SonicSession sonicSession;
    public SonicSessionClient sonicClient = null;

    @SuppressWarnings("deprecation")
    public class PageWebViewClient extends WebViewClient {

        public PageWebViewClient() {
            super();
        }

        /**
         * Returning true keeps the WebView from navigating on its own; the clicked URL goes to
         * SiteLinks.load with the shop-list URL, and while the activity is finishing nothing loads
         * it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (!isFinishing()) {
                SiteLinks.load(view, SHOPLISTURL, url);
            }
            return true;
        }

        /**
         * Each new load resets the error flag and hides both the page and the error views;
         * onProgressChanged shows one of them again at 100 percent.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isFinishing()) {
                return;
            }
            setLoadError(false);
            webview.setVisibility(View.GONE);
            problemView.setVisibility(View.GONE);
            noDataLinear.setVisibility(View.GONE);
            loadErrorLinear.setVisibility(View.GONE);
            // The cookie value is masked in the log, which only tells whether a cookie exists for
            // the URL.
            String cookieStr = CookieManager.getInstance().getCookie(url);
            Log.e(TAG, "onPageStarted->CookieStr=" + (TextUtils.isEmpty(cookieStr) ? "" : "***"));
        }

        /**
         * Tells the Sonic session client that the page finished, when a session exists.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (isFinishing()) {
                return;
            }
            String cookieStr = CookieManager.getInstance().getCookie(url);
            Log.e(TAG, "CookieStr=" + (TextUtils.isEmpty(cookieStr) ? "" : "***") + "\nurl=" + url);
            super.onPageFinished(view, url);
            if (sonicSession != null) {
                sonicSession.getSessionClient().pageFinish(url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e(TAG, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
            if (isFinishing()) {
                return;
            }
            // From Android M on the request-based overload below also runs, so this older callback
            // sets the error flag only on earlier versions, to avoid handling the same error
            // twice.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                setLoadError(true);
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e(TAG, "onReceivedError1-->errorCode=" + error.getErrorCode() + ",description=" + error.getDescription() + ",failingUrl=" + request.getUrl().toString());
            if (isFinishing()) {
                return;
            }
            // Only a failure of the main page marks the load as failed; errors for images, scripts
            // or other subresources are logged and ignored.
            if (request.isForMainFrame()) {
                setLoadError(true);
            }
        }

        /**
         * super cancels the request by default, and the load is then marked as failed so that the
         * error view appears at 100 percent.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (isFinishing()) {
                return;
            }
            setLoadError(true);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The Lollipop overload passes the URL to the string-based overload, so both API paths
            // share the same Sonic lookup.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @SuppressWarnings("all")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch the resource over the network; with a session,
            // the Sonic client may supply the response instead.
            if (null != sonicSession) {
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }
            return null;
        }
    }

    public boolean isLoadError() {
        return loadError;
    }

    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    @JavascriptInterface
    public void getShopCarNum() {
        sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
    }

    @JavascriptInterface
    public void updateShopCar() {
        sendBroadcast(new Intent("SHOPCARUPDATEACTION"));
    }

    /**
     * Opens the detail screen with request code 105, which is the code onActivityResult waits for
     * to push the changed count back into the page.
     */
    @JavascriptInterface
    public void toGoodDetailAct(String goodsId) {
        MobclickAgent.onEvent(this, "GoodsTypeToGoodsDetailActivity", getString(R.string.goods_collection));
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        openActivityForResult(GoodsDetailActivity.class, bundle, 105);
    }

    /**
     * Broadcasts the cart action and then closes this screen.
     */
    @JavascriptInterface
    public void toShopCarPage() {
        sendBroadcast(new Intent("TOSHOPCARPAGEACTION"));
        finish();
    }

    @JavascriptInterface
    public void updateIndexData() {
        sendBroadcast(new Intent("INDEXUPDATEACTION"));
    }

    /**
     * Clears all stored cookies, then sets only token and user_id for the shop-list URL from
     * SpUtil; it returns true when the cookie manager reports any cookie for that URL afterwards,
     * and is called before the first load and before every loadShopList.
     */
    public boolean syncCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //清除cookie
        cookieManager.removeSessionCookie();
        // Removing everything first means cookies from earlier sessions or other users are dropped
        // before the current token is written.
        cookieManager.removeAllCookie();
        cookieManager.setCookie(SHOPLISTURL, "token=" + SpUtil.getString(this, "TOKEN"));
        cookieManager.setCookie(SHOPLISTURL, "user_id=" + SpUtil.getInt(this, "USERID"));
        String cookieStr = cookieManager.getCookie(SHOPLISTURL);
        // Below Lollipop the cookies must be synced through CookieSyncManager; from Lollipop on
        // CookieManager handles persistence itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        }
        // Example: when both setCookie calls are stored, getCookie returns a non-empty string and
        // the method gives true.
        return !TextUtils.isEmpty(cookieStr);
    }

    //配置webview相关设置
    @SuppressWarnings("all")
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        // Without settings nothing is configured, including the Sonic binding at the end.
        final WebSettings webSettings = webview.getSettings();
        if (webSettings == null) {
            return;
        }
        // The cookies must be in place before any request for the page is made.
        boolean cookieEnable = syncCookies();
        Log.e(TAG, "syncCookie=" + cookieEnable);


        // 开启Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 启用本地DOM Storage
        // 开启数据库功能
        webSettings.setDatabaseEnabled(true);// 启用数据库
        // 设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(isKitKatOrLater());

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 gives 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);// 设置缓冲大小为8M
        String appCachePath = getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);

        // A custom database path is set only below KitKat, the same version split as automatic
        // image loading above.
        if (!isKitKatOrLater()) {
            File dir = this.getDatabasePath("html");
            webSettings.setDatabasePath(dir.getPath());// 数据库位置
        }

        // 禁止保存密码
        webSettings.setSavePassword(false);

        webSettings.setUserAgentString("");

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        // The NativeJsBridge gets the Sonic client; addJsBridge later registers the activity under
        // the same name.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.addJavascriptInterface(new NativeJsBridge(sonicClient, null), "AndroidNative");

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //不保存密码
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Binding the client and calling clientReady is done last, after every setting is applied,
        // and only when getLayoutId created a session.
        if (null != sonicClient) {
            sonicClient.bindWebView(webview);
            sonicClient.clientReady();
        }
    }

    /**
     * 判断当前环境是否在4.4以上
     *
     * @return 大于或等于4.4返回true,否则返回false
     */
    public final boolean isKitKatOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    /**
     * 把本地能力接口添加到JS的window变量中
     */
    public final void addJsBridge() {
        // Exposes this activity's @JavascriptInterface methods to page scripts as
        // window.AndroidNative.
        webview.addJavascriptInterface(this, "AndroidNative");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the detail screen opened from toGoodDetailAct with code 105 and a RESULT_OK
        // result; anything else goes only to super.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                this.requestCode = 105;
                goodsId = data.getStringExtra("goods_id");
                goodsNum = data.getStringExtra("goods_num");
                Log.e(TAG, "GoodsTypeActivity onActivityResult goods_id=" + goodsId + ",goods_num=" + goodsNum);
                // Without a count there is nothing to pass to the page, and requestCode stays 105,
                // so the next onResume does not refresh the list either.
                if (goodsNum == null || goodsNum.isEmpty()) {
                    return;
                }
                // The values are placed into the call as they are; for example id 12 and count 3
                // give backRefresh(12,3). The post runs the call on the UI thread after the
                // current work.
                webview.post(() -> {
                    webview.evaluateJavascript("javascript:backRefresh(" +
                            goodsId + "," + goodsNum + ")", value -> {
                        GoodsTypeActivity.this.requestCode = 0;
                        Log.e(TAG, "onReceiveValue   downRefresh value=" + value);
                        topBar.setVisibility(View.VISIBLE);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The page result arrives as a string; any value containing "1", for
                        // example 1, shows the page, while a value such as null switches to the
                        // error view and sets loadError.
                        if (value.contains("1")) {
                            setLoadError(false);
                            webview.setVisibility(View.VISIBLE);
                            problemView.setVisibility(View.GONE);
                            noDataLinear.setVisibility(View.GONE);
                            loadErrorLinear.setVisibility(View.GONE);

                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            setLoadError(true);
                            webview.setVisibility(View.GONE);
                            problemView.setVisibility(View.VISIBLE);
                            noDataLinear.setVisibility(View.GONE);
                            loadErrorLinear.setVisibility(View.VISIBLE);
                            Log.e(TAG, "webview--onProgressChanged>loadErrorLinear-VISIBLE");
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                        }
                    });
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerActionReceiver in initView; the Sonic session is destroyed before the
        // WebView is torn down.
        unregisterReceiver(actionReceiver);
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (webview != null) {
            webview.stopLoading();
            webview.clearMatches();
            webview.clearHistory();
            webview.clearSslPreferences();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            // The bridge is removed only on versions before JELLY_BEAN_MR2, just before the
            // WebView is destroyed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webview.removeJavascriptInterface("AndroidNative");
            }
            webview.destroy();
        }
        // The view is detached from its container after destroy, and the field is nulled so later
        // code finds no WebView.
        if (mRoot != null) {
            mRoot.removeView(webview);
        }
        webview = null;
    }


    /**
     * Sets the white toolbar with the back arrow, title logo and search icon, hiding the right
     * text.
     */
    public final void styleToolBar() {
        // 初始化Toolbar
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.black_two));
        toolBarLeftImg.setBackgroundResource(R.mipmap.back_left_img);
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        toolBarRightImgRela.setVisibility(View.VISIBLE);
        toolBarRightText.setVisibility(View.GONE);
        toolBarCenterImg.setBackgroundResource(R.mipmap.logo_title_img);
        toolBarRightImg.setBackgroundResource(R.mipmap.search_img);
    }

    /**
     * The receiver listens for three actions: finish, pay success and update.
     */
    public final void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GOODSTYPEACTFINISHACTION");
        intentFilter.addAction("PAYSUCCESSACTION");
        intentFilter.addAction("GOODSTYPEUPDATEACTION");
        registerReceiver(actionReceiver, intentFilter);
    }

    public final void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh and autoRefresh both run loadShopList; load more stays disabled and its
        // listener does nothing.
        refreshLayout.setOnRefreshListener(layout -> loadShopList());
        refreshLayout.setOnLoadMoreListener(layout -> {
        });
    }

    /**
     * Called on every refresh: it resyncs cookies, then either loads the URL or calls the page's
     * own refresh function.
     */
    public final void loadShopList() {
        boolean cookieEnable = syncCookies();
        Log.e(TAG, "syncCookie=" + cookieEnable);
        if (!isLoadError()) {
            webview.setVisibility(View.VISIBLE);
        } else {
            webview.setVisibility(View.GONE);
        }
        // After a failed load the whole URL is loaded again, since the page's JavaScript may not
        // be available to call.
        if (isLoadError()) {
            if (webview != null) {
                webview.loadUrl(SHOPLISTURL, null);
            }
        } else {
            // The first successful-path call loads the URL and clears firstLoad; each later one
            // calls refreshList instead. Example: first autoRefresh loads the page, the next pull
            // calls downRefresh_list.
            if (firstLoad) {
                if (webview != null) {
                    webview.loadUrl(SHOPLISTURL, null);
                    firstLoad = false;
                }
            } else {
                refreshList();
            }
        }

    }

    public final void refreshList() {
        // Asks the page to refresh its list and reads its answer; like onProgressChanged, it ends
        // the refresh animation and shows either the page or the error view, here also setting
        // loadError to match.
        webview.post(() -> {
            webview.evaluateJavascript("javascript:downRefresh_list()", value -> {
                Log.e(TAG, "onReceiveValue   downRefresh_list value=" + value);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The same "1" check as for backRefresh decides the outcome.
                if (value.contains("1")) {
                    setLoadError(false);
                    webview.setVisibility(View.VISIBLE);
                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);

                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    setLoadError(true);
                    webview.setVisibility(View.GONE);
                    problemView.setVisibility(View.VISIBLE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.VISIBLE);
                    Log.e(TAG, "webview--onProgressChanged>loadErrorLinear-VISIBLE");
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }
            });
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the last detail result to the caller; a null goodsNum is sent as the string
        // "null" because of the string concatenation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            data.putExtra("goods_id", goodsId);
            data.putExtra("goods_num", goodsNum + "");
            setResult(RESULT_OK, data);
            finish();
        }
        // The back key is always reported as handled; other keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.goods_type));
        MobclickAgent.onPause(this);
    }

    /**
     * firstResume makes only the first onResume start autoRefresh; firstLoad makes only the first
     * successful-path loadShopList load the URL.
     */
    public boolean firstResume = true;
    public boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.goods_type));
        MobclickAgent.onResume(this);
        // The flag is cleared only when the refresh layout exists, so the autoRefresh is retried
        // on the next resume otherwise.
        if (firstResume) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                firstResume = false;
            }
        } else {
            // Later resumes refresh the list through JavaScript unless a detail-screen result is
            // still being applied.
            if (requestCode == 0) {
                refreshList();
            }
        }
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear,
            R.id.reloadText
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same result and finish as the back key in onKeyDown.
            case R.id.toolBarLeftRela:
                Intent data = new Intent();
                data.putExtra("goods_id", goodsId);
                data.putExtra("goods_num", goodsNum + "");
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.toolBarRightLinear:
                MobclickAgent.onEvent(this, "GoodsTypeActivityToSearchActivity", getString(R.string.shop_search));
                openActivity(SearchActivity.class);
                break;
            // After hiding the error views, autoRefresh runs loadShopList, which reloads the URL
            // because loadError is still set from the failure.
            case R.id.reloadText:
                problemView.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                loadErrorLinear.setVisibility(View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }
}
