/*
 * Hosts the app's five bottom-tab pages in one container and drives the start-up update check, the
 * cart badge and a promotional pop-up. Each tab fragment is created once by FragmentFactory (index
 * 0 to 4), added to the container and then only shown or hidden. On a restore, the saved
 * "position" and the fragment tags bring back the selected tab. Network work goes through
 * presenter6, and results come back through the IndexView callbacks. When the server reports a
 * higher version code, the flow runs from the update dialog to the download dialog, then through a
 * signature check to the system installer. The single dialog field is shared by all three dialogs,
 * and a handler plus a broadcast receiver are set up at start and released in onDestroy.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.IndexPopDialogEntity;
import com.prilano.djc.entity.ShopCarGoodsNumEntity;
import com.prilano.djc.entity.VersonEntity;
import com.prilano.djc.mvpbase.bf.BaseMvpBFActivity;
import com.prilano.djc.ui.fragment.IndexFragment;
import com.prilano.djc.ui.fragment.OrderFragment;
import com.prilano.djc.ui.fragment.PartnerFragment;
import com.prilano.djc.ui.fragment.RunStoreFragment;
import com.prilano.djc.ui.fragment.ShopCarFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AppResourceManager;
import unnamed.AppVersionUtil;
import unnamed.BackPressResetTask;
import unnamed.CommonDialog;
import unnamed.DensityUtil;
import unnamed.FragmentFactory;
import unnamed.IndexActionReceiver;
import unnamed.IndexDialogClickListener;
import unnamed.IndexHandler;
import unnamed.IndexPermissionCallback;
import unnamed.IndexPresenter;
import unnamed.IndexView;
import unnamed.PopCloseListener;
import unnamed.PopImageTarget;
import unnamed.RetrofitManager;
import unnamed.SetView;
import unnamed.SpUtil;
import unnamed.StatusBarHelper;
import unnamed.UpdateCloseListener;

/**
 * 首页
 */
public class IndexActivity extends BaseMvpBFActivity<IndexPresenter> implements IndexView, SetView {
    @BindView(R.id.fragment_container)
    public RelativeLayout fragmentContainer;
    /**
     * The five tab fragments are created lazily by FragmentFactory using indexes 0 to 4, in the
     * order home, run-shop, partner, cart, order. Switching tabs only hides and shows them; they
     * are never replaced.
     */
    public Fragment indexFragment;
    public Fragment runShopFragment;
    public Fragment partnerFragment;
    public Fragment shopCarFragment;
    public Fragment orderFragment;
    @BindView(R.id.index_linear)
    public LinearLayout indexLinear;
    @BindView(R.id.runShopLinear)
    public LinearLayout runShopLinear;
    @BindView(R.id.partner_linear)
    public LinearLayout partnerLinear;
    @BindView(R.id.shopCarLinear)
    public LinearLayout shopCarLinear;
    @BindView(R.id.order_linear)
    public LinearLayout orderLinear;
    //记录当前的position
    public int currentTab;
    /**
     * Created on demand in initFragments or onViewClicked, then cleared and set to null in
     * onDestroy.
     */
    public FragmentFactory fragmentFactory;
    public FragmentManager fragmentManager;
    @BindView(R.id.index_img)
    public ImageView indexImg;
    @BindView(R.id.runshop_img)
    public ImageView runshopImg;
    @BindView(R.id.partner_img)
    public ImageView partnerImg;
    @BindView(R.id.shopCarImg)
    public ImageView shopCarImg;
    @BindView(R.id.order_img)
    public ImageView orderImg;
    @BindView(R.id.index_text)
    public TextView indexText;
    @BindView(R.id.runshop_text)
    public TextView runshopText;
    @BindView(R.id.partner_text)
    public TextView partnerText;
    @BindView(R.id.shopCarNumText)
    public TextView shopCarNumText;
    @BindView(R.id.shopCarText)
    public TextView shopCarText;
    @BindView(R.id.order_text)
    public TextView orderText;
    /**
     * Created and attached in initPresenter. Every request method below calls it, so initPresenter
     * must run before any of them.
     */
    public IndexPresenter presenter6;
    public String TAG = "IndexActivity";
    @BindView(R.id.mainBottomCardView)
    public CardView mainBottomCardView;
    @BindView(R.id.mainBottomLinearLayout)
    public LinearLayout mainBottomLinearLayout;
    @BindView(R.id.whole_rela)
    public RelativeLayout wholeRela;
    /**
     * The installed version code, stored just before each version request so that onVersionResult
     * compares against a fresh value.
     */
    public int currentVersionCode;
    /**
     * One field shared by the update, download and pop dialogs; each show method overwrites it,
     * and onFinishDownload dismisses whichever dialog was built last.
     */
    public CommonDialog dialog;
    public List<VersonEntity.ListBean> versionList;
    /**
     * Stays null until showDownloadDialog binds it, which is why onProgress checks it before use.
     */
    public TextView progressText;
    public ProgressBar progressBar;
    /**
     * Set in showDownloadDialog before the download starts; onFinishDownload joins the directory
     * and name to find the downloaded apk.
     */
    public String apkName;
    public String apkDirPath;
    /**
     * Filled by onPopDialogResult. If a later response lacks the pop or user-info part, the
     * previous values stay and are passed to showPopDialog again.
     */
    public String popImgPath;
    public String userName;
    public String accountTel;
    public String avatarUrl;
    public boolean popShown = false;
    /**
     * Message 0 is posted by onFail and by onVersionResult when no update is needed; onDestroy
     * removes all pending messages.
     */
    public Handler handler = new IndexHandler(this);
    //是否按过返回键标记位
    public static boolean backPressedOnce = false;
    //软键盘管理器
    public InputMethodManager inputMethodManager;


