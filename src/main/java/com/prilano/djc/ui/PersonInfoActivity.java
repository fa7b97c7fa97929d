/*
 * Shows and edits one user's profile: avatar, name and shop type. Starting values come from the
 * launching intent's bundle and are drawn by showUserInfo. Server replies arrive through the
 * PersonInfoView callbacks, which overwrite the same fields and redraw the views. A new avatar
 * travels from the permission check to the photo dialog, then the picture selector, then
 * onActivityResult, and finally the handler as message 0. A shop type choice travels from the type
 * dialog's list through onClick to uploadUserInfo. setupViews must run before any request or
 * dialog use, because it creates the presenter, registers the receiver and builds the type list.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.prilano.djc.R;
import com.prilano.djc.adapter.SelectSHTagAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.prilano.djc.entity.PartUserEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.SimpleDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CommonDialog;
import unnamed.DensityUtil;
import unnamed.PersonInfoDismissListener;
import unnamed.PersonInfoPermissionCallback;
import unnamed.PersonInfoPresenter;
import unnamed.PersonInfoView;
import unnamed.SpUtil;
import unnamed.PersonInfoHandler;
import unnamed.RefreshBroadcastReceiver;

/**
 * The handler, receiver, permission callback and dismiss listeners are all built with this
 * activity. That means pending work can reach it later, which is why onDestroy clears the handler
 * queue and the receiver.
 */
public class PersonInfoActivity extends BaseBFStatusActivity<PersonInfoPresenter> implements PersonInfoView, View.OnClickListener {

    /**
     * toolbar的左边ImageView   toolbar_left_img 返回
     */
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    /**
     * toolbar的左边pointImageView     toolbar_left_point_img
     */
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    /**
     * toolbar的左边区域   toolbar_left_rela
     */
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    /**
     * toolbar的左边TextView  toolbar_left_text
     */
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;

    /**
     * toolbar的中间TextView  toolbar_center_text
     */
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    /**
     * toolbar的中间ImageView  toolbar_center_img
     */
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;

    /**
     * toolbar的右边TextView   toolbar_right_text
     */
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    /**
     * toolbar的右边ImageView   toolbar_right_img
     */

    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    /**
     * toolbar的右边区域     toolbar_right_img_rela
     */

    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;

    /**
     * toolbar的右边View的容器      toolbar_right_linear
     */
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;

    /**
     * ToolBar的外部布局   toolbar
     */
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    /**
     * ToolBar最外部布局  toolbar_whole_linear
     */
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    /**
     * In these profile rows, the Linear views are the click targets handled in onViewClicked, and
     * the Text and Img views show the values.
     */
    @BindView(R.id.personHeadImg)
    public CircleImageView personHeadImg;
    @BindView(R.id.personHeadLinear)
    public LinearLayout personHeadLinear;
    @BindView(R.id.personNameText)
    public TextView personNameText;
    @BindView(R.id.personNameLinear)
    public LinearLayout personNameLinear;
    @BindView(R.id.personShTypeText)
    public TextView personShTypeText;
    @BindView(R.id.personShTypeLinear)
    public LinearLayout personShTypeLinear;


    /**
     * Built with this activity and registered in registerRefreshReceiver for PERSONINFOGETACTION,
     * the action onUserInfoEdited sends after a successful save. onDestroy unregisters it.
     */
    public BroadcastReceiver refreshReceiver = new RefreshBroadcastReceiver(this);
    public String TAG = "PersonInfoActivity";

    /**
     * Created and attached in setupViews; every request method calls it, so none of them may run
     * before that.
     */
    public PersonInfoPresenter personInfoPresenter;

    /**
     * Replaced by a new dialog each time initPhotoDialog runs.
     */
    public CommonDialog photoDialog;
    /**
     * Created empty in setupViews and passed as the preselection to both picker builders.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Built once by initShTypeDialog and reused on every later open.
     */
    public CommonDialog shTypeDialog;
    /**
     * shopName is shown in the type row at load, and shopTypeName replaces it once the user picks
     * a type. avatarPath stays null until setAvatarPath sets it; uploadUserInfo adds an avatar
     * part only when it is non-empty.
     */
    public String shopTypeName, shopName, userName, avatarUrl, avatarPath;
    /**
     * Stays 0 when the intent bundle has no shop_type_id.
     */
    public int shopTypeId;

