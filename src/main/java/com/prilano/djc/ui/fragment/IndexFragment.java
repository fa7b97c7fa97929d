/*
 * Shows a remote index page in a WebView inside a pull-to-refresh layout and switches between the
 * page and an error panel depending on whether the last load failed. getLayoutId prepares a Sonic
 * engine and session. initView then configures the WebView, binds the session client, attaches the
 * web clients and the JavaScript bridge, wires the refresh listener and registers a broadcast
 * receiver. Refreshes go through loadPage, which either reloads the URL or runs the page's
 * downRefresh script; onProgressChanged, refreshWebView and onActivityResult's backRefresh
 * callback all apply the same page-or-error-panel switch, driven by loadError. The flags
 * pageLoaded, requestCode and visible, updated by lifecycle and web callbacks, decide what showing
 * the fragment triggers.
 */
package com.prilano.djc.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.prilano.djc.mvpbase.bf.BaseBFStatusFragment;
import com.prilano.djc.ui.GoodsDetailActivity;
import com.prilano.djc.ui.GoodsTypeActivity;
import com.prilano.djc.ui.SearchActivity;
import com.prilano.djc.ui.SeckillZoneActivity;
import com.prilano.djc.util.webview.SafeWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigPresenter;
import unnamed.DataHashUtil;
import unnamed.ActivityView;
import unnamed.IndexFragmentHandler;
import unnamed.IndexUpdateReceiver;
import unnamed.NativeJsBridge;
import unnamed.SiteLinks;
import unnamed.SonicEngine;
import unnamed.SonicPreloader;
import unnamed.SonicSession;
import unnamed.SonicSessionClient;
import unnamed.SonicSessionConfig;
import unnamed.SonicSessionOptions;
import unnamed.SpUtil;
import unnamed.StatusBarHelper;

/**
 * Attaches itself as the ActivityView of the ConfigPresenter it creates in initView.
 */
public class IndexFragment extends BaseBFStatusFragment<ConfigPresenter> implements ActivityView {
    public String logTag="IndexFragment";

    @BindView(R.id.container)
    public LinearLayout mRoot;

    @BindView(R.id.webview)
    public SafeWebView webview;

    @BindView(R.id.indicator)
    public CoolIndicator indicator;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Set true on show and false on hide; onPause and onResume consult it so that lifecycle events
     * fire onShow and onHide only for the fragment that is actually shown.
     */
    public boolean visible;

    /**
     * Reset to 1 on every pull-to-refresh and incremented by the load-more listener.
     */
    public int pageNum;

    /**
     * Receives INDEXUPDATEACTION broadcasts; registered on the activity in registerUpdateReceiver
     * and unregistered in onDestroyView.
     */
    public BroadcastReceiver updateReceiver=new IndexUpdateReceiver(this);

    /**
     * Gets delayed messages 1 and 0 from onProgressChanged; every pending message is dropped in
     * onDestroyView.
     */
    public Handler handler=new IndexFragmentHandler(this);

    /**
     * Starts true and is cleared when a page reaches 100% progress or a load error is reported.
     * While it is true, onVisible triggers autoRefresh, which leads to a full loadPage; once it is
     * false, onShow and onVisible use the script refresh instead.
     */
    public boolean pageLoaded=true;
    /**
     * Ensures delayed message 1 is sent only for the first page that reaches 100% progress.
     */
    public boolean needsInitialLoad=true;
    /**
     * Set by the web error callbacks and by the script refresh results, and cleared in
     * onPageStarted; decides whether the WebView or the error panel is shown.
     */
    public boolean loadError=false;
    /**
     * The first onResume marks the fragment visible and shows it unconditionally; later resumes
     * show it only if visible is still set.
     */
    public boolean firstResume=true;
    public boolean visibleFlag=true;
    /**
     * Makes loadPage call loadUrl only on its first non-error call; later non-error calls run the
     * script refresh instead.
     */
    public boolean initialLoadPending=true;

    @BindView(R.id.problemView)
    public RelativeLayout problemView;

    @BindView(R.id.reloadText)
    public TextView reloadText;

    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;

    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

