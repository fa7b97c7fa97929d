/*
 * Drives a sign-in screen that takes a phone number and an SMS code. The static setters and
 * refresh helpers are entry points for outside listeners to update phoneNumber and verifyCode and
 * re-check the buttons, which enable only for an 11-character phone and a 5-character code.
 * Tapping get-code validates the number, locks the button, starts the countdown and asks the
 * presenter to send a code. Tapping submit validates both fields and posts them as JSON through
 * the presenter. The presenter answers through the onSendCode and onLogin callbacks, which save
 * the session values with SpUtil and open either the home page or a selection screen.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.LoginEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RegexUtils;
import unnamed.SonicEngine;
import unnamed.SonicPreloader;
import unnamed.SonicSessionConfig;
import unnamed.SonicSessionOptions;
import unnamed.SpUtil;
import unnamed.LoginPresenter;
import unnamed.FinishReceiver;
import unnamed.PermissionCallback;
import unnamed.PhoneTextWatcher;
import unnamed.CodeTextWatcher;
import unnamed.CodeCountDownTimer;
import unnamed.LaunchDelayTask;
import unnamed.LoginView;

/**
 * 手机号 + 短信验证码登录页面
 */
public class LoginActivity extends BaseBFStatusActivity<LoginPresenter> implements LoginView, View.OnFocusChangeListener {

