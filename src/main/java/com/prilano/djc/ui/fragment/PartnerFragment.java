/*
 * Shows the signed-in partner's profile screen. Each time the page becomes visible, and on each
 * pull-to-refresh, it posts the stored token and user id through presenter25; the PartnerUserView
 * callbacks then stop the refresh spinner and, on status 1, bindUserInfo fills the avatar, name,
 * balance, coupon count, income figures and a four-column grid of related partners. onResume and
 * onHiddenChanged both read the shared hidden flag to choose between trackPageEnter (analytics,
 * status bar, reload) and trackPageExit. Taps open other activities. The customer-service entry
 * first passes a storage-permission check and then opens an H5 page built from values held by
 * SpUtil. Images picked from the gallery or camera come back through onActivityResult and are
 * posted to the handler as message 0.
 */
package com.prilano.djc.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.adapter.WDHHRPartItemAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.PartUserEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusFragment;
import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.MyPartnerActivity;
import com.prilano.djc.ui.MyYEActivity;
import com.prilano.djc.ui.PersonInfoActivity;
import com.prilano.djc.ui.SetActivity;
import com.prilano.djc.ui.TouSuActivity;
import com.prilano.djc.ui.YHQActivity;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.CommonDialog;
import unnamed.H5IntentBuilder;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.PartnerUserPresenter;
import unnamed.PartnerUserView;
import unnamed.PriceFormatter;
import unnamed.RefreshLayout;
import unnamed.SpUtil;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;

/**
 * Implements PartnerUserView so that presenter25 can deliver userSuccess and userError here. The
 * View.OnClickListener side serves only the buttons of the avatar-upload dialog, not the
 * ButterKnife-bound views.
 */
public class PartnerFragment extends BaseBFStatusFragment<PartnerUserPresenter> implements PartnerUserView, View.OnClickListener {

    @BindView(R.id.personCircleImageView)
    public CircleImageView personCircleImageView;