    /**
     * Registered in registerActionReceiver for the seven custom actions and unregistered in
     * onDestroy, so it only receives while this activity exists.
     */
    public BroadcastReceiver networkReceiver = new IndexActionReceiver(this);

    @Override
    public void finish() {
        // super.finish() only schedules the close, so the focused view still has its window token
        // when hideKeyboard runs right after.
        super.finish();
        hideKeyboard();
    }

    @Override
    public void initData() {
        // Relies on presenter6, which initView creates through initPresenter.
        requestVersion();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The presenter is attached first so that requests made later have somewhere to go;
        // initFragments receives the saved state, which decides between building fresh fragments
        // and restoring them.
        initPresenter();
        initImmersionBar();
        initFragments(savedInstanceState);
        registerActionReceiver();

    }

    /**
     * 初始化presenter
     */
    public final void initPresenter() {
        presenter6 = new IndexPresenter();
        presenter6.attachView(this);
    }

    /**
     * The update check starts right away only when all three permissions are already granted;
     * otherwise IndexPermissionCallback receives the request result.
     */
    public final void checkPermissions() {
        // If any one of the three permissions is missing, all three are requested together.
        if (!XXPermissions.isHasPermission(IndexActivity.this, Permission.REQUEST_INSTALL_PACKAGES, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(IndexActivity.this)
                    .permission(Permission.REQUEST_INSTALL_PACKAGES, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new IndexPermissionCallback(this));
        } else {
            requestUpdateCheck();//获取版本号及更新
        }
    }

    /**
     * 注册广播
     */
    public final void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        // These action strings are plain literals, so a sender must use exactly the same text for
        // this receiver to get the broadcast.
        filter.addAction("MAINACTIVITYFINISHACTION");
        filter.addAction("TOKENSXACTION");
        filter.addAction("TOSHOPCARPAGEACTION");
        filter.addAction("TOINDEXFRAGPAGEACTION");
        filter.addAction("GETSHOPCARNUMACTION");
        filter.addAction("INDEXSHOWACTION");
        filter.addAction("CHECKVERSIONACTION");
        registerReceiver(networkReceiver, filter);
    }

    @Override
    public int getLayoutId() {
        //8.0系统上不设置屏幕方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_index;
    }