    @BindView(R.id.toolbar_left_img)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolbar_left_rela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolbar_left_text)
    public TextView toolBarLeftText;
    @BindView(R.id.toolbar_center_text)
    public TextView toolBarCenterText;
    @BindView(R.id.toolbar_right_text)
    public TextView toolBarRightText;
    @BindView(R.id.toolbar_right_img)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolbar_right_img_rela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolbar_right_linear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolbar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolbar_whole_linear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.login_logo_img)
    public ImageView loginLogoImg;
    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;
    @BindView(R.id.clearImg)
    public ImageView clearImg;
    @BindView(R.id.codeEditText)
    public EditText codeEditText;
    @BindView(R.id.getCodeTextView)
    public TextView getCodeTextView;
    @BindView(R.id.submitTextView)
    public TextView submitTextView;
    @BindView(R.id.loginxyTextView)
    public TextView loginxyTextView;
    @BindView(R.id.phoneBar)
    public View phoneBar;
    @BindView(R.id.codeBar)
    public View codeBar;
    /**
     * Created and attached in initLoginPage during initView; requestVerifyCode and submitLogin
     * both dereference it, so no request can be made before initView has run.
     */
    public LoginPresenter presenter8;
    /**
     * phoneNumber and verifyCode start empty, so the button checks report a disabled state before
     * any typing. inputPhone stays null until get-code is tapped, and validateLoginInput uses that
     * null to skip its same-number check.
     */
    public String phoneNumber = "", verifyCode = "", inputPhone;
    /**
     * loginPhone and loginCode keep the last submitted values, because onLoginSuccess forwards
     * them to the selection screen after the reply arrives.
     */
    public String TAG = "LoginActivity", loginPhone, loginCode;
    /**
     * Registered in registerFinishReceiver and unregistered in onDestroy; the pair must stay
     * balanced, since unregisterReceiver throws for a receiver that is not registered.
     */
    public BroadcastReceiver finishReceiver = new FinishReceiver(this);

    // 供外部监听器调用
    public static String setPhoneNumber(LoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    /**
     * Forwards to the instance method, so code outside the class can refresh the clear icon
     * without reaching into private state.
     */
    public static void refreshClearImg(LoginActivity activity, String text) {
        activity.updateClearImg(text);
    }

    public static String setVerifyCode(LoginActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    public static void refreshGetCodeButton(LoginActivity activity) {
        activity.updateGetCodeButton();
    }

    public static void refreshSubmitButton(LoginActivity activity) {
        activity.updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs setup in a fixed order: the permission prompt, broadcast registration, presenter
     * creation and view tweaks, then the input listeners. The presenter is attached before any
     * listener is bound.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        requestStoragePermission();
        registerFinishReceiver();
        initLoginPage();
        // 设置输入框的聚焦与非聚焦状态
        bindInputListeners();
    }

    public final void bindInputListeners() {
        phoneEditText.setOnFocusChangeListener(this);
        codeEditText.setOnFocusChangeListener(this);
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
        codeEditText.addTextChangedListener(new CodeTextWatcher(this));
    }

    /**
     * Shows the clear icon only while the text is non-empty; null is treated like empty, so a
     * cleared field hides it.
     */
    public final void updateClearImg(String text) {
        if (text != null && !text.isEmpty()) {
            clearImg.setVisibility(View.VISIBLE);
        } else {
            clearImg.setVisibility(View.GONE);
        }
    }

    /**
     * Enables get-code only for exactly 11 characters. For example, "1380013800" (10 characters)
     * leaves it disabled and grey, and one more digit enables it with the theme color.
     */
    public final void updateGetCodeButton() {
        if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumber.length() != 11) {
            getCodeTextView.setEnabled(false);
            getCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_text_gray));
        } else {
            getCodeTextView.setEnabled(true);
            getCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_theme));
        }
    }

    /**
     * Submit needs exactly 11 phone characters and exactly 5 code characters. For example, an
     * 11-digit number with a 4-digit code keeps the button disabled at 0.2 alpha. The text color
     * is white in both branches, so only the enabled state and alpha change.
     */
    public final void updateSubmitButton() {
        if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumber.length() != 11 ||
                verifyCode == null || verifyCode.isEmpty() || verifyCode.length() != 5) {
            submitTextView.setEnabled(false);
            submitTextView.setAlpha(0.2f);
            submitTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_white));
        } else {
            submitTextView.setEnabled(true);
            submitTextView.setAlpha(1f);
            submitTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_white));
        }
    }

    /**
     * Listens for the "SPLANSHFINISHACTION" broadcast; the matching unregister is in onDestroy.
     */
    public final void registerFinishReceiver() {
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("SPLANSHFINISHACTION");
        this.registerReceiver(finishReceiver, filter1);
    }

    public final void initLoginPage() {
        loginxyTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线用户协议
        loginxyTextView.getPaint().setAntiAlias(true);//抗锯齿
        // attachView hands this activity to the presenter as its LoginView; that is the route by
        // which the onLogin and onSendCode callbacks arrive.
        presenter8 = new LoginPresenter();
        presenter8.attachView(this);
    }

    public final void applyToolbarBackground() {
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.unify_white));
    }

    @Override
    public void initToolBar() {
        applyToolbarBackground();
    }

    /**
     * Asks for external storage write access only when it is not already granted. The answer goes
     * to PermissionCallback; when access is already granted, the method only logs.
     */
    public final void requestStoragePermission() {
        boolean has = XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");//判断有无权限
        if (!has) {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new PermissionCallback(this));
        } else {
            Log.e("Main2Activity", "hasPermission  ->XXPermissions");
        }
    }

    /**
     * Unregisters the broadcast receiver and stops the countdown, so the countdown stops ticking
     * once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(finishReceiver);
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * Tints the underline of whichever field gains focus with the theme color and resets it when
     * focus leaves; any other view is ignored.
     */
    @Override
    public void onFocusChange(View view, boolean isFocused) {
        int id = view.getId();
        if (id == R.id.phoneEditText) {
            if (isFocused) {
                phoneBar.setBackgroundColor(ContextCompat.getColor(this, R.color.unify_theme));
            } else {
                phoneBar.setBackgroundColor(ContextCompat.getColor(this, R.color.unify_text_white));
            }
        } else if (id == R.id.codeEditText) {
            if (isFocused) {
                codeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.unify_theme));
            } else {
                codeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.unify_text_white));
            }
        }
    }

    /**
     * Ends the analytics page that onResume started, using the same page-name string, so the two
     * calls must stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.page_name_login));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.page_name_login));
        MobclickAgent.onResume(this);
        // Runs on every resume rather than once in initView, so the bar styling is applied again
        // each time the screen returns to the foreground.
        initImmersionBarWithFont(R.id.toolbar_whole_linear, true, true);
    }

    /**
     * One handler serves all five clickable views, routed by view id.
     */
    @OnClick({R.id.toolbar_left_rela, R.id.clearImg, R.id.getCodeTextView, R.id.submitTextView, R.id.loginxyTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_rela:
                break;
            case R.id.clearImg:
                phoneEditText.getText().clear();
                break;
            case R.id.getCodeTextView:
                MobclickAgent.onEvent(this, "initStartGetCode", getString(R.string.act_event_get_code));
                // Reads the field directly instead of phoneNumber and trims it, so surrounding
                // spaces are not counted. The value is kept in inputPhone so a later submit can
                // confirm the same number is used.
                inputPhone = phoneEditText.getText().toString().trim();
                if (inputPhone == null || inputPhone.isEmpty()) {
                    Toast.makeText(this, getString(R.string.phone_null_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A wrong length returns silently here; only an 11-character value reaches the
                // pattern check below.
                if (inputPhone.length() != 11) {
                    return;
                }
                if (inputPhone.startsWith("1230", 0)) {
                    //1230开头的号码无需获取验证码，验证码输入：99999
                    return;
                }
                // The pattern requires a leading 1 followed by ten digits. For example,
                // "13800138000" sends a request, while "23800138000" or "1380013800a" shows the
                // length error toast.
                if (inputPhone.length() == 11 && RegexUtils.isMatch("^1[\\d]{10}$", inputPhone)) {
                    requestVerifyCode(inputPhone);
                } else {
                    Toast.makeText(this, getString(R.string.phone_length_error), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.submitTextView:
                MobclickAgent.onEvent(this, "initStartLogin", getString(R.string.act_event_login));
                loginPhone = phoneEditText.getText().toString().trim();
                loginCode = codeEditText.getText().toString().trim();
                // The login request, with its progress dialog, is sent only when validation
                // passes.
                boolean valid = validateLoginInput(loginPhone, loginCode);
                if (valid) {
                    submitLogin(loginPhone, loginCode);
                }
                break;
            case R.id.loginxyTextView:
                openActivity(AgreementActivity.class);
                break;
        }
    }

    /**
     * Clicks are disabled before the request so repeated taps cannot send several codes. The
     * countdown starts before the presenter call, and resetGetCodeButton undoes both if sending
     * fails. The null check covers calls made after the binding has cleared the field.
     */
    public final void requestVerifyCode(String phone) {
        if (getCodeTextView != null) {
            getCodeTextView.setClickable(false);
            getCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_theme));
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", phone);
        // The body is the map {"mobile": phone}, serialized by Gson and sent as UTF-8 JSON.
        String json = new Gson().toJson(dataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",dataMap=" + dataMap.toString() + ",json=" + json);
        countDownTimer.start();
        presenter8.sendCode(body);
    }

    /**
     * Builds the same JSON shape with an added "code" entry. The progress dialog shown here is
     * dismissed by the login callbacks on their failure branches and before the selection screen
     * opens.
     */
    public final void submitLogin(String phone, String code) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", phone);
        dataMap.put("code", code);
        String json = new Gson().toJson(dataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, "xiaxiandengl->initStartLogin");
        showProgress(getString(R.string.show_login));
        presenter8.login(body);
    }

    /**
     * Returns true only when the login request may be sent, showing a toast for each rejected
     * case.
     */
    public final boolean validateLoginInput(String loginPhone, String loginCode) {
        // Checks only the length of the trimmed text here; the leading-1 digit pattern used for
        // get-code is not applied on submit.
        if (loginPhone == null || loginPhone.isEmpty() || loginPhone.length() != 11) {
            Toast.makeText(this, getString(R.string.phone_length_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (loginPhone.startsWith("1230", 0)) {
            if (loginCode.equals("99999")) {
                return true;
            } else {
                Toast.makeText(this, getString(R.string.virtual_code_error), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            // After a code has been requested, the submit must use the same number. For example,
            // requesting a code for 13800138000 and then editing the field to 13800138001 is
            // rejected. If no code was requested, this check is skipped.
            if (inputPhone != null) {
                if (!inputPhone.equals(loginPhone)) {
                    Toast.makeText(this, getString(R.string.login_code_phone_error), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // An empty code is rejected here, but its length is not checked, so any non-empty code
            // passes.
            if (loginCode == null || loginCode.isEmpty()) {
                Toast.makeText(this, getString(R.string.login_code_error), Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
    }

    /**
     * Handles the presenter's login reply. Status 1 with data saves the session values and then
     * routes by is_registerer. Any other outcome only dismisses the progress dialog, and a non-1
     * status also shows the server's message.
     */
    @Override
    public void onLoginSuccess(BaseObjectBean<LoginEntity> bean) {
        Log.e(TAG, "xiaxiandengl->loginSuccess=" + bean);
        if (bean != null) {
            if (bean.getStatus() == 1) {//返回成功
                LoginEntity data = bean.getData();
                if (data != null) {
                    int shop_type_id = data.getShop_type_id();
                    int pid = data.getPid();
                    int id = data.getId();//用户ID int
                    int is_registerer = data.getIs_registerer();//是否完善选择信息 int
                    String account_tel = data.getAccount_tel();//手机号string
                    // openHomePage reads TOKEN and USERID back to build its preload cookies, so
                    // these writes must happen before it is called.
                    SpUtil.put(this, "TOKEN", data.getToken());
                    SpUtil.put(this, "ACCOUNTTEL", account_tel);
                    SpUtil.put(this, "USERID", id);
                    SpUtil.put(this, "REGISTERID", is_registerer);
                    SpUtil.put(this, "ISLOGIN", true);
                    // A value of 2 also saves the shop type and pid and goes to the home page. Any
                    // other value opens LoginSelectTagActivity with the phone, code and user id,
                    // then closes this screen.
                    if (is_registerer == 2) {//已完善，进入主页
                        SpUtil.put(this, "SHOPTYPEID", shop_type_id);
                        SpUtil.put(this, "PID", pid);
                        MobclickAgent.onProfileSignIn(account_tel);
                        openHomePage();
                    } else {//未完善信息，跳转选择界面
                        dismissProgress();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("up_mobile", loginPhone);
                        mBundle.putString("code", loginCode);
                        mBundle.putInt("userId", id);
                        openActivity(LoginSelectTagActivity.class, mBundle);
                        finish();
                    }
                } else {
                    dismissProgress();
                }
            } else {
                dismissProgress();
                showToast(bean.getMessage());
            }
        } else {
            dismissProgress();
        }
    }

    @Override
    public void onLoginError(Throwable e) {
        dismissProgress();
        handleError(e);
    }

    /**
     * Status 1 confirms the send with a toast. Any other status resets the button so the user can
     * retry at once. A null reply changes nothing, so the countdown keeps running.
     */
    @Override
    public void onSendCodeSuccess(BaseObjectBean bean) {
        Log.e(TAG, "sendCodeSuccess-->bean=" + bean);
        if (bean != null) {
            if (bean.getStatus() == 1) {
                Toast.makeText(this, this.getString(R.string.code_send), Toast.LENGTH_SHORT).show();
            } else {
                resetGetCodeButton();
                showToast(bean.getMessage());
            }
        }
    }

    @Override
    public void onSendCodeError(Throwable e) {
        Log.e(TAG, "sendCodeError-->e=" + e.getMessage());
        handleError(e);
        resetGetCodeButton();
    }

    /**
     * Cancels the countdown, makes the button clickable again, and restores its blue color and
     * get-code label.
     */
    public void resetGetCodeButton() {
        countDownTimer.cancel();
        if (getCodeTextView != null) {
            getCodeTextView.setClickable(true);
            getCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.unify_blue_txt));
            getCodeTextView.setText(this.getString(R.string.get_code));
        }
    }

    /**
     * Field initializers run at construction, so this timer exists before initView even though it
     * is declared here. The arguments are 60000 ms in total with 1000 ms steps, which gives 60
     * one-second ticks.
     */
    public CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000, 1000);

    // 预加载首页后进入主页
    public final void openHomePage() {
        if (!SonicEngine.isGetInstanceAllowed()) {
            Log.e("Main2Activity", "GetInstanceAllowed=");
            SonicPreloader preloader = new SonicPreloader(getApplication());
            List<String> headers = new ArrayList<>();
            headers.add("token=" + SpUtil.getString(this, "TOKEN"));
            headers.add("user_id=" + SpUtil.getInt(this, "USERID"));
            preloader.setCookies("http://h5.shop-portal.example/index.html", headers);
            Log.e("Main2Activity", "sonicAvailable=" + SonicEngine.createInstance(preloader, new SonicSessionConfig.Builder().build()).isSonicAvailable());
        }
        SonicSessionOptions.Builder sessionOptionsBuilder = new SonicSessionOptions.Builder();
        // The local-server option is enabled on the session options used for the pre-created home
        // page session.
        sessionOptionsBuilder.setSupportLocalServer(true);

        boolean preloadSuccess = SonicEngine.getInstance().preCreateSession("http://h5.shop-portal.example/index.html", sessionOptionsBuilder.build());
        Log.e("Main2Activity", "preloadSuccess=" + preloadSuccess);
        Intent intent = new Intent(this, IndexActivity.class);
        startActivity(intent);
        new Handler().postDelayed(new LaunchDelayTask(this), 3000);
    }

}