    /**
     * Filled in place by onShTypesLoaded; whether it is empty decides if the type row opens the
     * dialog.
     */
    public List<LoginSelectTagEntity.ListBean> shTypeList;
    public SelectSHTagAdapter shTypeAdapter;
    /**
     * Index in shTypeList of the highlighted type. It starts at 0, before selectCurrentShopType
     * finds a match.
     */
    public int selectedTagIndex;


    /**
     * Read and written only through isFirstLoad and setFirstLoad.
     */
    public boolean firstLoad = true;
    /**
     * Receives message 0 with a compressed image path as obj, 1 after the intent extras are read,
     * and 2 when a user info reply arrives. onDestroy clears all of them.
     */
    public Handler handler = new PersonInfoHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void initData() {
        readIntentExtras();
    }

    /**
     * Needs camera plus both storage permissions. If any is missing, all three are requested
     * together and the callback decides what follows. Otherwise the picture selector's cache
     * directory is cleared and the photo dialog is built straight away.
     */
    public final void requestPhotoPermissions() {
        if (!XXPermissions.isHasPermission(this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new PersonInfoPermissionCallback(this));
        } else {
            //如果已经有权限
            PictureFileUtils.deleteCacheDirFile(this);
            initPhotoDialog();
        }
    }


    /**
     * Builds a new dialog on every call and replaces photoDialog, so listeners are bound to the
     * newest instance only; it is shown at once.
     */
    public final void initPhotoDialog() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.dialog_box_list_select_avatar_layout);
        builder.setCancelable(true);
        builder.setFullWidth();
        builder.setCanceledOnTouchOutside(true);
        photoDialog = builder.build();
        ((TextView) photoDialog.getView(R.id.albumTextView)).setOnClickListener(this);//相册选择
        ((TextView) photoDialog.getView(R.id.cameraTextView)).setOnClickListener(this);//相机模式

        ((TextView) photoDialog.getView(R.id.cancelTextView)).setOnClickListener(this);//取消
    }


    /**
     * Picks a single image from the gallery, cropped square and compressed. Request code 188 must
     * match the CHOOSE_REQUEST case in onActivityResult, or that method ignores the result.
     */
    public final void openGalleryPicker() {

        PictureSelector.create(PersonInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择张数,PictureConfig.MULTIPLE模式下有效
                .minSelectNum(1)// 最小选择张数
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }


    /**
     * Uses the same crop, compression and request code as openGalleryPicker, but captures a new
     * photo instead of listing the gallery.
     */
    public final void openCameraPicker() {
        PictureSelector.create(PersonInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择张数,PictureConfig.MULTIPLE模式下有效
                .minSelectNum(1)// 最小选择张数
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }


    /**
     * Sends the whole profile, not only the changed field: token and user_id from SpUtil, the
     * current userName and shopTypeId, and the avatar file only when avatarPath is set. For user
     * id 42 and no avatar the form has 4 parts; with an avatar it has 5.
     */
    public final void uploadUserInfo() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String token = SpUtil.getString(this, "TOKEN");
        int userID = SpUtil.getInt(this, "USERID");

        builder.addFormDataPart("token", token);
        // Form parts are strings, so the int ids are turned into text; for example, 42 becomes
        // "42".
        builder.addFormDataPart("user_id", "" + userID);

        builder.addFormDataPart("name", userName);
        builder.addFormDataPart("shop_type_id", "" + shopTypeId);


        if (avatarPath != null && !avatarPath.isEmpty()) {
            File file = new File(avatarPath);
            RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("avatar", file.getName(), imgBody);
            Log.e(TAG, ",file=" + file.getAbsolutePath());
        }


        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        Log.e(TAG, ",parts.size=" + parts.size());

        // onUserInfoEdited and onUploadError close the progress shown here.
        showProgress(getString(R.string.progress_uploading));

        personInfoPresenter.uploadUserInfo(parts);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks skip the switch and go straight to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST: {
                    // The picker is launched only from the photo dialog's buttons, so photoDialog
                    // is already set when a result arrives.
                    if (photoDialog.isShowing()) {
                        photoDialog.dismiss();
                    }

                    // Only the first item is used, matching single selection mode.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);

                    if (localMediaList.size() > 0) {
                        LocalMedia media = localMediaList.get(0);
                        if (media != null) {
                            // Only a compressed result is forwarded; an item whose isCompressed is
                            // false sends no message. The path goes to the handler as message 0
                            // instead of being processed inline.
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = path;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                    break;
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the shop type dialog once; later calls see a non-null shTypeDialog and do nothing. It
     * also creates shTypeList and shTypeAdapter, which onShTypesLoaded and onClick rely on, so it
     * must run before type data arrives.
     */
    public final void initShTypeDialog() {
        if (shTypeDialog == null) {
            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
            builder.setLayout(R.layout.dialog_box_list_sh_type_layout);
            builder.setCancelable(true);
            builder.setFullWidth();
            builder.setCanceledOnTouchOutside(true);
            shTypeDialog = builder.create();

            TextView dialogTitle = (TextView) shTypeDialog.getView(R.id.dialog_title);
            dialogTitle.setText(getString(R.string.dialog_sh_type));

            LinearLayout selectCancelLinear = (LinearLayout) shTypeDialog.getView(R.id.select_cancel_linear);
            // Cancel and confirm each get their own PersonInfoDismissListener built with this
            // activity.
            selectCancelLinear.setOnClickListener(new PersonInfoDismissListener(this));

            RecyclerView recyclerView = (RecyclerView) shTypeDialog.getView(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);

            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.simple_gray_drawable);
            // Divider lines are a quarter dp thick, converted to pixels for the current screen
            // density.
            SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(this, drawable, DensityUtil.dp2px(this, 0.25f));
            recyclerView.addItemDecoration(decoration);

            shTypeList = new ArrayList<LoginSelectTagEntity.ListBean>();
            shTypeAdapter = new SelectSHTagAdapter(shTypeList);
            recyclerView.setAdapter(shTypeAdapter);
            // Item clicks come back to onClick as R.id.rl_tag_id, with the item index
            // stored as the view tag.
            shTypeAdapter.setOnClickListener(this);

            TextView selectConfirmText = (TextView) shTypeDialog.getView(R.id.select_confirm_text);
            selectConfirmText.setOnClickListener(new PersonInfoDismissListener(this));


        }
    }

    /**
     * Uses the logo as error image, and updates the name and shop text from the current fields,
     * which may be null before data arrives.
     */
    public final void showUserInfo() {
        RequestOptions options = new RequestOptions().error(R.drawable.logo_icon).circleCrop();

        RequestBuilder<Drawable> load = Glide.with(this).load(avatarUrl);
        load.apply(options);
        load.into(personHeadImg);

        personNameText.setText(userName);
        // At this point the type row shows shopName, while onClick later writes shopTypeName into
        // the same view.
        personShTypeText.setText(shopName);
    }


    public final void applyToolBarStyle() {
        toolBarLeftImg.setBackgroundResource(R.drawable.back_icon);
        toolBarCenterText.setText(getString(R.string.personinfo_title));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));
    }


    /**
     * 请求用户信息
     */
    public final void requestUserInfo() {

        // Produces a JSON body such as {"token":"abc","user_id":42}. Gson writes the id as a
        // number, and key order follows the HashMap.
        Map<String, Object> dataMap = new HashMap<>();
        String token = SpUtil.getString(this, "TOKEN");
        int userID = SpUtil.getInt(this, "USERID");
        dataMap.put("token", token);
        dataMap.put("user_id", userID);

        String json = new Gson().toJson(dataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Log.e(TAG, ",user_id=" + userID);

        personInfoPresenter.requestUserInfo(body);
    }


    @Override
    public void initToolBar() {
        applyToolBarStyle();
    }

    @Override
    public void onUserInfoLoaded(BaseObjectBean<PartUserEntity> bean) {

        Log.e(TAG, "userSuccess: bean=" + bean);
        // Message 2 is sent for every reply, including a null bean, before the status is checked.
        handler.sendEmptyMessage(2);

        if (bean != null) {

            int status = bean.getStatus();
            // Status 1 means success; any other status goes to onApiError with the server message.
            if (status == 1) {
                PartUserEntity result = bean.getData();
                if (result != null) {
                    PartUserEntity.UserInfoBean userInfo = result.getUser_info();
                    if (userInfo != null) {
                        // Overwrites the fields seeded from the intent, then redraws; shopTypeName
                        // is left as it was.
                        userName = userInfo.getName();
                        avatarUrl = userInfo.getAvatar();
                        shopName = userInfo.getShop_name();
                        shopTypeId = userInfo.getShop_type_id();
                        showUserInfo();
                    }
                }
            } else {
                String message = bean.getMessage();
                onApiError(status, message);
            }
        }

    }

    @Override
    public void onRequestError(Throwable t) {
        handleError(t);
        dismissProgress();
    }

    @Override
    public void onUserInfoEdited(BaseObjectBean bean) {

        Log.e(TAG, "edituserSuccess: bean=" + bean);
        dismissProgress();
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                // On success, broadcasts PERSONINFOGETACTION, which refreshReceiver in this same
                // activity listens for.
                sendBroadcast(new Intent("PERSONINFOGETACTION"));
            } else {
                String message = bean.getMessage();
                onApiError(status, message);
            }
        }
    }

    @Override
    public void onUploadError(Throwable t) {
        handleError(t);
        dismissProgress();
    }

    @Override
    public void onShTypesLoaded(BaseObjectBean<LoginSelectTagEntity> bean) {

        dismissProgress();
        if (bean != null) {
            int status = bean.getStatus();
            if (status == 1) {
                LoginSelectTagEntity result = bean.getData();
                if (result != null) {
                    List<LoginSelectTagEntity.ListBean> list = result.getList();
                    // A null or empty list keeps whatever was loaded before. The list is cleared
                    // and refilled rather than reassigned, so shTypeList stays the same instance
                    // given to the adapter's constructor. selectCurrentShopType then highlights
                    // the user's current type.
                    if (list != null && list.size() > 0) {
                        shTypeList.clear();
                        shTypeList.addAll(list);
                        shTypeAdapter.notifyDataSetChanged();
                        selectCurrentShopType();
                    }
                }

            } else {
                // Unlike the other replies, a failure here only shows a toast and does not call
                // onApiError.
                String message = bean.getMessage();
                showToast(message);
            }
        }

    }

    @Override
    public void onTagsError(Throwable t) {
        handleError(t);
        dismissProgress();
    }

    /**
     * Posts an empty JSON object, {}, because dataMap never gets any entries.
     */
    public final void requestPersonInfo() {
        Map<String, Object> dataMap = new HashMap<>();

        String json = new Gson().toJson(dataMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Log.e(TAG, ",dataMap=" + dataMap.toString() + ",json=" + json);

        personInfoPresenter.requestPersonInfo(body);
    }

    /**
     * Reads the profile the launcher passed under the "bundle" extra, shows it, and sends message
     * 1. Without that bundle nothing is shown and no message is sent.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            avatarUrl = bundle.getString("avatar");
            userName = bundle.getString("name");
            shopName = bundle.getString("shop_name");
            shopTypeId = bundle.getInt("shop_type_id", 0);
            showUserInfo();
            handler.sendEmptyMessage(1);
        }
    }


    @Override
    public void onDestroy() {
        // removeCallbacksAndMessages with a null token clears every pending message and runnable,
        // codes 0 to 2 included, so the handler cannot reach this activity after it is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Pairs with registerRefreshReceiver, which setupViews calls.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end here and the page start in onResume use the same name, so the analytics
        // start and end calls pair up.
        MobclickAgent.onPageEnd(getString(R.string.umeng_personinfo_activity_name));
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.umeng_personinfo_activity_name));
        MobclickAgent.onResume(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            //从相册
            case R.id.albumTextView:
                openGalleryPicker();
                break;
            //拍照
            case R.id.cameraTextView:
                //从相机
                openCameraPicker();
                break;

            case R.id.cancelTextView: {
                if (photoDialog.isShowing()) {
                    photoDialog.dismiss();
                }
                break;
            }

            case R.id.rl_tag_id: {
                // Adapter items carry their list index as an Integer tag; a missing or non-Integer
                // tag would throw here.
                int index = (int) view.getTag();
                //相同的
                if (index == selectedTagIndex) {
                    // Picking the type that is already highlighted only closes the dialog, with no
                    // upload. Because selectedTagIndex starts at 0, tapping item 0 also lands here
                    // when the current shopTypeId matched no item. For example, with ids [3, 7]
                    // and shopTypeId 5, tapping the first item does not upload.
                    if (shTypeDialog != null) {
                        shTypeDialog.dismiss();
                    }
                    return;
                }

                // Updates the id, the row text and the highlight before uploading, so
                // uploadUserInfo sends the new shop_type_id.
                if (shTypeList != null && shTypeList.size() > 0) {

                    LoginSelectTagEntity.ListBean bean = shTypeList.get(index);
                    if (bean != null) {
                        shopTypeName = bean.getName();
                        shopTypeId = bean.getId();
                        personShTypeText.setText(shopTypeName);
                        if (shTypeAdapter != null) {
                            selectedTagIndex = index;
                            updateSelectedTag();

                        }
                    }

                }

                if (shTypeDialog != null) {
                    shTypeDialog.dismiss();
                }
                // Also runs when the item at index is null, and then sends the previous
                // shopTypeId.
                uploadUserInfo();
                break;
            }


        }
    }


    /**
     * Moves the adapter's highlight and redraws every row, not only the old and new ones.
     */
    public final void updateSelectedTag() {

        shTypeAdapter.setSelectedPosition(selectedTagIndex);
        shTypeAdapter.notifyDataSetChanged();

    }


    /**
     * Scans linearly for the first item whose id equals shopTypeId. For example, ids [3, 7, 9]
     * with shopTypeId 7 set selectedTagIndex to 1; with shopTypeId 5 nothing matches and the
     * previous index stays.
     */
    public final void selectCurrentShopType() {
        for (int index = 0; index < shTypeList.size(); index++) {
            LoginSelectTagEntity.ListBean bean = shTypeList.get(index);
            if (bean != null) {
                int tempId = bean.getId();
                if (shopTypeId == tempId) {
                    selectedTagIndex = index;
                    updateSelectedTag();
                    break;
                }

            }
        }
    }

    /**
     * Listens for the same action that onUserInfoEdited broadcasts after a save.
     */
    public final void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PERSONINFOGETACTION");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * Order matters here: the presenter must exist and be attached before any request method runs,
     * and initShTypeDialog creates the list and adapter that onShTypesLoaded fills.
     */
    public final void setupViews() {
        registerRefreshReceiver();

        personInfoPresenter = new PersonInfoPresenter();
        personInfoPresenter.attachView(this);

        selectedMedia = new ArrayList<>();
        initShTypeDialog();
    }


    @OnClick({R.id.toolBarLeftRela, R.id.personHeadLinear, R.id.personNameLinear,
            R.id.personShTypeLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.personHeadLinear:
                requestPhotoPermissions();
                break;
            case R.id.personNameLinear: {
                //编辑用户名
                Bundle bundle = new Bundle();
                // EditPersonInfoActivity receives the current name under the personName key.
                bundle.putString("personName", userName);
                openActivity(EditPersonInfoActivity.class, bundle);
                break;
            }
            case R.id.personShTypeLinear: {

                // The dialog opens only once types have loaded; otherwise a toast reports that the
                // list is empty.
                if (shTypeList == null || shTypeList.size() == 0) {
                    Toast.makeText(this, getString(R.string.error_empty_tag), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (shTypeDialog != null) {
                    shTypeDialog.show();
                }
                break;
            }

            case R.id.toolBarLeftRela:
                finish();
                break;
        }
    }

    // 供外部回调类（广播、Handler、权限回调、弹窗监听）访问
    public static Handler getHandler(PersonInfoActivity activity) {
        return activity.handler;
    }

    public static CommonDialog getShTypeDialog(PersonInfoActivity activity) {
        return activity.shTypeDialog;
    }

    public static void callInitPhotoDialog(PersonInfoActivity activity) {
        activity.initPhotoDialog();
    }

    public static void callUploadUserInfo(PersonInfoActivity activity) {
        activity.uploadUserInfo();
    }

    public static void callRequestUserInfo(PersonInfoActivity activity) {
        activity.requestUserInfo();
    }

    public static boolean isFirstLoad(PersonInfoActivity activity) {
        return activity.firstLoad;
    }

    public static void callRequestPersonInfo(PersonInfoActivity activity) {
        activity.requestPersonInfo();
    }

    /**
     * Returns the path it stored, so a caller can set it and use it in one expression.
     */
    public static String setAvatarPath(PersonInfoActivity activity, String avatarPath) {
        activity.avatarPath = avatarPath;
        return avatarPath;
    }

    /**
     * Returns the flag it stored, in the same way as setAvatarPath.
     */
    public static boolean setFirstLoad(PersonInfoActivity activity, boolean firstLoad) {
        activity.firstLoad = firstLoad;
        return firstLoad;
    }
}
