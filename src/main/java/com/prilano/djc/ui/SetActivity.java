/*
 * Settings screen that shows the app version and the combined cache size, and lets the user clear
 * the cache, log out, or check for and install an update. Clicks go through onViewClicked and, for
 * clearing and logout, a confirmation dialog. The request helpers build a JSON body from the
 * stored token and user id and pass it to presenter20. Results come back through onSuccess,
 * onClearCacheResult and onVersionResult. The dialog field always holds whichever dialog is
 * current: hint, update or download progress. presenter20 is created in initVersionInfo, so every
 * request method depends on initView having run first.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.VersonEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ActivityStackManager;
import unnamed.RetrofitManager;
import unnamed.CommonDialog;
import unnamed.SetConfirmClickListener;
import unnamed.DataHashUtil;
import unnamed.InstallClickListener;
import unnamed.InstallPermissionCallback;
import unnamed.LogoutDelayTask;
import unnamed.SetHandler;
import unnamed.SetPresenter;
import unnamed.SetView;
import unnamed.SettingView;
import unnamed.SpUtil;
import unnamed.UpdateCloseClickListener;
import unnamed.AppVersionUtil;
import unnamed.CacheManager;

/**
 * 设置页面*
 */
public class SetActivity extends BaseBFStatusActivity<SetPresenter> implements SettingView, View.OnClickListener, SetView {

    public String TAG = "SetActivity";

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
    @BindView(R.id.qlhcNumText)
    public TextView qlhcNumText;
    @BindView(R.id.qlhcNumLinear)
    public LinearLayout qlhcNumLinear;
    @BindView(R.id.versionText)
    public TextView versionText;
    @BindView(R.id.logoutTextView)
    public TextView logoutTextView;
    @BindView(R.id.jcgxLinear)
    public LinearLayout jcgxLinear;

    //dialog
    public CommonDialog dialog;
    /**
     * Percentage TextView taken from the download progress dialog; it stays null until
     * startDownload runs, which is why onProgress checks it.
     */
    public TextView applyToolBarTheme;
    /**
     * ProgressBar from the download progress dialog, set in startDownload and updated by
     * onProgress.
     */
    public ProgressBar logoutAndExit;
    /**
     * APK file name chosen in startDownload and read again when the downloaded file is handed to
     * installApk.
     */
    public String apkFileName;
    /**
     * Presenter that sends logout, cache-clear and version requests; created and attached in
     * initVersionInfo.
     */
    public SetPresenter presenter20;
    /**
     * Installed version code, compared in onVersionResult with the version number from the server.
     */
    public int loadVersionInfo;
    /**
     * Absolute path of the app-specific external Downloads directory, set in startDownload before
     * the download starts.
     */
    public String apkFilePath;

    /**
     * Message 0 is sent to this handler from initData and again after a successful cache clear.
     */
    public Handler handler = new SetHandler(this);