    public ConfigPresenter presenter23;
    /**
     * Created in getLayoutId; stays null if the engine returns no session, so every use checks for
     * null, and onDestroyView destroys it and sets it back to null.
     */
    public SonicSession sonicSession;
    public SonicSessionClient sonicClient;

    /**
     * Holds 105 from the moment a result is handled in onActivityResult until the backRefresh
     * callback resets it to 0; onShow skips its refresh while it is non-zero.
     */
    public int requestCode;

    @BindView(R.id.topBar)
    public View topBar;

    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;

    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;

    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;

    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;

    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;

    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;

    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;

    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;

    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;

    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;

    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this sets up sonicClient, which initWebSettings later
        // binds to the WebView.
        MobclickAgent.onEvent(getActivity(), "toIndexFragment",getString(R.string.to_module_index));
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The engine is created only when isGetInstanceAllowed reports false; otherwise the
        // getInstance calls below use the existing engine.
        if(!SonicEngine.isGetInstanceAllowed()){
            Log.e("Main2Activity","GetInstanceAllowed=");
            SonicPreloader preloader=new SonicPreloader(getActivity().getApplication());
            List<String> headerKey=new ArrayList<String>();
            // These are the same token and user_id cookie pairs that syncCookies later writes into
            // the WebView cookie store.
            headerKey.add("token="+SpUtil.getString(getActivity(), "TOKEN"));
            headerKey.add("user_id="+ SpUtil.getInt(getActivity(), "USERID"));
            preloader.setCookies("http://h5.mall.example/index.html",headerKey);
            Log.e("Main2Activity","sonicAvailable="+SonicEngine
                    .createInstance(preloader, new SonicSessionConfig.Builder().build()).isSonicAvailable());
        }

        SonicSessionOptions.Builder ab=new SonicSessionOptions.Builder();
        ab.setSupportLocalServer(true);
        boolean bb=SonicEngine.getInstance().preCreateSession("http://h5.mall.example/index.html", ab.build());
        Log.e("Main2Activity","preloadSuccess="+bb);

        // Reset first so that, when createSession returns null, no client from an earlier call
        // stays in use.
        sonicClient=null;
        sonicSession=SonicEngine.getInstance().createSession("http://h5.mall.example/index.html",ab.build());
        if(sonicSession!=null){
            sonicClient=new SonicSessionClient();
            sonicSession.bindClient(sonicClient);
        }

        return R.layout.fragment_index;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter23 =new ConfigPresenter();
        presenter23.attachView(this);

