/*
 * Shows one shop item's detail HTML inside a WebView. initView creates the presenter and sets up
 * the WebView: settings, both clients, and a JsNativeBridge exposed as "AndroidNative". initData
 * then reads the item id from the intent, builds a signed JSON body and passes it to the
 * presenter. The reply arrives in onDetailLoaded, whose first info entry's HTML is wrapped in a
 * fixed page shell and loaded as data. The toolbar back button and the hardware back key share one
 * rule: step back in WebView history if possible, otherwise finish. onDestroy tears the WebView
 * down and nulls the field, so later back presses simply finish.
 */
package com.prilano.djc.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.RunShopDetailEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.webview.SafeWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DataHashUtil;
import unnamed.JsNativeBridge;
import unnamed.RunShopDetailPresenter;
import unnamed.RunShopDetailView;
import unnamed.SignUtil;
import unnamed.SiteLinks;
import unnamed.SpUtil;

/**
 * 店铺详情页，用WebView展示详情HTML
 */
public class RunShopDetailActivity extends BaseBFStatusActivity<RunShopDetailPresenter> implements RunShopDetailView {

    /** 控件 */
    @BindView(R.id.container)
    public LinearLayout mRoot;

    /**
     * Toolbar views bound by ButterKnife; styleToolBar gives them their fixed look once, from
     * initToolBar.
     */
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;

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

    /**
     * Hidden by RunShopWebViewClient while a page is loading and shown again when it finishes.
     */
    @BindView(R.id.topBar)
    public View topBar;

    /**加载进度条*/
    @BindView(R.id.indicator)
    public CoolIndicator indicator;

    /**webview*/
    @BindView(R.id.webview)
    public SafeWebView webview;

    /** 控件 */

    /** 变量 */
    public RunShopDetailPresenter presenter;
    /**
     * Log tag; every log call in this class writes at error level.
     */
    public String TAG = RunShopDetailActivity.class.getSimpleName();
    /**
     * Holds the raw details HTML passed to loadDetailHtml, not a URL.
     */
    public String webUrl;
    /**
     * Set from the intent bundle's "title" entry.
     */
    public String title;
    /** 变量 */

    @Override
    public void onError(Throwable throwable) {
        // Presenter failures go to the base class handler, and the WebView keeps whatever it
        // already showed.
        handleError(throwable);
    }

    @Override
    public void onDetailLoaded(BaseObjectBean<RunShopDetailEntity> object) {
        // Only status 1 counts as success. Any other status, null data, an empty info list or a
        // null first entry returns silently and leaves the page blank.
        if (object != null && object.getStatus() == 1) {
            RunShopDetailEntity runShopDetailEntity = object.getData();
            if (runShopDetailEntity != null) {
                List<RunShopDetailEntity.InfoBean> list = runShopDetailEntity.getInfo();
                if (list != null && !list.isEmpty()) {
                    RunShopDetailEntity.InfoBean infoBean = list.get(0);
                    if (infoBean != null) {
                        // Only the first info entry is shown; any later entries are ignored.
                        loadDetailHtml(infoBean.getDetails());
                    }
                }
            }
        }
    }