    /**
     * Sends {token, user_id} read from SpUtil as a JSON body; the reply reaches onSuccess, which
     * treats only status 1 as a completed logout.
     */
    public final void requestLogout() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The progress indicator is dismissed by onSuccess or onError when the request ends.
        showProgress(getString(R.string.txtStrInLogin));
        presenter20.requestLogout(requestBody);

    }

    /**
     * 获取版本信息，检查更新
     */
    public final void requestVersion() {
        // Same body shape as the logout request, but no progress indicator is shown here even
        // though onVersionResult calls dismissProgress.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        String json = new Gson().toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        presenter20.getVersion(requestBody);
    }

    /**
     * 刷新缓存中数据
     */
    public final void refreshCacheSize() {
        // CacheManager reports a double, so the long data size is widened and summed before
        // formatting; for example 1024 plus 512.0 gives 1536.0 to formatSize.
        double curCacheSize = CacheManager.getInstance().getCacheSize();
        long appSize = DataHashUtil.getDataSize(getApplicationContext());
        String totalCacheSize = DataHashUtil.formatSize(appSize + curCacheSize);
        qlhcNumText.setText(totalCacheSize);
    }

    /**
     * 显示进度提示，800ms后执行后续任务
     */
    public final void delayLogout() {
        showProgress(getString(2131689543));
        // The Handler is created on the calling thread's looper, so LogoutDelayTask runs on that
        // thread after 800 ms.
        new Handler().postDelayed(new LogoutDelayTask(this), 800L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dmz_activity_set;
    }

    @Override
    public void initData() {
        // Posts message 0 to the SetHandler instead of working inline.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initVersionInfo();
    }

    /**
     * 获取版本信息*
     */
    public final void initVersionInfo() {

        // Stored for the update check: with an installed code of 12, a server number of 13 shows
        // the update dialog, while 12 or lower shows the "newest" toast.
        loadVersionInfo = AppVersionUtil.getVersionCode(this);
        String versionName = AppVersionUtil.getVersionName(this);
        versionText.setText("v " + versionName);

        // Created here rather than in a field initializer, so all request methods must run after
        // initView.
        presenter20 = new SetPresenter();
        presenter20.attachView(this);
    }

    @OnClick({R.id.toolBarLeftRela, R.id.qlhcNumLinear, R.id.jcgxLinear, R.id.logoutTextView})
    public void onViewClicked(View view) {
        // Every branch except Back first logs an analytics event. Cache clearing and logout share
        // showConfirmDialog and differ only in the message and body text passed in.
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.qlhcNumLinear:
                MobclickAgent.onEvent(this, "initStartClearCache", getString(R.string.dmzInitClear));
                showConfirmDialog(getString(R.string.qdqlhcc), getString(R.string.qlhc), getString(R.string.hctw));
                break;
            case R.id.jcgxLinear:
                MobclickAgent.onEvent(this, "initCheckVersion", getString(R.string.dmzInitTestUpdate));
                // The update check only starts after the install and storage permissions are
                // confirmed.
                requestUpdatePermissions();
                break;
            case R.id.logoutTextView:
                MobclickAgent.onEvent(this, "initlogout", getString(R.string.dmzInitLogout));
                showConfirmDialog(getString(R.string.qdytc), getString(R.string.qlhc), getString(R.string.ljld));
                break;
        }
    }

    @Override
    public void initToolBar() {
        applyToolBar();
    }

    /**
     * 换肤应用到控件上*
     */
    public final void applyToolBar() {

        // Colors are resolved through ContextCompat so the lookup works on all API levels.
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.colorTextColorForm));
        toolBarCenterText.setText(getString(R.string.dmzSetting));
        toolBarLeftImg.setBackgroundResource(R.drawable.new_dark1);
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAppMainBackGroundForm));
    }

    @Override
    public void onError(Throwable ex) {
        // Dismisses the progress indicator first, so the error handling in the base class runs
        // with no spinner still on screen.
        dismissProgress();
        handleError(ex);
    }

    @Override
    public void onFail(Throwable ex) {
        // Only logs the failure and does nothing else.
        Log.e(TAG, "onFail->ex" + ex.getLocalizedMessage());
    }

    /**
     * 显示提示弹框*
     */
    public final void showConfirmDialog(final String msg, String content, String buttonName) {

        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        // Builds a cancelable, full-width hint dialog and overwrites the shared dialog field,
        // dropping any earlier reference.
        dialog = builder.setLayout(R.layout.dmz_dialog_hint)
                .setCancelable(true)
                .setFullWidth()
                .build();
        // The third argument, not the second, becomes the dialog's body text.
        dialog.setText(R.id.dialogContentText, buttonName);
        // The Yes button is handled by this activity's onClick, which only dismisses the dialog.
        dialog.setOnClickListener(R.id.hintDialogYes, this);
        TextView exitButton = (TextView) dialog.getView(R.id.exitButton);
        // The exit button's listener receives this activity and msg.
        exitButton.setOnClickListener(new SetConfirmClickListener(this, msg));
    }

    @Override
    public void onClick(View v) {
        // Only hintDialogYes is handled; any other view id does nothing here.
        switch (v.getId()) {
            case R.id.hintDialogYes:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }

    }

    public final void requestClearCache() {
        // Unlike logout and version requests, this body carries only user_id and no token.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",json=" + json);
        showProgress(getString(R.string.txtStringInDeleting));
        // The reply reaches onClearCacheResult, which clears local data only when the server
        // returns status 1.
        presenter20.requestClearCache(requestBody);
    }

    /**
     * 检查权限*
     */
    public final void requestUpdatePermissions() {
        String installPackages = Manifest.permission.REQUEST_INSTALL_PACKAGES;
        String externalStorage = Manifest.permission.READ_EXTERNAL_STORAGE;
        String writeExternalStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // All three permissions must already be granted. If any one is missing, all three are
        // requested through InstallPermissionCallback and the method returns, so requestVersion
        // runs directly only when everything was already granted.
        if (!XXPermissions.isHasPermission(this, installPackages, externalStorage, writeExternalStorage)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new InstallPermissionCallback(this));
            return;
        }

        //已有权限
        requestVersion();
    }

    @Override
    public void onRequestError(Throwable ex) {
        dismissProgress();
        handleError(ex);
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean) {
        // Handles the logout reply. A null bean only removes the progress indicator, and a status
        // other than 1 goes to onApiError.
        dismissProgress();
        if (baseObjectBean != null) {
            int status = baseObjectBean.getStatus();
            if (1 == status) {

                //通知友盟
                MobclickAgent.onProfileSignOff();
                //清除当前用户数据
                SpUtil.clear(this);
                //通知finish主页面
                sendBroadcast(new Intent("MAINACTIVITYFINISHACTION"));
                // Stored preferences are cleared, the main and splash screens are told to finish
                // by broadcast, and the whole activity stack is finished. Only then is the login
                // screen opened.
                ActivityStackManager.getInstance().finishAll();
                //通知引导页面finish
                sendBroadcast(new Intent("SPLANSHFINISHACTION"));
                finish();
                startActivity(new Intent(SetActivity.this, LoginActivity.class));
            } else {
                onApiError(status, baseObjectBean.getMessage());
            }
        }
    }

    /**
     * 清理缓存成功：清理本地缓存并刷新大小
     */
    @Override
    public void onClearCacheResult(BaseObjectBean baseObjectBean) {
        dismissProgress();
        if (baseObjectBean != null) {
            int status = baseObjectBean.getStatus();
            if (1 == status) {
                // Local data and the in-memory cache are cleared only after the server confirms.
                // Message 0 then goes to the handler.
                DataHashUtil.clearCache(getApplicationContext());
                CacheManager.getInstance().clear();
                handler.sendEmptyMessage(0);
            } else {
                onApiError(status, baseObjectBean.getMessage());
            }
        }
    }

    @Override
    public void onVersionResult(BaseObjectBean<VersonEntity> baseObjectBean) {
        Log.e(TAG, "initSuccess->bean=" + baseObjectBean);
        dismissProgress();
        if (baseObjectBean != null) {

            int status = baseObjectBean.getStatus();
            if (1 == status) {

                VersonEntity versonEntity = baseObjectBean.getData();
                if (versonEntity != null) {

                    VersonEntity.VersionsBean versionsBean = versonEntity.getVersions();
                    if (versionsBean != null) {

                        // A null data object or null versions object ends the method with no
                        // dialog and no toast.
                        int newVersionInfo = versionsBean.getVersions_no();
                        //current version less than new version
                        //弹窗提示更新
                        if (newVersionInfo > loadVersionInfo) {
                            String versionDesc = versionsBean.getDescription();
                            int isUpdate = versionsBean.getIs_update();
                            String pathApk = versionsBean.getFile_path();
                            // isUpdate decides whether the dialog can be closed, and pathApk is
                            // the download address passed on to the install listener.
                            showUpdateDialog(newVersionInfo, isUpdate, versionDesc, pathApk);
                        } else {
                            Toast.makeText(this, getString(R.string.dmzCurVersionNewest), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }

            } else {
                // Any non-1 status from the version endpoint is handled by onApiError.
                onApiError(status, baseObjectBean.getMessage());
            }
        }
    }

    /**
     * 展示升级apk信息
     *
     * @param newVersionInfo
     * @param isUpdate
     * @param versionDesc
     * @param pathApk
     */
    public final void showUpdateDialog(final int newVersionInfo, final int isUpdate, String versionDesc, final String pathApk) {

        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        // Not cancelable, so the back key cannot dismiss it; the close icon is the only way out
        // when it is shown.
        dialog = builder.setLayout(R.layout.dmz_dialog_update)
                .setCancelable(false)
                .setFullWidth()
                .build();
        //显示关闭按钮
        LinearLayout closeParent = (LinearLayout) dialog.getView(R.id.closeParent);
        // isUpdate == 1 hides the close area, forcing the update; for example, 0 leaves the close
        // icon visible.
        closeParent.setVisibility(isUpdate == 1 ? View.GONE : View.VISIBLE);
        //close
        ImageView close = (ImageView) dialog.getView(R.id.close);
        // The close listener gets isUpdate as well, so it can tell the forced and optional cases
        // apart.
        close.setOnClickListener(new UpdateCloseClickListener(this, isUpdate));
        //showTitle
        TextView title = (TextView) dialog.getView(R.id.dialogContentText);
        title.setText(versionDesc);
        //install
        TextView install = (TextView) dialog.getView(R.id.install);
        // The install listener receives the new version, the isUpdate flag and the download path
        // it needs to start the download.
        install.setOnClickListener(new InstallClickListener(this, newVersionInfo, isUpdate, pathApk));
    }

    /**
     * 开始下载apk*
     *
     * @param newVersionInfo
     * @param isUpdate
     * @param downloadUrl
     */
    public final void startDownload(final int newVersionInfo, final int isUpdate, String downloadUrl) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        // Replaces the update dialog reference with a non-cancelable progress dialog, so the user
        // cannot back out during the download.
        dialog = builder.setLayout(R.layout.dmz_dialog_showprogress)
                .setCancelable(false)
                .setFullWidth()
                .build();

        // Both views are stored in fields because the download callbacks arrive later, outside
        // this method.
        applyToolBarTheme = (TextView) dialog.getView(R.id.downloadPercentText);
        logoutAndExit = (ProgressBar) dialog.getView(R.id.downloadPercentProgressBar);

        //apk name
        String apkFileName2 = "djcapk.apk";
        // A fixed name means every download writes to the same file in the Downloads directory.
        apkFileName = apkFileName2;
        //文件夹
        apkFilePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        //下载并进行展示
        RetrofitManager apkDownloader = RetrofitManager.getInstance();
        // Registers this activity as the download callback, so onStartDownload, onProgress and
        // onFinishDownload are called here.
        apkDownloader.setListener(null, this);
        apkDownloader.download(downloadUrl, apkFilePath, apkFileName);

    }

    @Override
    public void onStartDownload() {
        Log.e(TAG, "onStartDownload");
    }

    @Override
    public void onProgress(int progress) {
        Log.e(TAG, "onProgress->progress=" + progress);

        // Callbacks that arrive while the activity is finishing are ignored, so its dialog views
        // are not touched.
        if (isFinishing()) return;

        if (logoutAndExit != null) {
            logoutAndExit.setProgress(progress);
        }
        if (applyToolBarTheme != null) {
            // Progress is shown as a whole percent; for example, 42 becomes "42%".
            applyToolBarTheme.setText(progress + "%");
        }

    }

    @Override
    public void onFinishDownload(File file) {
        // Returns early if the activity is finishing, so no install is started from a closing
        // screen.
        if (isFinishing()) return;
        String absFile = "onFinishDownload->file" + file.getAbsolutePath();
        Log.e(TAG, absFile);

        if (dialog != null) {
            // The progress dialog is closed before the installer opens.
            dialog.dismiss();
        }
        // installApk rebuilds the file location from apkFilePath and apkFileName; the absFile
        // argument is used only in its log line.
        installApk(SetActivity.this, absFile, apkFilePath, apkFileName);

    }

    @Override
    public void onDestroy() {
        // Releases the shared downloader and cancels its work before the activity is torn down, so
        // callbacks stop targeting it.
        RetrofitManager.getInstance().release();
        RetrofitManager.getInstance().cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and pause pair with the page start and resume in onResume, and use the same
        // string resource for the page name.
        MobclickAgent.onPageEnd(getString(2131689964));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689964));
        MobclickAgent.onResume(this);
    }

    /**
     * 跳转到安装
     *
     * @param activity    上下文
     * @param absFile     文件
     * @param apkFilePath apk包路径
     * @param apkFileName apk名称
     */
    public static void installApk(Context activity, String absFile, String apkFilePath, String apkFileName) {
        // Static so any Context can start an install; it only needs the directory and file name of
        // the APK.
        Log.e("installNormal", "absolutePath=" + absFile);
        Log.e("installNormal", "apkPath=" + apkFilePath + ",apkName=" + apkFileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //注意7.0兼容问题
        int systemVersion = Build.VERSION.SDK_INT;
        if (systemVersion >= 24) {
            File apkFile = new File(apkFilePath + "/" + apkFileName);
            // The new-task flag is set only in this branch; the older branch relies on the caller
            // being an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //新方法
            Uri contentUri = FileProvider.getUriForFile(activity, "com.prilano.djc", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //执行的数据类型
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            // Between API 24 and 25 the intent is pinned to the system package installer activity
            // by class name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setClassName("com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity");
            }

        } else {
            //老方法
            intent.setDataAndType(Uri.fromFile(new File(apkFilePath + "/" + apkFileName)), "application/vnd.android.package-archive");
        }

        // The same ACTION_VIEW intent with the APK MIME type is started on both branches.
        activity.startActivity(intent);
    }
}
