/*
 * Lets the user request a refund for one order: it shows the order's goods and paid price, offers
 * a dialog of refund reasons, lets the user attach up to three photos, and uploads everything as a
 * multipart form. initView builds the reason dialog, the adapters and the lists; initData then
 * fills them from the "bundle" extra, so it relies on initView having run first. Reason picks
 * arrive in onClick, photo picks in onActivityResult, and the submit button in onViewClicked calls
 * submitRefund. The presenter's outcome comes back through onSuccess or onFailure, and each of
 * them closes the progress shown at submit time.
 */
package com.prilano.djc.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.prilano.djc.R;
import com.prilano.djc.adapter.GridImageAdapter;
import com.prilano.djc.adapter.OrderDetailItemAdapter;
import com.prilano.djc.adapter.TkReasonAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.OrderEntity;
import com.prilano.djc.entity.TkReasonItemEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.FullyGridLayoutManager;
import com.prilano.djc.util.SimpleDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CommonDialog;
import unnamed.DensityUtil;
import unnamed.GridAddClickListener;
import unnamed.GridImageCallback;
import unnamed.GridItemClickListener;
import unnamed.PermissionRequestConsumer;
import unnamed.PriceFormatter;
import unnamed.ReasonDialogCloseListener;
import unnamed.RefundPresenter;
import unnamed.RefundView;
import unnamed.SpUtil;

