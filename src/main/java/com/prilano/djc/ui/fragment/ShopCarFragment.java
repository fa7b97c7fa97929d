/*
 * Shows the shop cart as a web page inside a WebView and ties it to the rest of the app through
 * broadcasts and a JavaScript bridge. getLayoutId creates an offline session for the cart page
 * before the layout is built. initView then configures the WebView, the pull-to-refresh layout and
 * an update receiver. A pull or auto refresh calls loadShopCartPage, which loads the page the
 * first time and afterwards calls the page's shopcartList function. The web clients and the
 * loadError flag decide whether the page or the error view is shown when loading ends.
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
import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.util.webview.SafeWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataHashUtil;
import unnamed.ShopCarJsBridge;
import unnamed.NativeJsBridge;
import unnamed.SonicPreloader;
import unnamed.SonicSessionClient;
import unnamed.SpUtil;
import unnamed.SonicSessionConfig;
import unnamed.SonicEngine;
import unnamed.ShopCarUpdateReceiver;
import unnamed.StatusBarHelper;
import unnamed.RefreshLayout;
import unnamed.SonicSession;
import unnamed.SonicSessionOptions;
import unnamed.SiteLinks;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;

/**
 * 购物车
 */

public class ShopCarFragment extends BaseBFStatusFragment<Object> implements ShopCarJsBridge {

    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;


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

    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    /**
     * Kept hidden until a load finishes; onProgressChanged and the refreshShopCart callback both
     * make it visible.
     */
    @BindView(R.id.topBar)
    public View topBar;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;

    /*页面加载失败*/
    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;
    @BindView(R.id.reloadText)
    public TextView reloadText;
    /*没有数据*/
    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;

    /**
     * Pull-to-refresh wrapper; its refresh listener is the only route to loadShopCartPage.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.webview)
    public SafeWebView webview;
    @BindView(R.id.indicator)
    public CoolIndicator indicator;
    @BindView(R.id.container)
    public LinearLayout mRoot;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    /**
     * Set to 1 on refresh and incremented on load more. Load more is switched off in every place
     * that sets it, so in practice it stays at 1.
     */
    public int pageIndex;
    /**
     * Shared load state. onPageStarted and the reload branch reset it; onReceivedError,
     * onReceivedSslError and a failed shopcartList result set it. onProgressChanged and
     * loadShopCartPage read it to choose between the page and the error view.
     */
    public boolean loadError = false;

    public boolean firstLoad = true; //定义一个变量记录页面第一次启动

    /**
     * Becomes false after the first successful loadUrl; later refreshes call into the loaded page
     * instead of reloading it.
     */
    public boolean needLoadUrl = true; //是否需要加载url
    public String logTag = ShopCarFragment.class.getSimpleName();

    /*离线*/
    public SonicSessionClient webHelper;
    /**
     * Null when createSession returns null. Every use is guarded, so the page then loads straight
     * from the network.
     */
    public SonicSession offlineManager;
    /*隐藏*/
    public boolean hidden;