    @Override
    public void onDestroy() {
        //释放资源
        RetrofitManager.getInstance().cancel();
        RetrofitManager.getInstance().release();
        super.onDestroy();
        handler.removeMessages(0);
        // removeCallbacksAndMessages(null) clears every queued message and runnable, including the
        // what=0 messages removed on the line above.
        handler.removeCallbacksAndMessages(null);
        StatusBarHelper.with(this).destroy();
        unregisterReceiver(networkReceiver);//解注册广播

        // Clearing the factory and setting it to null is safe here because onViewClicked creates a
        // new one if a click still arrives.
        fragmentFactory.clear();
        fragmentFactory = null;

        AppResourceManager.getInstance().release();
        AppResourceManager.getInstance().clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to handleBackPress without calling super.onKeyDown, and the method
        // returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The same page-name resource is passed to onPageStart in onResume, so the two calls form
        // a matching pair.
        MobclickAgent.onPageEnd(getString(R.string.sign_page));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onProgress(int progress) {
        Log.e(TAG, "onProgress->progress=" + progress);
        // The downloader can still report progress after the activity starts finishing, so updates
        // stop at that point.
        if (isFinishing()) {
            return;
        }
        if (null != progressBar) {
            progressBar.setProgress(progress);
        }
        if (null != progressText) {
            // The value is shown as a plain percentage, for example 42 becomes "42%"; no clamping
            // is done here.
            progressText.setText(progress + "%");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getString(R.string.sign_page));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //将数据保存在bundle对象中
        outState.putInt("position", this.currentTab);
        Log.e("Ccc", currentTab + "dfssf");
        super.onSaveInstanceState(outState);

    }

    @OnClick({R.id.index_linear, R.id.runShopLinear, R.id.partner_linear, R.id.shopCarLinear, R.id.order_linear})
    public void onViewClicked(View view) {
        if (fragmentFactory == null) {
            fragmentFactory = new FragmentFactory();
        }
        switch (view.getId()) {
            case R.id.index_linear://首页
                if (indexFragment == null) {
                    indexFragment = fragmentFactory.getFragment(0);
                }
                hideAllFragments();
                selectFragment(indexFragment);
                currentTab = 0;
                setSelectedTab(indexLinear);//修改颜色
                break;
            case R.id.runShopLinear://跑店
                if (runShopFragment == null) {
                    runShopFragment = fragmentFactory.getFragment(1);
                }
                hideAllFragments();
                selectFragment(runShopFragment);
                currentTab = 1;
                setSelectedTab(runShopLinear);//修改颜色
                break;
            case R.id.partner_linear://合伙人
                if (partnerFragment == null) {
                    partnerFragment = fragmentFactory.getFragment(2);
                }
                hideAllFragments();
                selectFragment(partnerFragment);
                currentTab = 2;
                setSelectedTab(partnerLinear);//修改颜色
                break;
            case R.id.shopCarLinear://购物车
                if (shopCarFragment == null) {
                    shopCarFragment = fragmentFactory.getFragment(3);
                }
                hideAllFragments();
                selectFragment(shopCarFragment);
                currentTab = 3;
                setSelectedTab(shopCarLinear);//修改颜色
                break;
            case R.id.order_linear://我的订单
                if (orderFragment == null) {
                    orderFragment = fragmentFactory.getFragment(4);
                }
                hideAllFragments();
                selectFragment(orderFragment);
                currentTab = 4;
                setSelectedTab(orderLinear);//修改颜色
                break;
        }


    }

    @Override
    public void onRequestError(Throwable ex) {
        // onRequestError, onLoadError and onRequestFailure all go to handleError; only onLoadError
        // dismisses the progress indicator first.
        handleError(ex);
    }

    @Override
    public void onLoadError(Throwable ex) {
        dismissProgress();
        handleError(ex);
    }

    @Override
    public void onFail(Throwable ex) {
        Log.e(TAG, "onFail->ex" + ex.getLocalizedMessage());
        // Posts the same message 0 that onVersionResult posts when no update is needed, so a
        // failed download or a rejected apk continues along that same handler path.
        handler.sendEmptyMessage(0);
    }

    public final void handleBackPress() {
        // The first press shows a toast and arms the flag. A second press before the 1000 ms task
        // runs calls moveTaskToBack, which sends the task to the background without finishing this
        // activity.
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(IndexActivity.this, IndexActivity.this.getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
            new Timer().schedule(new BackPressResetTask(this), 1000);
        } else {
            moveTaskToBack(true);
        }

    }

    /**
     * 关闭键盘事件
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus. The input method manager is looked up once and then
        // cached.
        View view = getCurrentFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取购物车数据
     */
    public final void requestCartNumber() {
        // The JSON body carries token, user_id and up_uid, read from SpUtil keys TOKEN, USERID and
        // PID; the answer arrives in onCartNumberResult.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(IndexActivity.this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(IndexActivity.this, "USERID"));
        map.put("up_uid", SpUtil.getInt(IndexActivity.this, "PID"));
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, "requestCartNumber");
        presenter6.getCartNumber(body);
    }