        // initWebView must run after the views are bound and after getLayoutId has set
        // sonicClient, because initWebSettings reads both.
        initWebView();
        initRefreshLayout();
        registerUpdateReceiver();
    }

    @Override
    public void initData() {
        // No page load starts here; the first loadPage call comes from autoRefresh in onVisible or
        // from a tap on the reload text.
        applyToolBarStyle();
    }

    @Override
    public void onInvisible() {

    }

    /**
     * Called from onShow each time the fragment is shown; clearStatusBar undoes it in onHide.
     */
    public final void initStatusBar(){
        StatusBarHelper statusBarHelper=StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();

    }

    public final void initWebView(){
        // Runs SafeWebView.init with the application context, then applies settings, then installs
        // the clients, and finally registers the fragment under the name AndroidNative.
        SafeWebView.init(getActivity().getApplicationContext());
        initWebSettings();



        setWebClients();
        addJsInterface();

    }

    public boolean isLoadError() {
        return this.loadError;
    }

    public final boolean isLoadImages() {
        // True on API 19 and above, so images load automatically only there; older devices get the
        // database path set in initWebSettings instead.
        return Build.VERSION.SDK_INT>=19;
    }


    public final void initWebSettings() {
        final WebSettings settings=webview.getSettings();
        if(settings==null){
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(isLoadImages());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        // 1024*1024*8 = 8,388,608 bytes, an 8 MB limit for the app cache stored in the activity's
        // cache directory.
        settings.setAppCacheMaxSize(1024*1024*8);
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        // Below API 19 the database files go under the app database path named "html".
        if(!isLoadImages()){
            settings.setDatabasePath(getActivity().getDatabasePath("html").getPath());
        }
        settings.setSavePassword(false);
        settings.setUserAgentString("");
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        // Removes any object exposed under searchBoxJavaBridge_, so page script can no longer call
        // it.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.addJavascriptInterface(new NativeJsBridge(sonicClient, null), "AndroidNative");

        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Only when getLayoutId produced a session is its client bound to this WebView and told it
        // is ready; without one, the page is loaded only through loadPage.
        if (sonicClient != null) {
            sonicClient.bindWebView(webview);
            sonicClient.clientReady();
        }

    }
    public final void addJsInterface(){
        // Exposes this fragment's @JavascriptInterface methods (goods detail, goods type, seckill
        // zone and the two cart broadcasts) to page script under AndroidNative.
        webview.addJavascriptInterface(this, "AndroidNative");
    }



    public final void setWebClients(){
        webview.setWebViewClient(new PageWebViewClient());
        webview.setWebChromeClient(new SafeWebChromeClient());
    }

    public void setLoadError(boolean loadError){
        this.loadError=loadError;
    }



    @OnClick({R.id.toolBarRightLinear, R.id.toolBarLeftRela, R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reloadText:
                // The reload text is visible only in the error state. Tapping it clears the panels
                // and re-enables pull refresh, which onProgressChanged disabled. autoRefresh then
                // fires the refresh listener, and loadPage reloads the URL because loadError is
                // still set.
                problemView.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                loadErrorLinear.setVisibility(View.GONE);
                if(null!=refreshLayout){
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.toolBarRightLinear://搜索
                // The search screen is opened with request code 105, so a successful return from
                // it runs backRefresh in onActivityResult.
                MobclickAgent.onEvent(getActivity(), "toSearchActivity",getString(R.string.to_search));
                Bundle bundle=new Bundle();
                openActivityForResult(SearchActivity.class,bundle,105);
                break;
        }
    }





    public final void initRefreshLayout(){
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        refreshLayout.setHeaderHeight(10.0F);

        // The listener does not finish the refresh; finishRefresh is called later from
        // onProgressChanged at 100% or from the script callback.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum=1;
            loadPage();
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> pageNum++);
    }


    /**
     * Only onProgressChanged adds behaviour; the other overrides pass straight through to
     * WebChromeClient.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e(logTag,"onProgressChanged-->newProgress="+newProgress);
            final Activity activity=getActivity();
            // Progress callbacks can still arrive after the activity has gone or is finishing; no
            // views or handler messages are touched then.
            if(null==activity||activity.isFinishing()){
                return;
            }
            if(newProgress==100){
                if(needsInitialLoad){
                    handler.sendEmptyMessageDelayed(1,1000);
                    needsInitialLoad=false;
                }
                pageLoaded=false;
                // Clears both memory and disk cache after each completed load, so the next full
                // load fetches the page again.
                view.clearCache(true);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if(!isLoadError()){
                    Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-GONE");
                    webview.setVisibility(View.VISIBLE);

                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    webview.setVisibility(View.GONE);
                    problemView.setVisibility(View.VISIBLE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.VISIBLE);
                    Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-VISIBLE");
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }
                // Unlike message 1, message 0 is posted after every completed load.
                handler.sendEmptyMessageDelayed(0,6000);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Routes navigation through SiteLinks, serves resources through the Sonic session when there
     * is one, and turns main-frame and SSL errors into loadError.
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SiteLinks.load(view, "http://h5.mall.example/index.html", url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {

            // loadError is cleared so an error from the previous load does not carry over. The
            // WebView, the panels and topBar stay hidden until onProgressChanged reaches 100%; the
            // cookie value is only logged.
            super.onPageStarted(view, url, icon);
            setLoadError(false);
            if(webview!=null){
                webview.setVisibility(View.GONE);
                problemView.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                loadErrorLinear.setVisibility(View.GONE);

                CookieManager cookieManager = CookieManager.getInstance();

                String CookieStr = cookieManager.getCookie(url);
                Log.e(logTag,"onPageStarted->CookieStr="+CookieStr);


                topBar.setVisibility(View.GONE);
            }

        }


        @Override
        public void onLoadResource(WebView view, String url) {

            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // With a session, resources are requested from its client; without one, returning null
            // lets the WebView fetch them itself.
            if (sonicSession != null) {
                return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
            }

            return null;
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The API 21 overload delegates to the URL-based overload, so both paths share one
            // interception logic.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e(logTag,"onReceivedError0-->errorCode="+errorCode+",description="+description+",failingUrl="+failingUrl);
            // From API 23 on, errors are handled by the request-based overload
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                return;
            }
            // Below API 23, every error reported through this overload marks the load as failed,
            // which onProgressChanged turns into the error panel at 100%.
            pageLoaded=false;
            setLoadError(true);
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e(logTag,"onReceivedError1-->errorCode="+error.getErrorCode()+",description="+error.getDescription()+",failingUrl="+request.getUrl().toString());
            boolean isForMainFrame=request.isForMainFrame();
            // Errors for subresources such as images or scripts are ignored; only a main-frame
            // failure switches to the error panel.
            if(!isForMainFrame){
                return;
            }
            pageLoaded=false;
            setLoadError(true);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            CookieManager cookieManager = CookieManager.getInstance();

            String CookieStr = cookieManager.getCookie(url);
            Log.e(logTag,"CookieStr="+CookieStr+"\nurl="+url);

            super.onPageFinished(view, url);
            // Tells the session client that the page finished; the cookie read above is only
            // logged.
            if (sonicSession != null) {
                sonicSession.getSessionClient().pageFinish(url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error marks the load as failed, so the error panel is shown when
            // progress reaches 100%.
            pageLoaded=false;
            setLoadError(true);

        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Wipes every cookie, on all hosts and not only this one, then writes token, user_id and
     * histroyTag for the index URL from SpUtil. For example, TOKEN "abc" and USERID 7 become
     * "token=abc" and "user_id=7". Returns true when the store then reports a non-empty cookie
     * string for that URL.
     */
    public boolean syncCookies(){

        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        String CookieStr;

        cookieManager.setCookie("http://h5.mall.example/index.html", "token=" + SpUtil.getString(getActivity(), "TOKEN"));
        cookieManager.setCookie("http://h5.mall.example/index.html", "user_id=" + SpUtil.getInt(getActivity(), "USERID"));
        cookieManager.setCookie("http://h5.mall.example/index.html", "histroyTag=" + SpUtil.getString(getActivity(), "HISTORYTAG"));
        CookieStr = cookieManager.getCookie("http://h5.mall.example/index.html");

        // Before Lollipop the cookie store is persisted only through CookieSyncManager.sync; newer
        // releases do not need the call.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
            cookieSyncManager.sync();
        }

        return !TextUtils.isEmpty(CookieStr);
    }

    @JavascriptInterface
    public void toGoodDetailAct(String goods_id){
        MobclickAgent.onEvent(getActivity(), "toGoodsDetailActivity",getString(R.string.to_goods_detail));
        Bundle bundle=new Bundle();
        bundle.putString("goods_id",goods_id);
        openActivityForResult(GoodsDetailActivity.class,bundle,105);
    }

    @JavascriptInterface
    public void toGoodsTypeAct(){
        MobclickAgent.onEvent(getActivity(), "toGoodsTypeActivity",getString(R.string.to_module_classify));
        // Pre-creates a session for the index URL before opening the goods type screen with
        // request code 105.
        SonicSessionOptions.Builder ab=new SonicSessionOptions.Builder();
        ab.setSupportLocalServer(true);
        boolean bb=SonicEngine.getInstance().preCreateSession("http://h5.mall.example/index.html", ab.build());
        Log.e("Main2Activity","preloadSuccess="+bb);
        Bundle bundle=new Bundle();
        openActivityForResult(GoodsTypeActivity.class,bundle, 105);
    }

    @JavascriptInterface
    public void toSeckillZoneAct(String titleStr,int type){
        Log.e(logTag,"toSeckillZoneAct->titleStr="+titleStr+",type="+type);
        MobclickAgent.onEvent(getActivity(), "toSeckillZoneActivity",getString(R.string.to_seckill_zone));
        Bundle bundle=new Bundle();
        bundle.putString("titleStr",titleStr);
        bundle.putInt("type",type);
        // Uses request code 101, which onActivityResult does not handle, so returning from this
        // screen starts no backRefresh.
        openActivityForResult(SeckillZoneActivity.class,bundle, 101);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only a RESULT_OK return for request code 105 is handled; setting requestCode here makes
        // onShow, which may run on the same return, skip its own refresh until the callback resets
        // it.
        if(requestCode==105&&resultCode==Activity.RESULT_OK){
            this.requestCode=105;

            String goods_id=data.getStringExtra("goods_id");
            String goods_num=data.getStringExtra("goods_num");
            Log.e(logTag,"IndexFragment onActivityResult goods_id="+goods_id+",goods_num="+goods_num);
            syncCookies();
            webview.post(() -> {
                // The extras are inserted into the script without quotes. For example, goods_id
                // "12" and goods_num "3" give backRefresh(12,3). The callback value is the JSON
                // result; any value containing "1", such as "1" or "10", counts as success, while
                // "0" or "null" shows the error panel.
                webview.evaluateJavascript("javascript:backRefresh("+goods_id+","+goods_num+")", value -> {
                    String result=value;
                    IndexFragment.this.requestCode=0;
                    Log.e(logTag,"onReceiveValue   downRefresh value="+value);
                    topBar.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    if(result.contains("1")){
                        setLoadError(false);
                        webview.setVisibility(View.VISIBLE);
                        problemView.setVisibility(View.GONE);
                        noDataLinear.setVisibility(View.GONE);
                        loadErrorLinear.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(false);
                    }else{
                        setLoadError(true);
                        webview.setVisibility(View.GONE);
                        problemView.setVisibility(View.VISIBLE);
                        noDataLinear.setVisibility(View.GONE);
                        loadErrorLinear.setVisibility(View.VISIBLE);
                        Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-VISIBLE");
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });

            });
        }
    }

    /**
     * Called from onHide to undo what initStatusBar applied.
     */
    public final void clearStatusBar(){
        StatusBarHelper statusBarHelper=StatusBarHelper.with(this);
        statusBarHelper.destroy();
    }

    public final void applyToolBarStyle(){
        this.toolBarLeftImg.setBackgroundResource(R.drawable.drawable_search_new);
        // INVISIBLE rather than GONE keeps the left image's space, so the centre logo does not
        // shift; the right side shows the cart image in place of text.
        this.toolBarLeftImg.setVisibility(View.INVISIBLE);
        this.toolBarRightImgRela.setVisibility(View.VISIBLE);
        this.toolBarRightText.setVisibility(View.GONE);
        this.toolBarRightImg.setBackgroundResource(R.drawable.drawable_drawable_shopcart_selector_new);

        this.toolBarCenterImg.setBackgroundResource(R.mipmap.ic_logo_toolbar);
        this.toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_29EBC0));
    }



    @JavascriptInterface
    public void getShopCarNum(){
        getActivity().sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
    }

    @JavascriptInterface
    public void updateShopCar(){
        getActivity().sendBroadcast(new Intent("SHOPCARUPDATEACTION"));
    }

    /**
     * Trace: on the first refresh with no error, the URL is loaded and initialLoadPending is
     * cleared. Later refreshes with no error run downRefresh through refreshWebView. After a
     * failure, loadError makes the next call hide the WebView and reload the URL, whatever
     * initialLoadPending says.
     */
    public final void loadPage(){
        syncCookies();
        boolean loadFailed=isLoadError();
        if(!loadFailed){
            webview.setVisibility(View.VISIBLE);
        }else{
            webview.setVisibility(View.GONE);
        }
        if(!loadFailed){
            if(initialLoadPending){
                if(null!=webview){
                    webview.loadUrl("http://h5.mall.example/index.html",null);
                    initialLoadPending=false;
                }
            }else{
                refreshWebView();
            }

        }else{
            webview.loadUrl("http://h5.mall.example/index.html",null);
        }


    }

    /**
     * Refreshes through the page's downRefresh script instead of reloading, so the page keeps its
     * state. The post puts evaluateJavascript on the WebView's thread, and the callback applies
     * the same "contains 1" success test as onActivityResult.
     */
    public final void refreshWebView(){
        syncCookies();
        webview.post(() -> {
            webview.evaluateJavascript("javascript:downRefresh()", value -> {
                String result=value;
                Log.e(logTag,"onReceiveValue   downRefresh value="+value);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if(result.contains("1")){
                    setLoadError(false);
                    webview.setVisibility(View.VISIBLE);
                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    setLoadError(true);
                    webview.setVisibility(View.GONE);
                    problemView.setVisibility(View.VISIBLE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.VISIBLE);
                    Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-VISIBLE");
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }

            });
        });


    }


    /**
     * Registered on the activity, not on the fragment, so it must be paired with the
     * unregisterReceiver call in onDestroyView.
     */
    public final void registerUpdateReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("INDEXUPDATEACTION");
        getActivity().registerReceiver(updateReceiver,intentFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(logTag,"onHiddenChanged----"+toString());
        // Covers tab switches done with hide and show, where onResume and onPause do not fire.
        if(!hidden){
            visible=true;
            onShow();
        }else{
            visible=false;
            onHide();
        }
    }

    @Override
    public void onPause() {
        Log.e(logTag,"onPause----"+toString());
        super.onPause();
        if(visible){
            onHide();
        }
    }

    @Override
    public void onResume() {
        Log.e(logTag,"onResume----"+toString());
        super.onResume();
        if(firstResume){
            visible=true;
            firstResume=false;
            onShow();
            return;
        }
        if(visible){
            onShow();
        }
    }

    @Override
    public void onVisible() {
        // pageLoaded still true means no page has reached 100% and no error was reported, so a
        // full refresh through the refresh listener is used; otherwise the page is refreshed by
        // script.
        if(pageLoaded){
            if(refreshLayout!=null){
                refreshLayout.autoRefresh();
            }
        }else{
            refreshWebView();
        }
    }

    @Override
    public View getStatusBarView() {
        return toolBarWholeLinear;
    }

    /**
     * Logs the analytics event and applies the status bar each time; the script refresh runs only
     * after a page has completed.
     */
    public final void onShow(){
        Log.e("UMLog","IndexFragment  onHiddenChanged--show");
        MobclickAgent.onEvent(getActivity(), "toIndexFragment",getString(R.string.to_module_index));
        initStatusBar();
        // Skip the refresh while a result from a started activity is still being applied
        if(!pageLoaded&&this.requestCode==0){
            refreshWebView();
        }
    }

    /**
     * Mirrors onShow: logs the exit event and removes the status bar styling.
     */
    public final void onHide(){
        Log.e("UMLog","IndexFragment  onHiddenChanged--Hide");
        MobclickAgent.onEvent(getActivity(), "outIndexFragment",getString(R.string.out_module_index));
        clearStatusBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending handler messages are dropped first, so none runs against the views being torn
        // down below.
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        getActivity().unregisterReceiver(updateReceiver);
        // The session is destroyed before the WebView, since shouldInterceptRequest and
        // onPageFinished call into it while the WebView is still alive.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }

        if (webview != null) {
            DataHashUtil.clear();
            webview.stopLoading();
            webview.clearMatches();
            webview.clearHistory();
            webview.clearSslPreferences();
            webview.clearCache(true);
            // Loading about:blank after stopLoading and the clear calls leaves an empty page
            // before destroy releases the WebView.
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            // Below API 18 the AndroidNative object is removed explicitly before destroy.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webview.removeJavascriptInterface("AndroidNative");
            }
            webview.destroy();
        }
        // The WebView is detached from mRoot and the field is set to null, so later code sees null
        // instead of a destroyed WebView.
        if (null!=mRoot) {
            mRoot.removeView(webview);
        }
        webview=null;

    }

}