    /**
     * Does more than return the layout: it logs an analytics event, turns on hardware acceleration
     * for the window, and builds the offline session. It must run before configureWebSettings,
     * which binds webHelper to the WebView.
     */
    @Override
    public int getLayoutId() {

        MobclickAgent.onEvent(getActivity(),"toShopCarFragment",getString(R.string.event_toShopCarFragment));

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Reset so that webHelper is non-null only when a session is created below;
        // configureWebSettings skips binding when it is null.
        webHelper = null;
        //1、初始化离线实例
        if(!SonicEngine.isGetInstanceAllowed()){
            Log.e("Main2Activity","GetInstanceAllowed=");
            // The engine is created only when isGetInstanceAllowed returns false. The preloader is
            // seeded with token and user_id cookie strings read from SpUtil for the cart URL.
            SonicPreloader preloader = new SonicPreloader(getActivity().getApplication());
            String url_index="http://h5.shop.example/shopCart.html";
            List<String> list1=new ArrayList<>();
            list1.add("token="+ SpUtil.getString(getActivity(),"TOKEN"));
            list1.add("user_id="+SpUtil.getInt(getActivity(),"USERID"));
            preloader.setCookies(url_index, list1);
            SonicSessionConfig sonicConfig = new SonicSessionConfig.Builder().build();
            Log.e("Main2Activity","sonicAvailable="+SonicEngine.createInstance(preloader, sonicConfig).isSonicAvailable());
        }

        // preloadSuccess为true则表示预加载成功
        //2、初始化session
        SonicSessionOptions.Builder sessionOptionsBuilder=new SonicSessionOptions.Builder();
        // The same options object is built twice: once for preCreateSession and once for
        // createSession below. Both calls use the same cart URL.
        sessionOptionsBuilder.setSupportLocalServer(true);
        String url_shopCart="http://h5.shop.example/shopCart.html";
        Log.e("Main2Activity","preloadSuccess="+SonicEngine.getInstance().preCreateSession(url_shopCart, sessionOptionsBuilder.build()));

        //初始化请求
        offlineManager = SonicEngine.getInstance().createSession(url_shopCart, sessionOptionsBuilder.build());
        // The client is created and bound only to a live session; webHelper is then used by
        // configureWebSettings and by NativeJsBridge.
        if(offlineManager!=null){
            webHelper=new SonicSessionClient();
            offlineManager.bindClient(webHelper);
        }
        return R.layout.fragment_shop_car;
    }