    @Override
    public void onCartNumberResult(BaseObjectBean<ShopCarGoodsNumEntity> cartNumberEntity) {
        Log.e(TAG, "cartnumberSuccess-->bean=" + cartNumberEntity);
        if (cartNumberEntity != null) {
            int isSuccess = cartNumberEntity.getStatus();
            if (isSuccess == 1) {
                ShopCarGoodsNumEntity resultEntity = cartNumberEntity.getData();
                if (resultEntity != null) {
                    int number = resultEntity.getNum();
                    if (number == 0) {
                        shopCarNumText.setText(number + "");
                        shopCarNumText.setVisibility(View.GONE);
                        return;
                    }
                    if (number >= 100) {
                        shopCarNumText.setText("99+");
                    } else {
                        shopCarNumText.setText(number + "");
                    }
                    shopCarNumText.setVisibility(View.VISIBLE);
                }
            } else {
                onApiError(isSuccess, cartNumberEntity.getMessage());
            }
        }
    }

    @Override
    public void onRequestFailure(Throwable ex) {
        handleError(ex);
    }

    /**
     * 获取版本号
     */
    public final void requestVersion() {
        // Builds the same body as requestUpdateCheck, with token and user_id, but calls
        // presenter6.getVersion; the result is handled in onVersionResult.
        currentVersionCode = AppVersionUtil.getVersionCode(IndexActivity.this);
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(IndexActivity.this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(IndexActivity.this, "USERID"));
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, "xiaxiandengl->initGetVersion");
        presenter6.getVersion(body);
    }

    /**
     * 检查更新，并且获取重要程度以及获取轮播图
     */
    public final void requestUpdateCheck() {
        // Identical to requestVersion except for the presenter call, checkUpdate.
        currentVersionCode = AppVersionUtil.getVersionCode(IndexActivity.this);
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(IndexActivity.this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(IndexActivity.this, "USERID"));
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, "xiaxiandengl->initGetVersion");
        presenter6.checkUpdate(body);
    }

    @Override
    public void onVersionResult(BaseObjectBean<VersonEntity> versonEntity) {
        Log.e(TAG, "xiaxiandengl->,initSuccess->bean=" + versonEntity);
        dismissProgress();
        if (versonEntity != null) {
            int isSuccess = versonEntity.getStatus();
            if (isSuccess == 1) {
                VersonEntity versionEntity = versonEntity.getData();
                if (versionEntity != null) {
                    VersonEntity.VersionsBean versionsBean = versionEntity.getVersions();
                    versionList = versionEntity.getList();//取出轮播图列表


                    if (versionsBean != null) {
                        int newVersionCode = versionsBean.getVersions_no();
                        // The server version number is compared with the installed versionCode
                        // read in requestVersion.
                        if (newVersionCode > currentVersionCode) {//需要更新
                            int updateFlag = versionsBean.getIs_update();
                            String downloadPath = versionsBean.getFile_path();
                            String desc = versionsBean.getDescription();
                            //显示更新对话框
                            showUpdateDialog(newVersionCode, updateFlag, desc, downloadPath);
                        } else {//不需要更新，但有轮播图，则显示轮播图
                            if (versionList != null && versionList.size() > 0) {
                                handler.sendEmptyMessage(0);//弹出轮播图
                            }
                        }
                    } else {//不需要更新，但有轮播图，则显示轮播图
                        if (versionList != null && versionList.size() > 0) {
                            handler.sendEmptyMessage(0);//弹出轮播图
                        }
                    }
                }
            } else {
                onApiError(isSuccess, versonEntity.getMessage());
            }
        }
    }

    @Override
    public void onStartDownload() {
        Log.e(TAG, "onStartDownload");
    }

    @Override
    public void onFinishDownload(File apkFile) {
        if (isFinishing()) {
            return;
        }
        // This is a log string rather than a bare path; installNormal only logs its second
        // argument and builds the real file from apkDirPath and apkName.
        String absolutePath = "onFinishDownload->file" + apkFile.getAbsolutePath();
        Log.e(TAG, absolutePath);
        //关闭之前下载的对话框
        if (dialog != null) {
            dialog.dismiss();//让这个对话框消失
        }
        // The apk is located from the fields set in showDownloadDialog, not from apkFile. If the
        // signature check fails, installation is skipped and onFail posts message 0.
        if (!hasSameSignature(new File(apkDirPath + "/" + apkName))) {
            onFail(new SecurityException("apk signature mismatch"));
            return;
        }
        installNormal(IndexActivity.this, absolutePath, apkDirPath, apkName);//直接安装apk
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean hasSameSignature(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null
                    && new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装apk
     */
    public static void installNormal(Context context, String apkAbsolutePath, String apkDirPath, String apkName) {
        Log.e("installNormal", "absolutePath=" + apkAbsolutePath);
        Log.e("installNormal", "apkPath=" + apkDirPath + ",apkName=" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {//7.0开始
            File updateApk = new File(apkDirPath + "/" + apkName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.prilano.djc", updateApk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setClassName("com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity");
            }
        } else {
            // Below API 24 a plain file Uri is passed. No FLAG_ACTIVITY_NEW_TASK is set
            // here, so the context must be an Activity.
            intent.setDataAndType(Uri.fromFile(new File(apkDirPath + "/" + apkName)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @Override
    public void onPopDialogResult(BaseObjectBean<IndexPopDialogEntity> popDialogEntity) {
        Log.e(TAG, "bean=" + popDialogEntity);
        if (popDialogEntity != null) {
            int isSuccess = popDialogEntity.getStatus();
            if (isSuccess == 1) {
                IndexPopDialogEntity resultEntity = popDialogEntity.getData();
                if (resultEntity != null) {
                    IndexPopDialogEntity.PopBean popBean = resultEntity.getPop();
                    if (popBean != null) {
                        popImgPath = popBean.getImg_path();
                    }
                    IndexPopDialogEntity.UserInfoBean userInfoBean = resultEntity.getUser_info();
                    if (userInfoBean != null) {
                        userName = userInfoBean.getName();
                        accountTel = userInfoBean.getAccount_tel();
                        avatarUrl = userInfoBean.getAvatar();
                    }

                    showPopDialog(userName, accountTel, avatarUrl, popImgPath);
                }
            } else {
                onApiError(isSuccess, popDialogEntity.getMessage());
            }
        }
    }


    /**
     * 初始化Fragment
     */
    public final void initFragments(Bundle savedInstanceState) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (fragmentFactory == null) {
            fragmentFactory = new FragmentFactory();
        }
        Log.e("ImmersionBar", "-->IndexActivity-->savedInstanceState" + savedInstanceState);

        if (savedInstanceState == null) {
            if (indexFragment == null) {
                indexFragment = fragmentFactory.getFragment(0);//返回首页
            }
            if (runShopFragment == null) {
                runShopFragment = fragmentFactory.getFragment(1);//返回跑店
            }
            if (partnerFragment == null) {
                partnerFragment = fragmentFactory.getFragment(2);//返回合伙人
            }
            if (shopCarFragment == null) {
                shopCarFragment = fragmentFactory.getFragment(3);//返回购物车
            }
            if (orderFragment == null) {
                orderFragment = fragmentFactory.getFragment(4);//返回我的订单
            }
            currentTab = 0;
            setSelectedTab(indexLinear);
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved; the trade-off is that such a change can be lost if the activity is later
            // restored.
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, indexFragment, indexFragment.getClass().getName())
                    .add(R.id.fragment_container, runShopFragment, runShopFragment.getClass().getName())
                    .add(R.id.fragment_container, partnerFragment, partnerFragment.getClass().getName())
                    .add(R.id.fragment_container, shopCarFragment, shopCarFragment.getClass().getName())
                    .add(R.id.fragment_container, orderFragment, orderFragment.getClass().getName())
                    .show(indexFragment)
                    .hide(runShopFragment)
                    .hide(partnerFragment)
                    .hide(shopCarFragment)
                    .hide(orderFragment)
                    .commitAllowingStateLoss();

        } else {//重建Fragments
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            //找到被回收掉的Fragment，且不会重复创建
            indexFragment = fragmentManager.findFragmentByTag(IndexFragment.class.getName());
            if (indexFragment == null) {
                indexFragment = fragmentFactory.getFragment(0);//防止在重建过程中indexFragment为空
            }
            runShopFragment = fragmentManager.findFragmentByTag(RunStoreFragment.class.getName());
            if (runShopFragment == null) {
                runShopFragment = fragmentFactory.getFragment(1);//防止在重建过程中runShopFragment为空
            }
            partnerFragment = fragmentManager.findFragmentByTag(PartnerFragment.class.getName());
            if (partnerFragment == null) {
                partnerFragment = fragmentFactory.getFragment(2);//防止在重建过程中partnerFragment为空
            }
            shopCarFragment = fragmentManager.findFragmentByTag(ShopCarFragment.class.getName());
            if (shopCarFragment == null) {
                shopCarFragment = fragmentFactory.getFragment(3);//防止在重建过程中shopCarFragment为空
            }
            orderFragment = fragmentManager.findFragmentByTag(OrderFragment.class.getName());
            if (orderFragment == null) {
                orderFragment = fragmentFactory.getFragment(4);//防止在重建过程中orderFragment为空
            }

            //取出保存的索引值
            currentTab = savedInstanceState.getInt("position");

            hideAllFragments();

            switch (currentTab) {
                case 0://主页
                    setSelectedTab(indexLinear);
                    selectFragment(indexFragment);
                    break;
                case 1://跑店
                    setSelectedTab(runShopLinear);
                    selectFragment(runShopFragment);
                    break;
                case 2://合伙人
                    setSelectedTab(partnerLinear);
                    selectFragment(partnerFragment);
                    break;
                case 3://购物车
                    setSelectedTab(shopCarLinear);
                    selectFragment(shopCarFragment);
                    break;
                case 4://我的订单
                    setSelectedTab(orderLinear);
                    selectFragment(orderFragment);
                    break;

            }
        }
    }

    /**
     * 使用show和hide的方法显示、隐藏指定fragment
     *
     * @param targetfragment
     */
    public final void selectFragment(Fragment targetfragment) {

        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();//创建fragment事务实例
        hideAllFragmentsIn(transaction);//将所有的Fragment都隐藏起来
        Log.e("selectFragment", "selectFragmentposition0=" + currentTab + ",fragment=" + targetfragment.getClass().getName());
        transaction.show(targetfragment).commitAllowingStateLoss();
    }

    /**
     * Skips fragments that are still null, so it can be called before every tab has been created.
     */
    public final void hideAllFragmentsIn(FragmentTransaction transaction) {
        if (indexFragment != null) {
            transaction.hide(indexFragment);
        }
        if (runShopFragment != null) {
            transaction.hide(runShopFragment);
        }
        if (partnerFragment != null) {
            transaction.hide(partnerFragment);
        }
        if (shopCarFragment != null) {
            transaction.hide(shopCarFragment);
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }

    }

    public final void hideAllFragments() {

    }

    /**
     * 初始化状态栏
     */
    public final void initImmersionBar() {
        // Paired with the StatusBarHelper destroy call in onDestroy.
        StatusBarHelper.with(IndexActivity.this).init();
    }

    /**
     * 设置指定tab为选中状态
     *
     * @param ll
     */
    public final void setSelectedTab(LinearLayout ll) {
        // All five tabs are cleared first, so exactly one tab view, ll, ends up selected.
        indexLinear.setSelected(false);
        runShopLinear.setSelected(false);
        partnerLinear.setSelected(false);
        shopCarLinear.setSelected(false);
        orderLinear.setSelected(false);
        ll.setSelected(true);
    }

    /**
     * 显示更新对话框
     */
    public final void showUpdateDialog(int newVersionCode, int updateFlag, String desc, String downloadPath) {
        // The dialog cannot be cancelled. An updateFlag of 1 hides back_linear, and the same flag
        // is passed to both click listeners so they can handle a forced update differently from an
        // optional one.
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.dialog_update);//加载自定义的布局对象
        dialogBuilder.setCancelable(false);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();//生成对象
        LinearLayout backLinear = (LinearLayout) dialog.getView(R.id.back_linear);
        backLinear.setVisibility(updateFlag == 1 ? View.GONE : View.VISIBLE);//是否强制更新，强制更新（即不能退出dialog）
        ImageView close_img = (ImageView) dialog.getView(R.id.close_img);
        close_img.setOnClickListener(new UpdateCloseListener(this,updateFlag));
        //和更新内容有关
        TextView desc_tv = (TextView) dialog.getView(R.id.desc_tv);
        desc_tv.setText(desc);
        TextView update_text = (TextView) dialog.getView(R.id.update_text);
        update_text.setOnClickListener(new IndexDialogClickListener(this,newVersionCode,updateFlag,downloadPath));
    }


    /**
     * The apk is always saved as djcapk.apk in the app's external Downloads directory, so each
     * download overwrites the previous one. The file path fields are set before download() so that
     * onFinishDownload can find the file.
     */
    public final void showDownloadDialog(int newVersionCode, int updateFlag, String downloadPath) {
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.dialog_appdownload);//加载自定义的布局对象
        dialogBuilder.setCancelable(false);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();//生成对象
        progressText = (TextView) dialog.getView(R.id.progress_text);
        progressBar = (ProgressBar) dialog.getView(R.id.progressbar_progress);
        apkName = "djcapk.apk";
        apkDirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        RetrofitManager downloader = RetrofitManager.getInstance();
        // This activity is passed to the downloader as its listener argument.
        downloader.setListener(null, this);
        downloader.download(downloadPath, apkDirPath, apkName);//开启下载任务
    }


    public void onDownloadDone() {

    }

    /**
     * 显示弹窗
     */
    public final void showPopDialog(String userName, String accountTel, String avatarUrl, String popImgPath) {
        // Unlike the update and download dialogs, this one can be cancelled. The avatar uses
        // ic_holderpic both while loading and on error. The pop image is loaded as a Bitmap into
        // PopImageTarget, with a default width of 324 dp converted to pixels.
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.dialog_index_pop);//加载自定义的布局对象
        dialogBuilder.setCancelable(true);
        dialogBuilder.setFullWidth();
        dialog = dialogBuilder.build();//生成对象
        //本次加载的是dialog_index_pop.xml
        dialog.setText(R.id.accounttel_text, accountTel);
        ImageView imageView = (ImageView) dialog.getView(R.id.icon_img);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_holderpic).error(R.drawable.ic_holderpic).centerCrop();
        RequestBuilder<Drawable> requestBuilder1 = Glide.with(this).load(avatarUrl);  //加载url
        requestBuilder1.apply(requestOptions);//添加错误占位图
        requestBuilder1.into(imageView);
        ImageView popImg_img = (ImageView) dialog.getView(R.id.popimg_img);
        int defaultWidth = DensityUtil.dp2px(IndexActivity.this, 324);
        RequestBuilder<Bitmap> requestBuilder2 = Glide.with(this).asBitmap();
        requestBuilder2.load(popImgPath);
        requestBuilder2.into(new PopImageTarget(this, popImg_img, defaultWidth, popImgPath));//加载图片

        ImageView close_img_pop = (ImageView) dialog.getView(R.id.close_img_pop);
        close_img_pop.setOnClickListener(new PopCloseListener(this));
    }

}