    /**
     * Puts the fragment in a full page whose viewport blocks zooming and whose style shrinks
     * images to fit the width and centres them. For example, "<p>a</p>" becomes the head block
     * plus "<body><p>a</p></body></html>". A null argument is joined as the text "null" by Java
     * string concatenation.
     */
    public final String wrapHtml(String html) {
        html = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;padding:0px;margin:0 auto;display:block;}</style>" +
                "</head>" +
                "<body>" +
                html +
                "</body>" +
                "</html>";
        // Logs the whole wrapped page, which can be long.
        Log.e(TAG, "HTML=" + html);
        return html;
    }

    @Override
    public void initToolBar() {
        styleToolBar();
    }

    @OnClick({R.id.toolBarLeftRela, R.id.toolBarRightLinear})
    public void onViewClicked(View view) {
        // Only the left case is handled, so clicks on toolBarRightLinear reach the switch and do
        // nothing.
        switch (view.getId()) {

            case R.id.toolBarLeftRela: {
                // 左侧返回 ： 图标 + 文字
                if (webview != null) {
                    // Same back rule as onKeyDown: pages in WebView history are unwound before the
                    // activity closes.
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            }
        }
    }

    /**
     * 是否是4.4及以上版本
     *
     * @return 是 true 否则 false
     */
    public final boolean isAtLeastKitKat() {
        // API level 19 is KitKat (Android 4.4).
        return Build.VERSION.SDK_INT >= 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_shop_detail;
    }

    @Override
    public void initData() {
        // Starts the detail request. requestDetail uses the presenter created in initView, so
        // initView must already have run.
        readIntentBundle();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        /** 设置presenter */
        presenter = new RunShopDetailPresenter();
        /** attach */
        presenter.attachView(this);
        /** 初始化WebView */
        initWebView();
    }

    public final void setupWebViewClients() {
        webview.setWebViewClient(new RunShopWebViewClient());
        webview.setWebChromeClient(new SafeWebChromeClient());
    }

    public final void readIntentBundle() {
        // Without a "bundle" extra no request is made and the page stays empty. A missing "itemId"
        // key reads as 0 and still sends a request.
        Bundle intentBundle = getIntent().getBundleExtra("bundle");
        if (intentBundle != null){
            int id = (int) intentBundle.getInt("itemId");
            title = intentBundle.getString("title");
            requestDetail(id);
        }
    }

    /**
     * Builds the signed request. The signed string is the timestamp, token, user id and secret
     * joined with no separators. For example t=1000, token "abc" and user 7 give "1000abc7"
     * followed by the secret. The same token, user_id and t values go into the body next to the
     * signature.
     */
    public final void requestDetail(int itemId) {

        /** 先拼接签名字段（t+token+user_id+密钥) */
        /** map转化到json字符串 */
        Map<String, String> userMap = new HashMap<String, String>();
        Map<String, Object> map = new HashMap<String, Object>();
        // Unix seconds, because integer division drops the milliseconds. t is computed once so the
        // signed string and the "t" field always carry the same value.
        long t = System.currentTimeMillis()/1000;
        StringBuilder sb = new StringBuilder()
                .append(t)
                .append(SpUtil.getString(this,"TOKEN"))
                .append(SpUtil.getInt(this,"USERID"))
                .append("YOUR_SIGN_SECRET");
        String str = sb.toString();
        map.put("token",SpUtil.getString(this,"TOKEN"));
        map.put("user_id",SpUtil.getInt(this,"USERID"));
        map.put("t",t);
        map.put("id",itemId);
        map.put("sign", SignUtil.sign(str));
        // Gson writes the map as a flat JSON object with the keys token, user_id, t, id and sign.
        String json = new Gson().toJson(map);
        // Sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Log.e(TAG, ",userMap=" + userMap.toString());
        // The result comes back through this activity's view callbacks, onDetailLoaded or onError.
        presenter.loadDetail(body);
    }

    public final void loadDetailHtml(String html) {
        webUrl = html;
        Log.e(TAG, "webUrl=" + webUrl);
        // Loaded as data, not from a URL, with a null base and history URL. The UTF-8 encoding
        // here applies to the wrapped page string.
        webview.loadDataWithBaseURL(null, wrapHtml(webUrl), "text/html", "UTF-8", null);
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {

        /** 初始化indicator */
        indicator.setMax(100);
        /** 需要手动启动进度条的加载 (indicator.start();) */
        /** 手动加载完毕，调用(indicator.complete();) */

        /** 初始化webview */
        webview.init(getApplicationContext());

        /** 初始化WebSettings */
        configureWebSettings();

        /** 初始化WebViewClient和WebChromeClient */
        setupWebViewClients();

        // JavaScript is switched on in configureWebSettings, so page scripts can reach this bridge
        // once a page loads.
        addJsInterface();
    }

    public final void configureWebSettings() {
        /** 获取webSettings */
        WebSettings webSettings = webview.getSettings();
        // When getSettings returns null, every setting below is skipped and the WebView keeps its
        // defaults.
        if (webSettings != null) {

            /** 设置是否开启javascript脚本执行。默认为false。*/
            webSettings.setJavaScriptEnabled(true);

            /** 设置是否启用了DOM storage API。默认是false。 */
            webSettings.setDomStorageEnabled(true);

            /** 设置是否启用了数据库。默认是false。 */
            webSettings.setDatabaseEnabled(true);

            /** 设置是否自动加载图片资源，仅4.4及以上自动加载。 */
            webSettings.setLoadsImagesAutomatically(isAtLeastKitKat());

            /**【缓存配置】*/
            // LOAD_DEFAULT:默认加载数据：无缓存时，从网络取；有缓存时，判断缓存时间，时间在指定时间内，取缓存
            // LOAD_CACHE_ELSE_NETWORK:只要本地有缓存,不论是否过期,都从缓存中加载
            // LOAD_NO_CACHE:不使用缓存,只从网络获取
            // LOAD_CACHE_ONLY:不使用网络,只从本地缓存加载
            /** 设置缓存方式。 */
            webSettings.setCacheMode(-1);
            /** 开启AppCache */
            webSettings.setAppCacheEnabled(true);
            /** AppCache最大8M */
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
            /** AppCache存放在应用缓存目录 */
            webSettings.setAppCachePath(getCacheDir().getAbsolutePath());

            /** 4.4以下指定数据库路径 */
            if (!isAtLeastKitKat()) {
                // Below KitKat the database files go to the location the app context reports for a
                // database named "html".
                webSettings.setDatabasePath(getDatabasePath("html").getPath());
            }

            /** 设置用户输入密码后，android是否会记住此网站的用户名和密码。*/
            webSettings.setSavePassword(false);

            /** 设置WebView中的用户代理字符串。如果字符串为空或空，将使用默认的用户代理。 ("" or null)*/
            webSettings.setUserAgentString("");

            /** 允许读写Webview文件系统。*/
            webSettings.setAllowFileAccess(true);

            /** 设置“file://”协议URL源访问其他（如http）内容是否启用。 */
            webSettings.setAllowFileAccessFromFileURLs(false);

            /** 设置“文件//”协议URL源访问其他（如http）内容是否启用。 */
            webSettings.setAllowUniversalAccessFromFileURLs(false);

        }
    }

    public final void addJsInterface() {
        // A new bridge tied to this activity, under the same name that onDestroy removes on API
        // levels below 18.
        webview.addJavascriptInterface(new JsNativeBridge(this), "AndroidNative");
    }

    /**
     * 重写WebViewClient
     *
     * 页面开始加载时启动进度条并隐藏顶部栏，加载完成后结束进度条并显示顶部栏。
     */
    public class RunShopWebViewClient extends WebViewClient {
        /**
         * 由App决定是否继续加载，是否覆盖WebView去加载另一个url。
         * @param view
         * @param url
         * @return <br>
         * return true表示通知WebView 不再加载这个url让该App处理
         * return false表示通知WebView继续加载这个url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The detail is HTML loaded as data, with no site of its own: every link leaves for the system.
            SiteLinks.load(view, null, url);
            // Returning true means the WebView never navigates itself. Each link is handed to
            // SiteLinks.load with the view and a null site.
            return true;
        }

        /**
         * 页面开始加载时调用。
         * @param view
         * @param url
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page start and finish are paired: start() here and complete() in onPageFinished
            // drive the indicator instead of onProgressChanged.
            super.onPageStarted(view, url, favicon);
            /** 手动启动进度条的加载 */
            indicator.start();

            // The top bar stays hidden until onPageFinished shows it again.
            topBar.setVisibility(View.GONE);
        }

        /**
         * 加载页面资源
         * @param view
         * @param url
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * 拦截资源请求
         * @param view
         * @param webResourceRequest
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(view, webResourceRequest);
        }

        /**
         * 完成页面访问后，此方法将被调用。
         * @param view
         * @param url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Clears the WebView's resource cache, disk files included, after every finished page.
            // Cached resources therefore do not outlive a load, despite the AppCache settings.
            view.clearCache(true);

            /** 手动加载完毕 */
            indicator.complete();

            // Restores the top bar hidden in onPageStarted.
            topBar.setVisibility(View.VISIBLE);
        }

        /**
         * 比例更改
         * @param view
         * @param oldScale
         * @param newScale
         */
        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        /**
         * 接收SSL错误，交给默认处理。
         * @param view
         * @param handler
         * @param error
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load, so pages with certificate errors are not
            // shown.
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * 加载出错时调用，记录错误信息。
         * @param view
         * @param errorCode
         * @param description
         * @param failingUrl
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Older error callback that reports only main-page failures. Newer releases also call
            // the overload below for each failing request.
            Log.e(TAG, "onReceivedError0-->errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }

        /**
         * 报告资源请求错误，记录错误信息。
         * @param view
         * @param request
         * @param error
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Logs the code, description and URL of each failing request, including subresources
            // such as images.
            Log.e(TAG, "onReceivedError1-->errorCode=" + error.getErrorCode() + ",description=" + error.getDescription() + ",failingUrl=" + request.getUrl().toString());
            if (request.isForMainFrame()) {
            }
        }
    }

    /**
     * Each override only calls super, so behavior matches the stock WebChromeClient: dialogs,
     * console messages and progress are not handled here, and progress does not feed the
     * indicator.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        /**
         * 接收到网页icon的时候会回调该方法。
         * @param view
         * @param icon
         */
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // Icon is not used.
            super.onReceivedIcon(view, icon);
        }

        /**
         * 当标题收到网页时，该方法将被调用。
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title does not replace the toolbar text.
            super.onReceivedTitle(view, title);
        }

        /**
         * 告诉主机应用程序当前页的加载进度，0-100。
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100; it is only passed on.
            super.onProgressChanged(view, newProgress);
        }

        /**
         * onJsAlert方法是webview中的js弹出alert()提示框。
         * @param view
         * @param url
         * @param message
         * @param result
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Default alert handling.
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 当JavaScript配置的提示框显示时，将调用此方法.
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Default confirm handling.
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * onJsPrompt方法是webView中的js弹出prompt()提示框，给到用户输入一个string返回给WebView
         * .
         * @param view
         * @param url
         * @param message
         * @param defaultValue
         * @param result
         * @return
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Default prompt handling.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * onConsoleMessage
         * webveiw中的js有报错信息或者log都会来到这方法，我们方便查阅错误找bug。
         * ConsoleMessage消息包含说明，源文件名，行号和消息的严重级别。
         * @param consoleMessage
         * @return
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Console output is not logged here.
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the WebView cleanup below.
        super.onDestroy();

        // Cleanup order: stop loading, clear state and caches, show a blank page, drop child
        // views, then destroy. destroy() comes last because the WebView cannot be used after it.
        if (webview != null) {
            /** 页面销毁时清理 */
            DataHashUtil.clear();
            /** 停止加载 */
            webview.stopLoading();
            /** 清除页面查找的高亮匹配 */
            webview.clearMatches();
            /** 清除历史记录 */
            webview.clearHistory();
            /** 清除SSL首选项表 */
            webview.clearSslPreferences();
            /** 清除缓存 */
            webview.clearCache(true);
            /** 加载空白页 */
            webview.loadUrl("about:blank");
            /** 移除所有子视图 */
            webview.removeAllViews();
            /** 移除已添加的Java接口 */
            if(Build.VERSION.SDK_INT < 18){
                // This removal runs only below API level 18; on newer levels the bridge goes away
                // with destroy().
                webview.removeJavascriptInterface("AndroidNative");
            }
            /** 销毁WebView */
            webview.destroy();
        }

        if (mRoot != null) {
            // Detaches the destroyed WebView from the layout. removeView ignores a view that is
            // not a child.
            mRoot.removeView(webview);
        }

        // Nulling the field makes the back handlers take their finish() branch afterwards.
        webview = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; every other key goes to the base class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webview != null) {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
        // Back is always consumed (true), whether it stepped back or finished, so the default back
        // behavior never runs as well.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and pause mirror onResume, so each visit is timed under the same string
        // resource name.
        MobclickAgent.onPageEnd(getString(R.string.class_run_shop_detail));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start uses the same name as onPause so that MobclickAgent can pair the two calls.
        MobclickAgent.onPageStart(getString(R.string.class_run_shop_detail));
        MobclickAgent.onResume(this);
    }

    /** 处理toolBar实例 */
    public final void styleToolBar() {

        // Dark text on a white bar, with a back icon on the left.
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.black_575645));

        toolBarLeftImg.setBackgroundResource(R.mipmap.home_twocode_back);

        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // All three right-side views are hidden, so only the back control and the centre views
        // remain.
        toolBarRightImgRela.setVisibility(View.GONE);

        toolBarRightText.setVisibility(View.GONE);

        toolBarRightImg.setVisibility(View.GONE);
    }
}