    /**
     * The order matters: setupWebView needs the bound views and webHelper, and the receiver
     * registered last is unregistered in onDestroyView.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupWebView();
        initRefreshLayout();
        registerUpdateReceiver();
    }

    public boolean isLoadError() {
        return loadError;
    }

    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    /**
     * Pull-to-refresh only; loading stops through finishRefresh in onProgressChanged or in the
     * refreshShopCart callback, not here.
     */
    public final void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setHeaderHeight(20.0F);

        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both a manual pull and autoRefresh arrive here, so the first page load and the
                // reload button also go through loadShopCartPage.
                pageIndex = 1;
                loadShopCartPage();
            }
        });
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                loadNextPage();
            }
        });
    }

    //加载更多
    public final void loadNextPage() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Shares firstLoad with onPageEnter. Whichever runs first triggers autoRefresh, and after that
     * each call only asks the loaded page to refresh. If refreshLayout is still null, firstLoad
     * stays true, so the next call tries again.
     */
    @Override
    public void onVisible() {
        if (firstLoad) {
            if(refreshLayout!=null){
                refreshLayout.autoRefresh();
                firstLoad = false;
            }
        }else{
            refreshShopCart();
        }
    }

    @Override
    public void initData() {
        styleToolBar();
    }

    /**
     * Returns the whole toolbar container, which styleToolBar sets to GONE.
     */
    @Override
    public View getStatusBarView() {
        LinearLayout statusBar = toolBarWholeLinear;
        return statusBar;
    }


    /*沉浸状态栏*/
    public final void initStatusBar() {
        // Dark status bar text with fitsSystemWindows; onPageEnter applies it each time the
        // fragment becomes visible, and restoreStatusBar undoes it on leave.
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
    }

    //  恢复 状态栏
    public final void restoreStatusBar() {
        StatusBarHelper.with(this).destroy();
    }

    /*导航条样式*/
    public final void styleToolBar() {
        // Text and colours are set even though the container is hidden on the last line, so the
        // styling is in place if the container is shown later.
        toolBarCenterText.setText(getString(R.string.toolbar_centerText));
        toolBarCenterText.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.toolbar_bg));
        toolBarWholeLinear.setVisibility(View.GONE);
    }

    /**
     * SafeWebView.init receives the application context, not the activity, before any settings are
     * applied.
     */
    public final void setupWebView() {
        SafeWebView.init(getActivity().getApplicationContext());

        configureWebSettings();
        setWebClients();
        //添加与JS 交互 桥梁
        addJsBridge();
    }

    /**
     * Runs before setWebClients and addJsBridge. The interface it registers under AndroidNative is
     * replaced when addJsBridge later registers this fragment under the same name, which the
     * WebView allows and resolves by keeping the latest object.
     */
    public final void configureWebSettings() {
        WebSettings settings = webview.getSettings();
        // The method returns without doing anything when getSettings gives null, which also skips
        // binding webHelper.
        if (settings == null) return;

        settings.setJavaScriptEnabled(true);         // 支持JS
        settings.setDomStorageEnabled(true);          // 支持本地缓存（HTML5 本地缓存）
        settings.setDatabaseEnabled(true);            // 允许使用数据库（HTML5 本地存储）
        // Images load automatically only on KitKat (API 19) and above; older releases also get a
        // separate database path below.
        settings.setLoadsImagesAutomatically(shouldLoadImages()); // 加载图片
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//（缓存相关）
        settings.setAppCacheEnabled(true);               // 支持APP缓存
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);      // 设置缓存最大容量为8M
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath()); // 设置APP缓存数据存储路径
        if (!shouldLoadImages()) {
            settings.setDatabasePath(getActivity().getDatabasePath("html").getPath());
        }
        settings.setSavePassword(false);                  // 不保存密码
        settings.setUserAgentString("");                  // 使用系统默认的宿主标识

        settings.setAllowFileAccess(true);                // 是否允许在WebView使用File协议
        settings.setAllowFileAccessFromFileURLs(false);    //设置是否允许通过file url加载的Javascript读取其他的本地文件
        settings.setAllowUniversalAccessFromFileURLs(false);//设置是否允许通过file url加载的Js代码跨域访问其他协议
        settings.setJavaScriptEnabled(true);//在js中调用本地java方法

        webview.removeJavascriptInterface("searchBoxJavaBridge_");//移除系统默认注入的接口

        webview.addJavascriptInterface(new NativeJsBridge(webHelper,null), "AndroidNative");
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        settings.setUseWideViewPort(true);  //设置为使用webview推荐的窗口
        settings.setLoadWithOverviewMode(true);  //设置webview加载的页面的模式

        // Binding happens only after the settings are applied, and clientReady follows
        // bindWebView; when there is no session, both steps are skipped.
        if (webHelper != null) {
            webHelper.bindWebView(webview);
            webHelper.clientReady();//设置WebView属性
        }
    }

    public final boolean shouldLoadImages() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * ShopWebViewClient owns loading, error and interception; SafeWebChromeClient owns the
     * end-of-load view switch.
     */
    public final void setWebClients() {
        webview.setWebViewClient(new ShopWebViewClient()); //设置 WebViewClient
        webview.setWebChromeClient(new SafeWebChromeClient());

    }

    public final void addJsBridge() {
        // "AndroidNative"是给JS调用时的接口名，JS通过该名字调用本类中的方法
        webview.addJavascriptInterface(this, "AndroidNative");
    }

    //同步cookie接口
    public boolean syncCookies() {

        // Runs before every load and refresh. Each run wipes the cookie jar and sets three cookies
        // for the site index URL again from SpUtil, so the cookies follow the values stored there.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(getActivity());
        // 得到cookiemanager对象
        CookieManager cookieManager = CookieManager.getInstance();
        // 设置允许接收cookie
        cookieManager.setAcceptCookie(true);
        // 移除cookie
        cookieManager.removeSessionCookie();
        // removeAllCookie also drops cookies the page set itself, such as session or cart cookies.
        cookieManager.removeAllCookie();

        //种cookie
        cookieManager.setCookie("http://h5.shop.example/index.html", "token="+SpUtil.getString(getActivity(),"TOKEN"));
        cookieManager.setCookie("http://h5.shop.example/index.html", "user_id="+SpUtil.getInt(getActivity(),"USERID"));
        cookieManager.setCookie("http://h5.shop.example/index.html", "histroyTag="+SpUtil.getString(getActivity(),"HISTORYTAG"));
        String CookieStr = cookieManager.getCookie("http://h5.shop.example/index.html");
        // Below API 21 cookies are written only when CookieSyncManager syncs; from 21 on,
        // CookieManager persists them without this call.
        if (Build.VERSION.SDK_INT < 21) {
            cookieSyncManager.sync();
        }
        // True when the manager returns any cookie string for the index URL after setting the
        // three cookies; callers here ignore the result.
        return !TextUtils.isEmpty(CookieStr);
    }

    /**
     * Decision table: no error and first time loads the URL and clears needLoadUrl; no error and
     * later calls refreshShopCart; after an error the URL is always reloaded with the WebView
     * hidden, and onPageStarted then resets the flag.
     */
    public final void loadShopCartPage() {
        syncCookies();
        // Read once into a local so that both branches below use the same value.
        final boolean loadError = isLoadError();
        if(!loadError){
            webview.setVisibility(View.VISIBLE);
        }else{
            webview.setVisibility(View.GONE);
        }
        if(!loadError){
            // needLoadUrl is cleared only when the WebView exists, so a null WebView leaves the
            // first load pending.
            if(needLoadUrl){
                if(webview!=null){
                    webview.loadUrl("http://h5.shop.example/shopCart.html", null);
                    needLoadUrl=false;
                }
            }else{
                refreshShopCart();
            }
        }else{
            webview.loadUrl("http://h5.shop.example/shopCart.html", null);
        }
    }

    /**
     * 刷新购物车
     */
    public final void refreshShopCart() {
        // Cookies are reset before the page is asked to refresh, so the refreshed list uses the
        // current token.
        syncCookies();
        // evaluateJavascript must run on the WebView's UI thread. post queues it there, and the
        // callback is also delivered on that thread.
        webview.post(() -> {
            webview.evaluateJavascript("javascript:shopcartList()", (value) -> {
                Log.e(logTag,"onReceiveValue   shopcartList value="+value);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The callback gets the JavaScript result as a JSON string. A result such as "1"
                // counts as success; "0", or "null" when the function is missing or returns
                // nothing, takes the error branch.
                if(value.contains("1")){
                    setLoadError(false);
                    webview.setVisibility(View.VISIBLE);
                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    // The error path hides the page, shows the error view and disables
                    // pull-to-refresh. After that, only the reload button can start a new load.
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
     * The receiver is registered on the activity, not the fragment, so it must be unregistered in
     * onDestroyView.
     */
    public final void registerUpdateReceiver() {
        //1、注册广播
        IntentFilter indexUpdateFilter = new IntentFilter();
        indexUpdateFilter.addAction("SHOPCARUPDATEACTION");
        getActivity().registerReceiver(shopCarReceiver, indexUpdateFilter);
    }

    // 接收“购物车”选项卡更新广播
    public BroadcastReceiver shopCarReceiver = new ShopCarUpdateReceiver(this);


    //获取购物车数量
    @Override
    @JavascriptInterface
    public void getShopCarNum() {
        // Called from page JavaScript. It sends a bare broadcast with no extras; whoever listens
        // for this action handles the count.
        getActivity().sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
    }

    //前往首页
    @Override
    @JavascriptInterface
    public void toIndexFragPage() {
        // Asks the app, through a broadcast, to switch to the home tab; this fragment does not
        // navigate itself.
        getActivity().sendBroadcast(new Intent("TOINDEXFRAGPAGEACTION"));
    }

    //跳转确认订单
    @Override
    @JavascriptInterface
    public void toGoodsPayAct(String cart_ids) {
        // cart_ids from the page is logged and passed on unchanged under the key cart_ids; it is
        // not parsed or checked here.
        MobclickAgent.onEvent(getActivity(), "toConfirmOrderActivity", getString(R.string.event_toConfirmOrderActivity));
        Log.e(logTag, "initGetDataInfo->toGoodsPayAct->cart_ids=" + cart_ids);
        Bundle bundle=new Bundle();
        bundle.putString("cart_ids", cart_ids);
        openActivity(ConfirmOrderActivity.class, bundle);
    }

    /**
     * Part of the bridge interface; a cleared cart needs no native action here.
     */
    @Override
    @JavascriptInterface
    public void onCartCleared() {

    }

    @Override
    @JavascriptInterface
    public void updateIndexData() {
        // Lets the home tab reload its data when the page changes something that affects it.
        getActivity().sendBroadcast(new Intent("INDEXUPDATEACTION"));
    }

    @OnClick({R.id.reloadText})
    public void onViewClicked(View view) {
        // Clears the error views and turns pull-to-refresh back on before autoRefresh. Since
        // loadError is still true, loadShopCartPage will reload the URL.
        if (view.getId() == R.id.reloadText) {
            problemView.setVisibility(View.GONE);
            noDataLinear.setVisibility(View.GONE);
            loadErrorLinear.setVisibility(View.GONE);
            if(refreshLayout!=null){
                refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
                refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                //加载webview
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The cleanup below needs getActivity and the WebView, so the fragment must still be
        // attached when this runs.
        super.onDestroyView();
        // Pairs with registerUpdateReceiver; the same receiver instance must be passed.
        getActivity().unregisterReceiver(shopCarReceiver);
        // The session is destroyed and nulled first, so a late shouldInterceptRequest or
        // onPageFinished finds null and skips it.
        if (null != offlineManager) {
            offlineManager.destroy();
            offlineManager = null;
        }
        if (webview != null) {
            // Cleanup steps run in order: stop loading, clear search matches, history, SSL choices
            // and disk cache, then load a blank page, and only then destroy.
            DataHashUtil.clear();
            webview.stopLoading();
            webview.clearMatches();
            webview.clearHistory();
            webview.clearSslPreferences();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            webview.removeAllViews();
            // Below API 18 the bridge object is removed by name before destroy; from 18 on, only
            // destroy is called.
            if (Build.VERSION.SDK_INT < 18) {
                webview.removeJavascriptInterface("AndroidNative");
            }
            webview.destroy();
        }
        // The WebView is removed from its parent before the field is nulled, so no layout keeps a
        // reference to a destroyed view.
        if (mRoot != null) {
            mRoot.removeView(webview);
        }
        //移除控件的引用
        webview = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is stored so that onResume can tell whether the fragment is actually showing.
        this.hidden = hidden;
        if (!hidden) {
            onPageEnter();
            Log.e(logTag, "showhidden  onHiddenChanged--show");
        } else {
            Log.e(logTag, "showhidden  onHiddenChanged--hidden");
            onPageLeave();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while shown counts as entering the page again. This resends the count
        // broadcast, reapplies the status bar and refreshes the cart.
        if (!hidden) {
            onPageEnter();
            Log.e(logTag, "showhidden  onResume--show");
        } else {
            Log.e(logTag, "showhidden  onResume--hidden");
            onPageLeave();
        }
    }
    /**
     * Shared by onHiddenChanged and onResume; firstLoad decides between the first autoRefresh and
     * a refreshShopCart call on the already loaded page.
     */
    public final void onPageEnter() {
        MobclickAgent.onEvent(getActivity(), "toShopCarFragment", getString(R.string.event_toShopCarFragment));
        getActivity().sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
        initStatusBar();
        // Same first-load rule as onVisible; whichever of the two runs first clears firstLoad.
        if (firstLoad) {
            if(refreshLayout!=null){
                //加载webview
                refreshLayout.autoRefresh();
                firstLoad = false;
            }
        }else{
            refreshShopCart();
        }
    }

    /**
     * Undoes initStatusBar; it is called on hide and on resume while hidden.
     */
    public final void onPageLeave() {
        MobclickAgent.onEvent(getActivity(), "outShopCarFragment", getString(R.string.event_outShopCarFragment));
        restoreStatusBar();

    }

    public class ShopWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SiteLinks.load(view, "http://h5.shop.example/shopCart.html", url);  // 本站链接在当前WebView中打开，其他站点的交给系统默认浏览器
            // Returning true means the WebView never follows a link on its own; every navigation
            // goes through SiteLinks.load.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new page load starts from a clean state. Errors reported during this load set the
            // flag again before onProgressChanged reads it at 100.
            setLoadError(false);
            // The views are hidden while loading; onProgressChanged shows either the page or the
            // error view at 100.
            if (webview != null) {
                webview.setVisibility(View.GONE);
                problemView.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                loadErrorLinear.setVisibility(View.GONE);
                // Logs only whether any cookie exists for the URL, not its value.
                String CookieStr = CookieManager.getInstance().getCookie(url);
                Log.e(logTag,"onPageStarted->hasCookie="+!TextUtils.isEmpty(CookieStr));
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest request) {

            // From Lollipop on, the request overload is used; it passes just the URL on, so both
            // overloads share one lookup.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(
                WebView view, String url) {
            // A null return lets the WebView fetch the resource from the network itself; without a
            // session, every request takes that path.
            if (null != offlineManager) {
                return (WebResourceResponse) offlineManager.getSessionClient().requestResource(url);
            }
            return null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            String CookieStr = CookieManager.getInstance().getCookie(url);
            Log.e(logTag,"hasCookie="+!TextUtils.isEmpty(CookieStr)+"\n"+"url="+url);
            super.onPageFinished(view, url);
            // Tells the session that this URL finished loading; this is skipped after
            // onDestroyView clears the session.
            if (null != offlineManager) {
                offlineManager.getSessionClient().pageFinish(url);
            }
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(
                WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e(logTag, "onReceivedError1-->errorCode=" + error.getErrorCode() + ",description=" + error.getDescription() + ",failingUrl=" + request.getUrl().toString());
            // Only main-frame failures mark the load as failed; a broken image or script in a
            // subresource leaves the page shown.
            if (request.isForMainFrame()) {
                setLoadError(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.e(logTag, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);
            // On Marshmallow (API 23) and above this legacy overload is left empty; the request
            // overload above handles errors, and its super call forwards main-frame errors here,
            // so they would otherwise be counted twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            } else {
                setLoadError(true);
            }

        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * 监听处理https的请求
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The super call cancels the load on an SSL error, and the flag makes
            // onProgressChanged show the error view.
            setLoadError(true);
        }
    }

    /**
     * Its only real logic is the view switch at full progress. It uses getActivity so it can stop
     * once the fragment is detached.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            Activity activity = getActivity();
            // Progress can arrive after the fragment is detached or while the activity is
            // finishing; the view updates are skipped then.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Only 100 is handled; progress below that changes nothing, so the loading state from
            // onPageStarted stays until this point.
            if (progress == 100) {
                //加载完成
                view.clearCache(true);
                topBar.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // loadError here reflects the errors reported since onPageStarted for this load.
                if(!isLoadError()){
                    if(webview!=null){
                        Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-GONE");
                        webview.setVisibility(View.VISIBLE);
                    }
                    problemView.setVisibility(View.GONE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(false);
                }else{
                    if(webview!=null){
                        webview.setVisibility(View.GONE);
                    }

                    // Same error layout as the failed refreshShopCart branch: the page is hidden
                    // and pull-to-refresh is disabled until the reload button is used.
                    problemView.setVisibility(View.VISIBLE);
                    noDataLinear.setVisibility(View.GONE);
                    loadErrorLinear.setVisibility(View.VISIBLE);
                    Log.e(logTag,"webview--onProgressChanged>loadErrorLinear-VISIBLE");
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }

        /**
         * This and the remaining overrides only defer to the WebChromeClient defaults.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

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

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