//申请退款
public class SQTKActivity extends BaseBFStatusActivity<RefundPresenter>
        implements RefundView, View.OnClickListener {

    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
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
    @BindView(R.id.confirmOrderRecyclerView)
    public RecyclerView confirmOrderRecyclerView;
    @BindView(R.id.confirmOderArrowImg)
    public ImageView confirmOderArrowImg;
    @BindView(R.id.confirmOderArrowLinear)
    public LinearLayout confirmOderArrowLinear;
    @BindView(R.id.oderArrowBar)
    public View oderArrowBar;
    @BindView(R.id.sqtkPriceText)
    public TextView sqtkPriceText;
    @BindView(R.id.sqtkYyText)
    public TextView sqtkYyText;
    @BindView(R.id.sqtkYyLinear)
    public LinearLayout sqtkYyLinear;
    @BindView(R.id.sqtkRecycler)
    public RecyclerView sqtkRecycler;
    @BindView(R.id.sqtkText)
    public TextView sqtkText;

    /**
     * Position in reasonList of the reason last tapped in the dialog; it is set from the tapped
     * row's view tag.
     */
    public int selectedReasonIndex;

    public RefundPresenter refundPresenter;

    public List<TkReasonItemEntity> reasonList;
    public TkReasonAdapter reasonAdapter;

    public List<OrderEntity.ListBean.GoodsBean> goodsList;
    public OrderDetailItemAdapter itemAdapter;
    /**
     * False while the goods list is collapsed to three rows, true while every row is shown; each
     * tap on the arrow flips it.
     */
    public boolean arrowExpanded;

    public OrderEntity.ListBean orderBean;
    public String orderNo;
    public String actualPrice;
    /**
     * Compressed image files that are uploaded on submit; onActivityResult rebuilds it so that it
     * has one file per entry in selectedMedia.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();

    /**
     * onActivityResult replaces this list object rather than filling it, so code that reads it
     * should read the field again and not keep an old reference.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    /**
     * Passed to the image grid as its selection limit.
     */
    public int maxImageCount = 3;
    public int themeId;

    public CommonDialog reasonDialog;//选择原因对话框

    @Override
    public int getLayoutId() {
        return R.layout.activity_sqtk;
    }

    public String TAG = "SQTKActivity";

    /**
     * Created when the activity object is built, so it exists before initViews hands it to
     * GridImageAdapter.
     */
    public GridImageAdapter.OnAddClickListener gridCallback = new GridImageCallback(this);

    // Accessors used by the listener classes
    public static CommonDialog getReasonDialog(SQTKActivity activity) {
        // The static accessors below read the activity's current fields on each call, so the
        // listener classes that take the activity see later replacements.
        return activity.reasonDialog;
    }

    public static List getSelectedMedia(SQTKActivity activity) {
        return activity.selectedMedia;
    }

    public static GridImageAdapter getImageAdapter(SQTKActivity activity) {
        return activity.imageAdapter;
    }

    public static ArrayList getImageFiles(SQTKActivity activity) {
        return activity.imageFiles;
    }

    public static int getMaxImageCount(SQTKActivity activity) {
        return activity.maxImageCount;
    }

    /**
     * Reads the parcelable order from the "bundle" extra; when the bundle or the order is absent,
     * nothing is filled and the price and goods stay empty.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle b = intent.getBundleExtra("bundle");
        if (b != null) {
            orderBean = b.<OrderEntity.ListBean>getParcelable("sqshTextlistBean");
            if (orderBean != null) {
                int is_seckill = orderBean.getIs_seckill();
                // Rows are checkable only when is_seckill is non-zero, for example 1 gives
                // checkable rows and 0 gives plain ones.
                itemAdapter.setCheckable(is_seckill != 0);
                itemAdapter.notifyDataSetChanged();

                orderNo = orderBean.getOrder_no();
                actualPrice = orderBean.getActual_price();
                // The price is concatenated with "" before parsing, so a null price becomes the
                // text "null", which parseDouble rejects with NumberFormatException.
                actualPrice = PriceFormatter.formatPrice(Double.parseDouble("" + actualPrice));
                sqtkPriceText.setText(actualPrice);

                List<OrderEntity.ListBean.GoodsBean> goods = orderBean.getGoods();
                if (goods != null) {
                    // The adapter holds this same list, so it is cleared and refilled in place
                    // rather than replaced.
                    goodsList.clear();
                    goodsList.addAll(goods);
                    itemAdapter.notifyDataSetChanged();
                    refreshGoodsList();
                }
            }
        }
    }

    /**
     * Builds the dialog and the views; initData later reads itemAdapter and goodsList, which exist
     * only after this.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initReasonDialog();
        initViews();
    }

    /**
     * 初始化选择退款原因对话框
     */
    public final void initReasonDialog() {
        // The null check makes repeated calls reuse the first dialog instead of building and
        // wiring a second one.
        if (reasonDialog == null) {
            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
            builder.setLayout(R.layout.dialog_reason);
            builder.setCancelable(true);
            builder.setFullWidth();
            builder.setCanceledOnTouchOutside(true);
            reasonDialog = builder.create();
            //关闭点击事件
            LinearLayout closeLinear = (LinearLayout) reasonDialog.getView(
                    R.id.dialog_reason_close_linear);
            closeLinear.setOnClickListener(new ReasonDialogCloseListener(this));

            RecyclerView recyclerView = (RecyclerView) reasonDialog.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.recycler_view_divider);
            RecyclerView.ItemDecoration itemDecoration = new SimpleDividerItemDecoration(
                    this, drawable, DensityUtil.dp2px(this, 0.25f));
            recyclerView.addItemDecoration(itemDecoration);

            // Six reasons, all unselected at first; a reason's position here is the index that
            // onClick later stores in selectedReasonIndex.
            reasonList = new ArrayList<>();
            reasonList.add(new TkReasonItemEntity(getString(R.string.quality_probloms), false));
            reasonList.add(new TkReasonItemEntity(getString(R.string.Not_received_in_accordance_with_the_description), false));
            reasonList.add(new TkReasonItemEntity(getString(R.string.Product_damage_during_transport), false));
            reasonList.add(new TkReasonItemEntity(getString(R.string.Goods_missing), false));
            reasonList.add(new TkReasonItemEntity(getString(R.string.NOlogistics_information), false));
            reasonList.add(new TkReasonItemEntity(getString(R.string.others), false));

            reasonAdapter = new TkReasonAdapter(reasonList);
            recyclerView.setAdapter(reasonAdapter);

            // Row clicks come back to this activity's onClick, which tells them apart by the id
            // tkReasonItemLinear.
            reasonAdapter.setOnClickListener(this);

            TextView cancelTv = (TextView) reasonDialog.getView(R.id.confirm_dialog_cancel_tv);
            cancelTv.setOnClickListener(new ReasonDialogCloseListener(this));
        }
    }

    /**
     * Caps the visible goods at three and shows the expand arrow only when more exist; for example
     * 5 goods show 3 rows with the arrow visible, while 2 goods show 2 rows with the arrow hidden.
     */
    public final void refreshGoodsList() {
        int size = goodsList.size();
        if (size > 3) {
            itemAdapter.setItemCount(3);
            itemAdapter.notifyDataSetChanged();

            confirmOderArrowLinear.setVisibility(View.VISIBLE);
            oderArrowBar.setVisibility(View.VISIBLE);
        } else {
            itemAdapter.setItemCount(goodsList.size());
            itemAdapter.notifyDataSetChanged();

            confirmOderArrowLinear.setVisibility(View.GONE);
            oderArrowBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolBar(){
        applyToolBarStyle();
    }

    /**
     * 应用工具栏样式
     */
    public final void applyToolBarStyle() {
        toolBarCenterText.setTextColor(
                ContextCompat.getColor(this, R.color.homeAppGray));
        toolBarCenterText.setText(getString(R.string.apply_for_refund));
        toolBarLeftImg.setBackgroundResource(R.drawable.img_back_blue);
        toolBarWholeLinear.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorWhite));
    }

    /**
     * Creates the presenter, the goods adapter and the 3-column image grid, then asks for storage
     * write permission.
     */
    public final void initViews() {
        refundPresenter = new RefundPresenter();
        refundPresenter.attachView(this);

        goodsList = new ArrayList<>();
        confirmOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemAdapter = new OrderDetailItemAdapter(goodsList);
        confirmOrderRecyclerView.setAdapter(itemAdapter);

        // Both lists are cleared so that the grid and the upload start empty each time the views
        // are built.
        imageFiles.clear();
        selectedMedia.clear();
        themeId = 2131755577;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(SQTKActivity.this,3,
                GridLayoutManager.VERTICAL,false);
        sqtkRecycler.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, gridCallback);
        imageAdapter.setMedias(selectedMedia);
        // The grid limit and maxImageCount are kept equal, so at most three images can be picked.
        imageAdapter.setMaxSelectNum(maxImageCount);
        sqtkRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnClickListener(new GridAddClickListener(this));
        imageAdapter.setOnItemClickListener(new GridItemClickListener(this));

        // The result of the permission request goes to PermissionRequestConsumer, which receives
        // this activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionRequestConsumer(this));
    }

    /**
     * 退款类型是否被选中
     */
    public final boolean checkReasonSelected() {
        // Concatenating with "" turns the text into a String, so a reason still counts as missing
        // while the label's text is empty.
        String reason = sqtkYyText.getText() + "";
        if (reason == null || reason.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_refund_reason), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture chooser (RESULT_OK with CHOOSE_REQUEST) is
        // handled; any other result leaves the images unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The chooser's result replaces the whole selection, so images picked
                        // earlier and not picked again are dropped.
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        imageFiles.clear();
                        for (LocalMedia result : selectedMedia) {
                            File originalFile = new File(result.getPath());
                            // The sizes are logged in whole kilobytes using integer division, so
                            // 2500 bytes logs as 2kb; a missing file has length 0.
                            long yssize = originalFile.length() / 1024;
                            File compressedFile = new File(result.getCompressPath());
                            long yssize2 = compressedFile.length() / 1024;
                            Log.e("图片-----》", result.getPath() + ",yssize=" + yssize + "kb"
                                    + ",-->" + result.getCompressPath() + ",yssize=" + yssize2 + "kb");

                            // The compressed file is uploaded, not the original at getPath.
                            imageFiles.add(new File(result.getCompressPath()));
                        }
                        Log.e("", "\n\n");
                        imageAdapter.setMedias(selectedMedia);
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The reason rows carry their position as the view tag; other views that send clicks here
        // are ignored.
        if (v.getId() == R.id.tkReasonItemLinear) {
            selectedReasonIndex = (int) v.getTag();
            refreshTkReasonViews();
        }
    }

    private void refreshTkReasonViews() {
        // Updates the label and the adapter only when reasons exist; the dialog is closed either
        // way.
        if (reasonList != null && reasonList.size() > 0) {
            int index = selectedReasonIndex;
            TkReasonItemEntity itemEntity = reasonList.get(index);
            if (itemEntity != null) {
                String reason = itemEntity.getReasonName();
                sqtkYyText.setText(reason);

                if (reasonAdapter != null) {
                    reasonAdapter.setSelectedPosition(selectedReasonIndex);
                    reasonAdapter.notifyDataSetChanged();
                }
            }
        }
        // Closing the dialog here makes one tap both choose the reason and close the list.
        Dialog dialog = reasonDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * onPageEnd here and onPageStart in onResume use the same page-name string, so each visible
     * period is reported as one page session.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.page_tk));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.page_tk));
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.toolBarLeftRela, R.id.confirmOderArrowLinear,
            R.id.sqtkYyLinear, R.id.sqtkText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.confirmOderArrowLinear:
                // Collapsing returns to three rows and expanding shows every good, with the arrow
                // image changed to match the new state.
                if (arrowExpanded) {
                    arrowExpanded = false;
                    confirmOderArrowImg.setBackgroundResource(R.drawable.confirm_order_arrow_down);
                    itemAdapter.setItemCount(3);
                    itemAdapter.notifyDataSetChanged();
                } else {
                    arrowExpanded = true;
                    confirmOderArrowImg.setBackgroundResource(R.drawable.confirm_order_arrow_up);
                    itemAdapter.setItemCount(goodsList.size());
                    itemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.sqtkYyLinear:
                Dialog dialog = reasonDialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.sqtkText:
                // Submission goes ahead only after a reason label has been filled; otherwise a
                // toast asks for a reason.
                if (checkReasonSelected()) {
                    submitRefund();
                }
                break;
        }
    }

    /**
     * 提交退款
     */
    public final void submitRefund() {
        // The progress shown here stays up until onSuccess or onFailure dismisses it.
        showProgress(getString(R.string.refunding));
        //1.用户id,token,订单,原因
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", SpUtil.getString(this, "TOKEN"))
                .addFormDataPart("user_id", SpUtil.getInt(this, "USERID") + "")
                .addFormDataPart("order_no", orderNo + "")
                .addFormDataPart("cause", sqtkYyText.getText() + "");
        //2.图片
        for (int i = 0; i < imageFiles.size(); i++) {
            // Each file becomes one "images[]" part, so three photos add three parts with the same
            // field name.
            File file = imageFiles.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("images[]", file.getName(), body);
            Log.e(TAG, ",file=" + file.getAbsolutePath());
        }

        MultipartBody multipartBody = builder.build();              //获得MultipartBody
        List<MultipartBody.Part> parts = multipartBody.parts();
        Log.e(TAG, ",parts.size=" + parts.size());
        // The built body is split back into its parts, four text fields plus one part per image;
        // for example two photos give six parts.
        refundPresenter.applyRefund(parts);
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        dismissProgress();
        if (bean != null) {
            int status = bean.getStatus();
            // Only status 1 counts as success: it shows a toast, broadcasts
            // "ORDERFRAGUPDATEACTION" and closes the screen.
            if (status == 1) {
                Toast.makeText(this, getString(R.string.refunded_submitted), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("ORDERFRAGUPDATEACTION");
                sendBroadcast(intent);
                finish();
            } else {
                // Any other status is passed with the server's message to onApiError, and the
                // screen stays open. A null bean only clears the progress.
                String msg = bean.getMessage();
                onApiError(status, msg);
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        dismissProgress();
        handleError(e);
    }
}