    @BindView(R.id.personWDHHRRecyclerView)
    public RecyclerView personWDHHRRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.personYueText)
    public TextView personYueText;

    @BindView(R.id.personZXKFLinear)
    public LinearLayout personZXKFLinear;

    @BindView(R.id.personHHRSJLinear)
    public LinearLayout personHHRSJLinear;

    @BindView(R.id.personInfoLinear)
    public LinearLayout personInfoLinear;

    @BindView(R.id.personWDHHRLinear)
    public LinearLayout personWDHHRLinear;

    @BindView(R.id.personDZGLLinear)
    public LinearLayout personDZGLLinear;

    @BindView(R.id.personYHFKLinear)
    public LinearLayout personYHFKLinear;

    @BindView(R.id.personCJWTLinear)
    public LinearLayout personCJWTLinear;

    @BindView(R.id.personSetLinear)
    public LinearLayout personSetLinear;

    @BindView(R.id.personYHQText)
    public TextView personYHQText;

    @BindView(R.id.personNameText)
    public TextView personNameText;

    @BindView(R.id.personTXText)
    public TextView personTXText;

    @BindView(R.id.personBRSYNumText)
    public TextView personBRSYNumText;

    @BindView(R.id.personBYSYNumText)
    public TextView personBYSYNumText;

    @BindView(R.id.personLJSYNumText)
    public TextView personLJSYNumText;

    @BindView(R.id.personNestedScrollView)
    public NestedScrollView personNestedScrollView;

    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;

    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;

    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;

    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;

    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;

    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;

    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;

    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;

    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;

    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    /**
     * Set only in onHiddenChanged and read by onResume. It starts false, so the first onResume
     * treats the page as shown and loads data.
     */
    public boolean hidden;
    /**
     * Dismissed after a picker result and by its cancel button. Its album and camera buttons route
     * through onClick.
     */
    public CommonDialog selectDialog;
    /**
     * Created empty in initViews and handed to both pickers as the already-selected list.
     */
    public List<LocalMedia> selectedMedia;

    /**
     * These four values are cached from the last bindUserInfo call and forwarded to
     * PersonInfoActivity. They stay null or 0 until a load succeeds.
     */
    public String avatar;
    public String name;
    public String shopName;
    public int shopTypeId;
    /**
     * This is the same list object the adapter was built with, so bindUserInfo must change it in
     * place. Assigning a new list here would leave partAdapter showing the old one.
     */
    public List<PartUserEntity.DownBean> downList;
    public WDHHRPartItemAdapter partAdapter;

    public String logTag = "PartnerFragment";
    /**
     * Passed to requestPermissions, then matched in onRequestPermissionsResult to recognise the
     * storage request.
     */
    public final int permissionRequestCode = 1;
    /**
     * Created and attached in initViews. requestUserData dereferences it, so no load may run
     * before initViews.
     */
    public PartnerUserPresenter presenter25;

    public PartnerFragment() {
        super();

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // initViews builds the presenter, the adapter and the refresh listeners. The scroll
        // listener only touches toolbar views.
        initViews();
        initScrollListener();
    }

    @Override
    public int getLayoutId() {

        // Fires the same page-entry analytics event that trackPageEnter sends, every time the base
        // class asks for the layout.
        MobclickAgent.onEvent(getActivity(), "toPartnerFragment", getString(R.string.umeng_partner_fragment));
        return R.layout.fragment_partner;
    }

    @OnClick({R.id.toolBarLeftRela,
            R.id.toolBarRightLinear, R.id.personCircleImageView, R.id.personInfoRela,
            R.id.personNameText, R.id.personWDHHRLinear, R.id.personDZGLLinear, R.id.personHHRSJLinear,
            R.id.personYHFKLinear, R.id.personZXKFLinear, R.id.personCJWTLinear, R.id.personSetLinear,
            R.id.personYueLinear, R.id.personYHQLinear, R.id.personYHQText,
            R.id.personYHQTitleText, R.id.personTXText})
    public void onViewClicked(View view) {
        // Several view ids share one branch, so a tap on the avatar, the info row or the name all
        // behave the same.
        switch (view.getId()) {

            case R.id.personCircleImageView:
            case R.id.personInfoRela:
            case R.id.personNameText:

                // Passes the cached profile fields. Before the first successful load these are
                // null strings and a 0 shop type id.
                Bundle bundle = new Bundle();
                bundle.putString("avatar", avatar);
                bundle.putString("name", name);
                bundle.putString("shop_name", shopName);
                bundle.putInt("shop_type_id", shopTypeId);
                openActivity(PersonInfoActivity.class, bundle);

                break;
            case R.id.personWDHHRLinear:

                MobclickAgent.onEvent(getActivity(), "toMyPartnerActivity",
                        getString(R.string.umeng_my_partner_activity));
                openActivity(MyPartnerActivity.class);

                break;
            case R.id.personDZGLLinear:

                MobclickAgent.onEvent(getActivity(), "toAddressListActivity",
                        getString(R.string.umeng_addresslist_activity));
                openActivity(AddressListActivity.class);

                break;
            case R.id.personYHFKLinear:

                MobclickAgent.onEvent(getActivity(), "toTouSuActivity",
                        getString(R.string.umeng_tousu_activity));
                openActivity(TouSuActivity.class);

                break;
            case R.id.personZXKFLinear:

                MobclickAgent.onEvent(getActivity(), "toMQConversationActivity",
                        getString(R.string.umeng_mq_conversation_activity));
                openCustomerService();

                break;
            case R.id.personYueLinear:
            case R.id.personTXText:
                openActivity(MyYEActivity.class);
                break;
            case R.id.personSetLinear:

                MobclickAgent.onEvent(getActivity(), "toSetActivity",
                        getString(R.string.umeng_set_activity));
                openActivity(SetActivity.class);

                break;
            case R.id.personYHQLinear:
            case R.id.personYHQText:
            case R.id.personYHQTitleText:

                MobclickAgent.onEvent(getActivity(), "toYHQActivity",
                        getString(R.string.umeng_yhq_activity));
                Bundle bundleYHQ = new Bundle();
                // Sends an explicit null price, and 104 is the request code. onActivityResult here
                // handles only the picker code, so this result goes on to super.
                bundleYHQ.putString("carSumPrice", null);
                openActivityForResult(YHQActivity.class, bundleYHQ, 104);

                break;
            default:
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Message
     * 0 carries a compressed image path for applyAvatarPath.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String uploadPath = (String) msg.obj;
                    applyAvatarPath(uploadPath);
                    break;
                case 1:

                    break;
            }
        }
    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stores the new state before tracking, so a later onResume makes the same choice as this
        // call.
        super.onHiddenChanged(hidden);

        this.hidden = hidden;

        if (!hidden) {

            trackPageEnter();
            Log.e(logTag, "showhidden  onHiddenChanged--show");

        } else {

            Log.e(logTag, "showhidden  onHiddenChanged--hidden");
            trackPageExit();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //在相册或者拍照的时候，就会返回这些信息
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            //图片选择结果回调
            if (selectDialog.isShowing()) {

                selectDialog.dismiss();
            }
            // Only the first picked item is used, and only when the picker compressed it.
            // Uncompressed results are dropped without feedback.
            List<LocalMedia> resultMedia = PictureSelector.obtainMultipleResult(data);
            if (resultMedia.size() > 0) {

                LocalMedia localMedia = resultMedia.get(0);
                if (localMedia != null) {

                    if (localMedia.isCompressed()) {

                        String imgPath = localMedia.getCompressPath();  //压缩后的路径

                        // The path is handed on through the handler rather than by a direct call,
                        // so applyAvatarPath runs on a later turn of the handler's looper.
                        Message message = new Message();
                        message.what = 0;
                        message.obj = imgPath;
                        handler.sendMessage(message);
                    }
                }
            }

        }
        // Runs for every request code, so results such as the coupon screen's code 104 still reach
        // the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array counts as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Runs the check again; now that the permission is granted, it falls through to
                // openPartnerPage.
                checkStoragePermission();
            } else {

                ToastUtil.show(getActivity(), R.string.person_toast_need_storage_permission);
            }
        }
    }

    //上传头像弹窗中的按钮
    @Override
    public void onClick(View view) {

        // The ids belong to the upload dialog's layout, not to the fragment's own bound views.
        switch (view.getId()) {

            case R.id.cancelTextView:
                if (selectDialog.isShowing()) {
                    selectDialog.dismiss();
                }
                break;
            case R.id.albumTextView:

                openGalleryPicker();
                break;
            case R.id.cameraTextView:

                openCameraPicker();
                break;

            default:
                break;
        }
    }

    public final void openPartnerPage() {

        // A raw Map whose values are all strings. The integer prefs are turned into strings by
        // concatenation, so a user id of 42 is sent as "42".
        Map headerMap = new HashMap<>();

        headerMap.put("account_tel", SpUtil.getString(getActivity(), "ACCOUNTTEL"));
        headerMap.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        headerMap.put("user_id", SpUtil.getInt(getActivity(), "USERID") + "");
        headerMap.put("shop_type_id", SpUtil.getInt(getActivity(), "SHOPTYPEID") + "");
        headerMap.put("pid", SpUtil.getInt(getActivity(), "PID") + "");

        // The builder turns the session map into the Intent for the H5 page, which is started from
        // this fragment.
        H5IntentBuilder h5IntentBuilder = new H5IntentBuilder(getActivity());
        h5IntentBuilder.setParams(headerMap);
        Intent h5Intent = h5IntentBuilder.build();
        startActivity(h5Intent);
    }

    @Override
    public void initData() {
        // Only the toolbar is reset here. User data is fetched by trackPageEnter and by
        // pull-to-refresh.
        resetToolBarStyle();
    }

    @Override
    public void userSuccess(BaseObjectBean<PartUserEntity> dataBean) {

        Log.e(logTag, "userSuccess->bean=" + dataBean);
        // Stops the spinner before any checks, so it also ends when the bean is null.
        refreshLayout.finishRefresh();
        if (dataBean != null) {

            int resultCode = dataBean.getStatus();
            // Status 1 is the only success code; any other value goes to onApiError together
            // with the server message.
            if (resultCode == 1) {

                // A successful status with null data leaves every view as it was.
                PartUserEntity userEntity = dataBean.getData();
                if (userEntity != null) {

                    bindUserInfo(userEntity);
                }

            } else {

                // Non-success statuses hand both the code and the server message to onApiError,
                // and the views are not touched.
                onApiError(resultCode, dataBean.getMessage());
            }
        }

    }

    @Override
    public void userError(Throwable e) {
        // Only the spinner is stopped; the values already shown stay on screen.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public View getStatusBarView() {

        // StatusBarHelper pads or tints around this view, so the toolbar container is the one
        // returned.
        return toolBarWholeLinear;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mirrors onHiddenChanged, so returning to a visible page reloads user data, while a
        // hidden one logs an exit.
        if (!hidden) {

            trackPageEnter();
            Log.e(logTag, "showhidden  onResume--show");

        } else {

            Log.e(logTag, "showhidden  onResume--hidden");
            trackPageExit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {

        // Clears pending handler messages so that handleMessage cannot run after the view is gone.
        // The final call with null removes every remaining callback and message.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    //*************检查SD卡读写权限****************
    public final void checkStoragePermission() {

        // Checks WRITE_EXTERNAL_STORAGE. If it is missing, the request goes out and the flow
        // resumes in onRequestPermissionsResult; if it is held, the partner page opens at once.
        int storagePermissionValue = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermissionValue != PackageManager.PERMISSION_GRANTED) {

            //请求访问SD卡的权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        } else {

            openPartnerPage();
        }
    }

    public final void openCustomerService() {

        // The customer-service entry does nothing but gate openPartnerPage behind the storage
        // permission.
        checkStoragePermission();
    }

    public final void trackPageEnter() {

        // Each show sends the analytics event, reapplies the status bar and starts a network load.
        MobclickAgent.onEvent(getActivity(), "toPartnerFragment", getString(R.string.umeng_partner_fragment));
        initStatusBar();
        requestUserData();
    }

    public final void trackPageExit() {

        // Undoes initStatusBar through the same helper when the page is left.
        MobclickAgent.onEvent(getActivity(), "outPartnerFragment", getString(R.string.umeng_out_partner_fragment));
        destroyStatusBar();
    }

    public final void initStatusBar() {

        // Sets a light (non-dark) status bar font and fits the content to the system windows, then
        // applies both with init.
        StatusBarHelper statusHelper = StatusBarHelper.with(this);
        statusHelper.statusBarDarkFont(false);
        statusHelper.fitsSystemWindows(true);
        statusHelper.init();
    }

    public final void destroyStatusBar() {

        StatusBarHelper statusHelper = StatusBarHelper.with(this);
        statusHelper.destroy();
    }

    public final void requestUserData() {

        // Gson writes the int user id as a JSON number, for example {"token":"abc","user_id":42}.
        // The H5 map sends the same id as a string.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("token", SpUtil.getString(getActivity(), "TOKEN"));
        dataMap.put("user_id", SpUtil.getInt(getActivity(), "USERID"));
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Only the key names are logged, not the token itself.
        Log.e(logTag, ",dataMap keys=" + dataMap.keySet());

        presenter25.getUserInfo(requestBody);
    }

    public final void resetToolBarStyle() {

        // Matches the toolbar state at scroll offset 0: a transparent background and a title that
        // is fully transparent.
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        toolBarCenterText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_font));
        toolBarCenterText.setAlpha(0.0f);
    }


    public final void initViews() {

        //*************用来存放选择的图片或视频的集合****************
        selectedMedia = new ArrayList<>();

        //*************初始化获取合伙人用户信息的Presenter****************
        presenter25 = new PartnerUserPresenter();
        presenter25.attachView(this);

        // Must be created before the adapter, because the adapter and bindUserInfo share this list
        // instance.
        downList = new ArrayList<>();
        // Four columns, so eight partners fill two rows.
        personWDHHRRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        partAdapter = new WDHHRPartItemAdapter(getActivity(), downList);
        personWDHHRRecyclerView.setAdapter(partAdapter);

        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // Pulling past 20 starts a refresh, which reloads user data through the listener below.
        refreshLayout.setHeaderHeight(20.0f);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                requestUserData();
            }
        });
        // Load-more is disabled just above; this listener would only end a refresh.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();

            }
        });
    }

    public final void bindUserInfo(PartUserEntity userEntity) {

        if (userEntity != null) {

            PartUserEntity.UserInfoBean userInfoBean = userEntity.getUser_info();
            PartUserEntity.BeansBean beansBean = userEntity.getBeans();
            PartUserEntity.UpBean upBean = userEntity.getUp();
            List<PartUserEntity.DownBean> downBeans = userEntity.getDown();

            // Defaults stand in when user_info is missing: an empty money string and 0 coupons.
            String discountMoney = "";
            int yhqSize = 0;
            if (userInfoBean != null) {

                avatar = userInfoBean.getAvatar();
                name = userInfoBean.getName();
                shopName = userInfoBean.getShop_name();
                shopTypeId = userInfoBean.getShop_type_id();
                discountMoney = userInfoBean.getMoney();
                yhqSize = userInfoBean.getDiscounts();
            }
            // A null or empty money value becomes "0.0", so parseDouble gets a number and the
            // balance shows the formatted zero.
            if (discountMoney == null || discountMoney.isEmpty()) {

                discountMoney = "0.0";
            }
            String moneyStr = PriceFormatter.formatPrice(Double.parseDouble(discountMoney + ""));

            int brsySize = 0;
            int bysySize = 0;
            int ljsySize = 0;
            // When beans is missing, all three income figures show 0.
            if (beansBean != null) {

                brsySize = beansBean.getDay_income();
                bysySize = beansBean.getMonth_income();
                ljsySize = beansBean.getIncome();
            }

            //*************用来显示头像***************
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.person_image_head_error).circleCrop();

            FragmentActivity activity = getActivity();
            // The cached fields above are already updated, but Glide and the view updates are
            // skipped while the activity is null or finishing.
            if (activity != null && !activity.isFinishing()) {

                Log.e(logTag, "avatar=" + avatar);
                RequestBuilder<Drawable> avatarRequest = Glide.with(activity).load(avatar);
                // A failed load shows the error head image. circleCrop rounds the loaded image.
                avatarRequest.apply(requestOptions);
                avatarRequest.into(personCircleImageView);
                personNameText.setText(name);
                toolBarCenterText.setText(name);
                personYueText.setText(moneyStr);
                personYHQText.setText(yhqSize + "");
                personBRSYNumText.setText(brsySize + "");
                personBYSYNumText.setText(bysySize + "");
                personLJSYNumText.setText(ljsySize + "");

                // The grid is rebuilt from scratch: first the up partner, flagged with
                // setUpPerson(true), then every down entry. For example, one up partner and three
                // down partners give four cells, with the first one flagged.
                downList.clear();
                PartUserEntity.DownBean topBean = new PartUserEntity.DownBean();
                if (upBean != null) {

                    topBean.setId(upBean.getId());
                    topBean.setName(upBean.getName());
                    topBean.setAvatar(upBean.getAvatar());
                    topBean.setUpPerson(true);
                    downList.add(topBean);
                }
                downList.addAll(downBeans);
                Log.e(logTag, "downPersonSIZE=" + downList.size());

                // A full notify is needed because the list was cleared and refilled rather than
                // edited item by item.
                partAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onInvisible() {
    }

    public final void applyAvatarPath(String avatar) {
    }

    //滚动时切换标题栏背景和标题透明度
    public final void initScrollListener() {

        personNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {

                // The scroll offset that switches the toolbar background.
                int heightPixels = 220;

                // At or beyond 220 the background turns white_light, and at 0 or above the top it
                // turns transparent. Between the two it keeps its last color, so scrolling to 300
                // and back to 100 leaves it white until the top is reached.
                if (y >= heightPixels) {

                    toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_light));
                } else if (y <= 0) {

                    toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                }

                toolBarCenterText.setAlpha(y / heightPixels);
                Log.e(logTag, "personNestedScrollView-onScrollChange->x=" + x + ",y=" + y + ",oldx=" + oldX + ",oldy=" + oldY);
            }
        });
    }

    //isCamera	是否显示拍摄按钮 true or false
    //imageSpanCount	每行显示个数 int
    //selectionMode	多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
    //previewImage	是否可预览图片 true or false
    //enableCrop	是否裁剪 true or false
    //compress	是否压缩 true or false
    //withAspectRatio	裁剪比例 如16:9 3:2 3:4 1:1 可自定义
    //hideBottomControls	是否显示 uCrop 工具栏，默认不显示 true or false
    //isGif	是否显示gif图片 true or false
    //freeStyleCropEnabled	裁剪框是否可拖拽 true or false
    //openClickSound	是否开启点击声音 true or false
    //selectionMedia	是否传入已选图片 List<LocalMedia> list
    //minimumCompressSize	小于多少kb的图片不压缩
    public final void openGalleryPicker() {

        // Single image from the gallery, cropped square and compressed. The result comes back to
        // onActivityResult under CHOOSE_REQUEST. Compression matters because onActivityResult acts
        // only on compressed items.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureStyle)//样式
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(false)// 是否显示拍摄按钮
                .isZoomAnim(true) //切换相册动画
                .enableCrop(true)// 是否裁剪 ，UCrop 截图工具
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩开关
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .openClickSound(false) // 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);  //结果回调onActivityResult code
    }

    //相机
    public final void openCameraPicker() {

        // Uses the same square-crop and compression settings as the gallery picker and returns
        // through the same request code, so both sources share one result path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.PictureStyle)//样式
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(false)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .openClickSound(false) // 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(false)  //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);  //结果回调onActivityResult code
    }


}
