/*
 * Lets the user pick a shop tag from a flow layout and enter an invite code, then registers the
 * user against the chosen shop and moves on to the main page. initView wires the views, the finish
 * receiver, the listeners and the presenter. initData reads the launching bundle and requests the
 * tag list, which onTagListSuccess copies into tagList. Tag selection feeds selectedIds and
 * selectedCount, and LoginTagTextWatcher watches the code field; updateNextButton uses both to
 * enable Next. Next calls requestAddUser, and onAgainAddUserSuccess stores the shop details,
 * prepares the web session and opens IndexActivity.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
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
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.soldalio.baselibrary.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ExitFlagResetTask;
import unnamed.LoginTagTextWatcher;
import unnamed.SonicPreloader;
import unnamed.LoginSelectTagPresenter;
import unnamed.LoginSelectTagView;
import unnamed.LoginTagAdapter;
import unnamed.SonicSessionConfig;
import unnamed.SpUtil;
import unnamed.FinishReceiver;
import unnamed.PermissionCallback;
import unnamed.SonicEngine;
import unnamed.SonicSessionOptions;

public class LoginSelectTagActivity extends BaseBFStatusActivity<LoginSelectTagPresenter> implements LoginSelectTagView, TagFlowLayout.OnSelectListener {

    @BindView(R.id.tool_bar_center_Text)
    public TextView toolBarCenterText;
    @BindView(R.id.tool_bar_left_img)
    public ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_left_rela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.tool_bar_left_text)
    public TextView toolBarLeftText;
    @BindView(R.id.tool_bar_right_img)
    public ImageView toolBarRightImg;
    @BindView(R.id.tool_bar_right_img_rela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.tool_bar_right_Text)
    public TextView toolBarRightText;
    @BindView(R.id.tool_bar_right_linear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.tool_bar)
    public RelativeLayout toolBar;
    @BindView(R.id.tool_bar_whole_linear)
    public LinearLayout toolBarWholeLinear;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.yqm_edittext)
    public EditText yqmEditText;
    @BindView(R.id.clear_img)
    public ImageView clearImg;
    @BindView(R.id.yqm_bar)
    public View yqmBar;
    @BindView(R.id.next_textView)
    public TextView nextTextView;

    /**
     * Read from the launching bundle by readIntentData and only logged here.
     */
    public String upMobile;
    public String codeStr;
    /**
     * Stays 0 when the intent has no "bundle" extra, and becomes -1 when the bundle lacks
     * "userId"; it is sent as "id" in requestAddUser.
     */
    public int userId;
    public String TAG = "LoginSelectTagActivity";
    //是否点击退出的标识符
    public static boolean exitPrompted = false;

    /**
     * Static setter for the shared back-press flag; it returns the value it was given.
     */
    public static boolean setExitPrompted(boolean exitPrompted) {
        LoginSelectTagActivity.exitPrompted = exitPrompted;
        return exitPrompted;
    }

    /**
     * Static bridge that lets helper objects holding this activity recompute the Next button
     * state.
     */
    public static void refreshNextButton(LoginSelectTagActivity activity) {
        activity.updateNextButton();
    }

    /**
     * Builds a JSON body from the launch userId, the stored token and user id, the trimmed invite
     * code under "up_mobile" and the chosen shop id. It hands the body to presenter9, so
     * initAdapterAndPresenter must have run first. The progress dialog opens after dispatch and is
     * closed by the error callback or a failed success callback.
     */
    public final void requestAddUser(int shopId, String shopName) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", userId);
        dataMap.put("token", SpUtil.getString(this, "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(this, "USERID"));
        dataMap.put("up_mobile", shopName);
        dataMap.put("shop_id", shopId);
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, "xiaxiandengl->initGetTagsData,dataMap=" + dataMap.toString() + ",json=" + json);
        presenter9.againAddUser(requestBody);
        showProgress(getString(R.string.progress_str));
    }

    @Override
    public void onAgainAddUserSuccess(BaseObjectBean<LoginEntity> s) {
        Log.e(TAG, "xiaxiandengl->,againAddUserSuccess=" + s);
        // A null response, a non-1 status or missing data all close the progress dialog; only a
        // non-1 status also shows the server message.
        if (s != null) {
            if (s.getStatus() == 1) {
                LoginEntity regEntity = s.getData();
                if (regEntity != null) {
                    //登录账号
                    String account_tel = regEntity.getAccount_tel();
                    //店铺类型ID
                    int shopTypeId = regEntity.getShop_type_id();
                    //上级代理商 ID
                    int pid = regEntity.getPid();
                    //店铺ID
                    int shopId = regEntity.getId();
                    //终端申请人ID
                    int is_registerer = regEntity.getIs_registerer();
                    //保存终端申请人ID
                    SpUtil.put(this, "REGISTERID", is_registerer);
                    //存店铺类型ID
                    SpUtil.put(this, "SHOPTYPEID", shopTypeId);
                    //存父级id
                    SpUtil.put(this, "PID", pid);
                    // Ties later analytics events to the account phone number.
                    MobclickAgent.onProfileSignIn(account_tel);
                    openMainPage();
                } else {
                    dismissProgress();
                }
            } else {
                dismissProgress();
                String message = s.getMessage();
                showToast(message);
            }
        } else {
            dismissProgress();
        }
    }

    @Override
    public void onAgainAddUserError(Throwable throwable) {
        handleError(throwable);
        dismissProgress();
    }

    public final void openMainPage() {
        // An engine is created only when SonicEngine reports that getInstance is not yet allowed,
        // so the getInstance call below has an instance. The preloader carries token and user id
        // cookies for the portal page.
        if (!SonicEngine.isGetInstanceAllowed()) {
            Log.e("Main2Activity", "GetInstanceAllowed=");
            SonicPreloader sonicPreloader = new SonicPreloader(getApplication());
            List<String> params = new ArrayList<>();
            params.add("token=" + SpUtil.getString(this, "TOKEN"));
            params.add("user_id=" + SpUtil.getInt(this, "USERID"));
            sonicPreloader.setCookies("http://h5.shop-portal.example/index.html", params);

            boolean sonicAvailable = SonicEngine.createInstance(sonicPreloader, new SonicSessionConfig.Builder().build()).isSonicAvailable();
            Log.e("Main2Activity", "sonicAvailable=" + sonicAvailable);
        }
        //预取状态
        SonicSessionOptions.Builder option = new SonicSessionOptions.Builder();
        // Pre-creates a session for the same page with local server support, so IndexActivity can
        // use the prefetched content.
        option.setSupportLocalServer(true);
        boolean preloadSuccess = SonicEngine.getInstance().preCreateSession("http://h5.shop-portal.example/index.html", option.build());
        Log.e("Main2Activity", "preloadSuccess=" + preloadSuccess);
        Intent intent = new Intent(this, IndexActivity.class);
        startActivity(intent);
        //延迟3秒后关闭activity
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    @Override
    public void initToolBar() {

    }

    @OnClick({R.id.clear_img, R.id.next_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the clear icon has no effect here.
            case R.id.clear_img:
                break;
            case R.id.next_textView:
                MobclickAgent.onEvent(this, "initAgainAddUser", getString(R.string.next));
                //添加所选标签(添加门店)
                if (selectedCount > 0) {
                    // The set holds positions in tagList, and only the first position its iterator
                    // yields is used. For example, with set {2} the shop comes from
                    // tagList.get(2).
                    Integer tagId = selectedIds.iterator().next();
                    LoginSelectTagEntity.ListBean tagEntity = tagList.get(tagId);
                    if (tagEntity != null) {
                        int shopId = tagEntity.getId();
                        String yqm = "" + yqmEditText.getText();
                        yqm = yqm.trim();
                        requestAddUser(shopId, yqm);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.please_choose_shop_type), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectChanged(Set<Integer> selectPosSet) {
        // Keeps the layout's own set reference rather than a copy, and then recomputes the button
        // from the new count.
        selectedIds = selectPosSet;
        selectedCount = selectPosSet.size();
        updateNextButton();
    }

    /**
     * Fields shared by selection, the tag response and the Next click; tagList is the list the
     * adapter renders, so it is filled in place and never replaced.
     */
    public LoginTagAdapter tagAdapter;
    public Set<Integer> selectedIds;
    public int selectedCount;
    public List<LoginSelectTagEntity.ListBean> tagList;
    public LoginSelectTagPresenter presenter9;
    /**
     * Cached trimmed invite code. It keeps its last value if yqmEditText has been unbound.
     */
    public String inviteCode;

    /**
     * Must run before any request, because requestTagList and requestAddUser both call presenter9,
     * and onTagListSuccess fills tagList and notifies tagAdapter.
     */
    public final void initAdapterAndPresenter() {
        tagList = new ArrayList<>();
        tagAdapter = new LoginTagAdapter(tagList);
        flowlayout.setAdapter(tagAdapter);

        presenter9 = new LoginSelectTagPresenter();
        presenter9.attachView(this);
    }

    public final void checkStoragePermission() {
        // Asks for external storage write access only when it is not already granted;
        // PermissionCallback receives the result.
        boolean hasPermission = XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasPermission) {
            XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionCallback(this));
        } else {
            Log.e("Main2Activity", "hasPermission  ->XXPermissions");
        }
    }

    @Override
    public void onTagListSuccess(BaseObjectBean<LoginSelectTagEntity> getShopListEntity) {
        // Closes the progress dialog first so that every outcome hides it.
        dismissProgress();
        if (getShopListEntity != null) {
            if (getShopListEntity.getStatus() == 1) {
                LoginSelectTagEntity entity = getShopListEntity.getData();
                if (entity != null) {
                    List<LoginSelectTagEntity.ListBean> list = entity.getList();
                    // A null or empty list leaves the tags already shown in place.
                    if (list != null && list.size() > 0) {
                        tagList.clear();
                        tagList.addAll(list);
                        tagAdapter.notifyDataChanged();
                    }
                }
            } else {
                showToast(getShopListEntity.getMessage());
            }
        }
    }

    @Override
    public void onTagListError(Throwable throwable) {
        handleError(throwable);
        dismissProgress();
    }

    public final void requestTagList() {
        Map<String, Object> dataMap = new HashMap<>();
        Gson gson = new Gson();
        // An empty map serialises to "{}", so the tag list request carries no parameters.
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",dataMap=" + dataMap.toString() + ",json=" + json);
        presenter9.getTagList(requestBody);
        showProgress(getString(R.string.progress_str));
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_tag_activity;
    }

    public BroadcastReceiver finishReceiver = new FinishReceiver(this);

    /**
     * Listens for the "SPLANSHFINISHACTION" broadcast through FinishReceiver; onDestroy
     * unregisters the same instance, so the two calls must stay paired.
     */
    public final void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SPLANSHFINISHACTION");
        registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        checkStoragePermission();
        registerFinishReceiver();
        setupInputView();
        setupListeners();
        initAdapterAndPresenter();

    }

    public final void setupListeners() {
        // Selection events go to onSelectChanged; text changes go to LoginTagTextWatcher, which is
        // given this activity.
        yqmEditText.addTextChangedListener(new LoginTagTextWatcher(this));
        flowlayout.setOnSelectListener(this);
    }

    /**
     * Next is enabled only when the trimmed code is non-empty and at least one tag is selected.
     * For example, "  " trims to "" and disables the button, while "ab" with one tag enables it.
     * The enabled and disabled states also switch the background and text colour.
     */
    public final void updateNextButton() {
        if (yqmEditText != null) {
            inviteCode = "" + yqmEditText.getText();
            inviteCode = inviteCode.trim();
        }
        boolean enabled = false;
        if (inviteCode != null && !inviteCode.isEmpty() && !inviteCode.replace(" ", "").isEmpty()) {
            if (selectedCount > 0) {
                enabled = true;
            }
        }
        if (enabled) {
            nextTextView.setEnabled(true);
            nextTextView.setBackgroundResource(R.drawable.blue_shape5);
            nextTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            nextTextView.setEnabled(false);
            nextTextView.setBackgroundResource(R.drawable.gray_shape5);
            nextTextView.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        }
    }

    public final void setupInputView() {
        // Puts the cursor after any text already in the field; the whole toolbar is hidden on this
        // screen.
        int length = yqmEditText.getText().length();
        yqmEditText.setSelection(length);
        toolBarWholeLinear.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        readIntentData();
    }

    public final void readIntentData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            upMobile = bundle.getString("up_mobile");
            codeStr = bundle.getString("code");
            // Defaults to -1 only when the bundle exists but has no "userId" entry.
            userId = bundle.getInt("userId", -1);
            Log.e(TAG, "up_mobile=" + upMobile + ",codeStr=" + codeStr + ",userId=" + userId);
        }
        // Runs whether or not the bundle was present.
        requestTagList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // The back key runs handleBackPress; the method returns false in every case.
            handleBackPress();
        }
        return false;
    }

    public final void handleBackPress() {
        // The first press only arms the flag and shows a hint; a press while the flag is still
        // true finishes the activity. The flag is static, so all instances share it.
        // ExitFlagResetTask is scheduled 1000 ms after arming.
        if (!exitPrompted) {
            exitPrompted = true;
            Toast.makeText(this, getString(R.string.exit_tip_str), Toast.LENGTH_SHORT).show();
            new Timer().schedule(new ExitFlagResetTask(this), 1000);
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page tracking is paired: it ends here and starts again in onResume under the
        // same title string.
        MobclickAgent.onPageEnd(getString(R.string.login_title_str2));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.login_title_str2));
        MobclickAgent.onResume(this);
        initImmersionBarWithFont(R.id.tool_bar_whole_linear, true, true);
    }

}
