/*
 * Launch screen that decides when and how to enter the main page. It registers a receiver for
 * "SPLANSHFINISHACTION" so it can be closed from elsewhere. If the stored register flag is 2, it
 * checks the storage permission and goes to enterMain; otherwise it posts PermissionCheckTask
 * after one second. enterMain sets up the Sonic engine once, with cookies for the stored token and
 * user id, pre-creates a session for the start page, opens IndexActivity, signs in to analytics,
 * and posts LaunchDelayTask after three seconds.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FinishReceiver;
import unnamed.PermissionCheckTask;
import unnamed.StoragePermissionCallback;
import unnamed.LaunchDelayTask;
import unnamed.SonicPreloader;
import unnamed.SpUtil;
import unnamed.SonicSessionConfig;
import unnamed.SonicEngine;
import unnamed.SonicSessionOptions;

/**
 * 引导页
 */
public class SplanshActivity extends AppCompatActivity {

    /**
     * Kept in a field so the same instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    public BroadcastReceiver finishReceiver = new FinishReceiver(this);

    /**
     * 检查注册状态，和权限
     */
    public final void checkRegisterStatus() {
        int registerId = SpUtil.getInt(this, "REGISTERID");
        // Only the value 2 counts as registered; any other value, including a missing one, takes
        // the delayed path.
        if (2 == registerId) {
            //已注册
            //读写权限设置
            checkStoragePermission();
        } else {
            //未注册
            Handler handler = new Handler();
            // The Handler uses the main looper here, so PermissionCheckTask runs on the UI thread
            // after 1000 ms.
            handler.postDelayed(new PermissionCheckTask(this), 1000);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dmz_activity_splansh);

        //注册接收广播*
        registerFinishReceiver();

        //检查注册状态
        checkRegisterStatus();

        // The device id and MAC are only logged, not stored or sent.
        String[] deviceInfo = getDeviceInfo(this);
        Gson gs = new Gson();
        String s = "{\"device_id\":\"721QECRM2Z4PD\",\"mac\":\"02:00:00:00:00:00\"}";
        // Gson serializes a String as a quoted, escaped JSON string rather than an object; the
        // result is only logged.
        String json = gs.toJson(s);
        Log.e("SplanshActivity", "testDeviceInfo=" + Arrays.toString(deviceInfo) + "\njson=" + json);

    }

    /**
     * 注册广播接收器*
     */
    public final void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the broadcast that SetActivity sends on logout.
        intentFilter.addAction("SPLANSHFINISHACTION");
        registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would leak with the
        // finished activity.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.dmzSurePage));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.dmzSurePage));
        MobclickAgent.onResume(this);
    }

    /**
     * 进入主页面
     */
    public final void enterMain() {

        // The engine is created only when isGetInstanceAllowed is false, so getInstance below
        // always has an engine to return.
        boolean getInstanceAllowed = SonicEngine.isGetInstanceAllowed();
        if (!getInstanceAllowed) {

            Log.e("Main2Activity", "GetInstanceAllowed=");

            String initUrl = "http://mobile.example/index.html";
            String token = SpUtil.getString(this, "TOKEN");
            int userId = SpUtil.getInt(this, "USERID");
            SonicPreloader sonicPreloader = new SonicPreloader(getApplication());
            List<String> headers = new ArrayList<>();
            // Cookies are passed as "name=value" strings for the start page URL.
            headers.add("token=" + token);
            headers.add("user_id=" + userId);
            sonicPreloader.setCookies(initUrl, headers);
            boolean sonicAvailable = SonicEngine.createInstance(sonicPreloader, new SonicSessionConfig.Builder().build()).isSonicAvailable();
            Log.e("Main2Activity", "sonicAvailable=" + sonicAvailable);
        }

        SonicSessionOptions.Builder builder = new SonicSessionOptions.Builder();

        // Lets the session use local server mode when the page is pre-created.
        builder.setSupportLocalServer(true);

        //发起预加载
        String initUrl = "http://mobile.example/index.html";
        // Reports whether the pre-create succeeded; the result is only logged, and navigation goes
        // ahead either way.
        Boolean success = SonicEngine.getInstance().preCreateSession(initUrl, builder.build());
        Log.e("Main2Activity", "preloadSuccess=" + success);

        startActivity(new Intent(this, IndexActivity.class));
        //通知友盟
        MobclickAgent.onProfileSignIn(SpUtil.getString(this, "ACCOUNTTEL"));

        Handler handler = new Handler();
        // LaunchDelayTask runs 3000 ms after IndexActivity is started.
        handler.postDelayed(new LaunchDelayTask(this), 3000);
    }

    /**
     * 获取设备信息
     */
    public static String[] getDeviceInfo(Context context) {
        // Index 0 holds the device id and index 1 the MAC. With a null context, or if a lookup
        // throws, the remaining entries stay null and the exception is swallowed.
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                String device_id = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[0] = device_id;
                String mac = DeviceConfig.getMac(context);
                deviceInfo[1] = mac;
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }

    /**
     * 存储权限设置--读写权限
     */
    public final void checkStoragePermission() {

        String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Only the write permission is checked. If it is missing, it is requested through
        // StoragePermissionCallback and the method returns; otherwise enterMain runs at once.
        if (!XXPermissions.isHasPermission(this, WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new StoragePermissionCallback(this));
            return;
        }

        //已有权限
        Log.e("Main2Activity", "hasPermission  ->XXPermissions");
        enterMain();

    }
}
