/*
 * Shows one partner entry's avatar, name, address, latest order status, update time and goods, all
 * taken from a PartnerListEntity passed in the launching Intent's "bundle" extra.
 * setupRecyclerView creates goodsList and the adapter, so it has to run before initData, which
 * reads the entity, fills the header and loads the first order's goods into that same list.
 * updateGoodsView and the arrow click together cap the list at three rows unless the user expands
 * it. The call row opens a CommonDialog whose confirm button gets a listener carrying the number.
 * onResume and onPause report the page to MobclickAgent.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.R;
import com.prilano.djc.adapter.PartnerDetailAdapter;
import com.prilano.djc.entity.PartnerListEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CallDialogCallListener;
import unnamed.CallDialogCloseListener;
import unnamed.CommonDialog;
import unnamed.PartnerDetailLoadMoreListener;
import unnamed.PriceFormatter;
import unnamed.PartnerDetailRefreshListener;
import unnamed.BaseView;

/**
 * 业主团购订单详情界面
 *      可查看：业主头像、姓名、手机号、店铺、地址、全部订单...
 */
public class PartnerDetailActivity extends BaseBFStatusActivity<Object> implements BaseView, View.OnClickListener {

    /*
        顶部Bar
     */
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    @BindView(R.id.myhhritemDetailCircleImageView)
    public CircleImageView myhhritemDetailCircleImageView;
    @BindView(R.id.myhhritemDetailPhoneImg)
    public ImageView myhhritemDetailPhoneImg;
    @BindView(R.id.myhhritemDetailNameText)
    public TextView myhhritemDetailNameText;
    @BindView(R.id.myhhritemDetailAddressText)
    public TextView myhhritemDetailAddressText;
    @BindView(R.id.hhrDetailZJOrderStatusText)
    public TextView hhrDetailZJOrderStatusText;
    @BindView(R.id.hhrDetailZJOrderTimeText)
    public TextView hhrDetailZJOrderTimeText;
    @BindView(R.id.hhrDetailZJOrderArrowImg)
    public ImageView hhrDetailZJOrderArrowImg;
    @BindView(R.id.hhrDetailZJOrderArrowLinear)
    public LinearLayout hhrDetailZJOrderArrowLinear;
    @BindView(R.id.hhrDetailZJOrderWholeLinear)
    public LinearLayout hhrDetailZJOrderWholeLinear;
    @BindView(R.id.oderArrowTopBar)
    public View oderArrowTopBar;
    @BindView(R.id.oderArrowBar)
    public View oderArrowBar;
    @BindView(R.id.hhrDetailZJOrderRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.callPhoneLinear)
    public LinearLayout callPhoneLinear;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;

    public PartnerListEntity partnerEntity;    // 从Intent传递过来的partnerEntity
    /**
     * Read and written only through the static helpers below; nothing else in this class touches
     * it.
     */
    public int counter;

    public String telephone;            // 手机号
    public String partnerName;          // 业主名称

    /**
     * Created once in setupRecyclerView and handed to the adapter. initData clears and refills
     * this same list rather than replacing it, so the adapter keeps seeing the current goods.
     */
    public List<PartnerListEntity.BuyInfoBean.GoodsBean> goodsList;

    /**
     * Replaced on every showCallDialog call and null until the first one.
     */
    public CommonDialog dialog;
    /**
     * Starts false, meaning the list is collapsed to three rows; only the arrow click flips it.
     */
    public boolean expanded;
    public PartnerDetailAdapter adapter;

    /**
     * Returns the value it stores, so a caller can assign and use the result in one expression.
     */
    public static int setCounter(PartnerDetailActivity activity, int counter) {
        activity.counter = counter;
        return counter;
    }

    /**
     * Returns the dialog most recently built by showCallDialog, or null if none has been built
     * yet.
     */
    public static CommonDialog getDialog(PartnerDetailActivity activity) {
        return activity.dialog;
    }

    // 返回自增前的值
    public static int incrementCounter(PartnerDetailActivity activity) {
        return activity.counter++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_detail;
    }

    /**------------------------------------------
    *           设计活动主题
     --------------------------------------------*/
    @Override
    public void initToolBar() {
        applyToolbarStyle();
    }

    /**---------------------------------------------
     *               从父级Activity接受参数
     ----------------------------------------------*/
    @Override
    public void initData() {
        // Without a "bundle" extra or a "partnerListEntity" parcelable inside it, nothing below
        // runs and the header views keep their layout defaults.
        Bundle bundleExtra = this.getIntent().getBundleExtra("bundle");
        if (bundleExtra != null) {
            partnerEntity = bundleExtra.getParcelable("partnerListEntity");

            if (partnerEntity != null) {
                partnerName = partnerEntity.getName();          // 业主名称
                telephone = partnerEntity.getAccount_tel();     // 手机号

                // 准备步骤
                String avatar = partnerEntity.getAvatar();              // 头像
                String updatetimes = partnerEntity.getUpdated_at();     // 更新时间
                // The default status text is the same resource that mode 30 selects, so any mode
                // code not listed below displays like 30.
                String mode = this.getString(2131690091);               // 订单状态
                String address = "";                                    // 地址
                String shop = "";                                       // 店铺

                List<PartnerListEntity.BuyInfoBean> buyList = partnerEntity.getBuy_info();  // 业主订单数据集合
                // Only the first entry of buy_info is shown. A null or empty list, a null first
                // entry, and an order with no goods all end in the same state: the order section
                // hidden and the list emptied.
                if (buyList != null && buyList.size() > 0) {

                    PartnerListEntity.BuyInfoBean buyInfoBean = buyList.get(0);

                    if (buyInfoBean != null) {
                        // Codes 10 to 60 in steps of 10 each pick a string resource; any other
                        // code leaves the default set above.
                        switch (buyInfoBean.getMode()) {
                            case 10:
                                mode = this.getString(2131689552);
                                break;
                            case 20:
                                mode = this.getString(2131689554);
                                break;
                            case 30:
                                mode = this.getString(2131690091);
                                break;
                            case 40:
                                mode = this.getString(2131690085);
                                break;
                            case 50:
                                mode = this.getString(2131689553);
                                break;
                            case 60:
                                mode = this.getString(2131689970);
                                break;
                        }

                        address = buyInfoBean.getAddress();     // 地址
                        shop = buyInfoBean.getShop_name();      // 店铺

                        int isSeckill = buyInfoBean.getIs_seckill();    // 是否秒杀订单
                        // Any nonzero seckill flag turns the adapter's checkable mode on; only 0
                        // turns it off.
                        adapter.setCheckable(isSeckill != 0);

                        List<PartnerListEntity.BuyInfoBean.GoodsBean> goods = buyInfoBean.getGoods();

                        if (goods != null && goods.size() > 0) {

                            // The section is shown and the list refilled before updateGoodsView
                            // runs, so it sizes the adapter and arrow from the new goods count.
                            this.setOrderVisible(true);
                            goodsList.clear();
                            goodsList.addAll(goods);

                            adapter.notifyDataSetChanged();
                            updateGoodsView();

                        }else {
                            this.setOrderVisible(false);
                            goodsList.clear();
                            adapter.notifyDataSetChanged();
                            updateGoodsView();
                        }
                    }else {
                        this.setOrderVisible(false);
                        goodsList.clear();
                        adapter.notifyDataSetChanged();
                        updateGoodsView();
                    }
                }else {
                    this.setOrderVisible(false);
                    goodsList.clear();
                    adapter.notifyDataSetChanged();
                    updateGoodsView();
                }

                // 加载头像
                RequestOptions options = new RequestOptions()
                        .placeholder(2131165319)
                        .error(2131165319)
                        .circleCrop();
                // The same drawable serves as placeholder while loading and as fallback on error,
                // and circleCrop rounds the loaded image.
                RequestBuilder<Drawable> builder = Glide.with(this).load(avatar);
                builder.apply(options);
                builder.into(myhhritemDetailCircleImageView);

                // A non-empty shop name becomes a suffix with a leading space in full-width
                // parentheses, e.g. name "A" and shop "B" show "A （B）"; a null or empty shop adds
                // nothing.
                if (!(shop == null || shop.isEmpty()))
                    shop = " （" + shop + "）";
                else
                    shop = "";

                // 业主名称
                myhhritemDetailNameText.setText(partnerName + shop);

                // 地址
                if (!(address == null || address.replace(" ", "").isEmpty())) {
                    myhhritemDetailAddressText.setText(address);
                }else {
                    myhhritemDetailAddressText.setText(this.getString(2131690055));
                }

                // 订单状态
                hhrDetailZJOrderStatusText.setText(mode);

                // 当前日期（年）
                String formatDate = "yyyy";

                // The update time is first formatted as a bare year and compared with the current
                // year to choose the display pattern.
                int nowY = Calendar.getInstance().get(Calendar.YEAR);
                long updata = PriceFormatter.toMillis(updatetimes);
                String datatime = PriceFormatter.format(updata, formatDate);

                // An empty year string becomes "0", which never equals the current year and so
                // selects the full pattern with the year.
                if (datatime == null || datatime.isEmpty())
                    datatime = "0";

                // A time in the current year shows as "MM-dd HH:mm"; any other year keeps the
                // year, as "yyyy-MM-dd HH:mm".
                if (nowY == Integer.parseInt(datatime)) {
                    formatDate = "MM-dd HH:mm";
                }else {
                    formatDate ="yyyy-MM-dd HH:mm";
                }

                String updateDate = PriceFormatter.format(updata, formatDate);

                // 更新时间
                hhrDetailZJOrderTimeText.setText(updateDate);
            }
        }
    }

    /**----------------------------------
    *            View初始化
     ------------------------------------*/
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    /**-------------------------------------------------
    *             拨打电话
     -------------------------------------------------*/
    public void dialPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user. A null number is concatenated as the text "null".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**------------------------------------------------
    *            初始化RecyclerView
     -------------------------------------------------*/
    public final void setupRecyclerView(){

        this.goodsList = new ArrayList<>();
        // Both pull gestures are disabled here, even though listeners are still attached on the
        // next two lines.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new PartnerDetailRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PartnerDetailLoadMoreListener(this));

        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);

        // 初始化adapter
        adapter = new PartnerDetailAdapter(goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);
        // With goodsList still empty this hides the arrow row and both bars until initData
        // supplies goods.
        this.updateGoodsView();
    }

    /**----------------------------------
    *           应用顶部Bar风格
     -----------------------------------*/
    public final void applyToolbarStyle() {

        // 标题
        toolBarCenterText.setText(this.getString(2131689640));
        toolBarCenterText.setTextColor(
                ContextCompat.getColor(this, 2131034171));

        // 背景色
        toolBarWholeLinear.setBackgroundColor(
                ContextCompat.getColor(this, 2131034420));


        // 返回键
        toolBarLeftImg.setBackgroundResource(2131558418);
    }

    /**----------------------------------
    *             点击事件
     ------------------------------------*/
    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.toolBarLeftRela, R.id.hhrDetailZJOrderArrowLinear, R.id.callPhoneLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:          // 左侧返回键
                finish();
                break;
            case R.id.hhrDetailZJOrderArrowLinear:
                // Toggles between the three-row cap and the full list, e.g. with 5 goods a
                // collapsed list shows 3 rows and an expanded one shows 5; the arrow image
                // switches with it.
                if (expanded) {

                    expanded = false;
                    hhrDetailZJOrderArrowImg.setBackgroundResource(2131558415);
                    adapter.setItemCount(3);
                    adapter.notifyDataSetChanged();
                }else {
                    expanded = true;
                    hhrDetailZJOrderArrowImg.setBackgroundResource(2131558417);
                    adapter.setItemCount(goodsList.size());
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.callPhoneLinear:
                // Uses the telephone field read in initData, which stays null if no entity was
                // passed.
                this.showCallDialog(telephone);

                break;
        }
    }



    // 拨打电话
    public final void showCallDialog(String phoneNum) {

        // A new dialog is built on every tap and stored in the dialog field, replacing any earlier
        // one; it can be dismissed by touching outside and spans the full width.
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(this);
        dialogBuilder.setLayout(R.layout.layout_tip_dialog);
        dialogBuilder.setCanceledOnTouchOutside(true);
        dialogBuilder.setFullWidth();

        dialog = dialogBuilder.build();

        TextView callDialogCloseText = (TextView) dialog.getView(R.id.cacelText);
        callDialogCloseText.setOnClickListener(new CallDialogCloseListener(this));

        TextView callDialogInfoText = (TextView) dialog.getView(R.id.contentText);
        callDialogInfoText.setTextSize(12);
        // The message is a string resource, then on a new line the partner name, a second resource
        // and the number.
        String info = this.getString(2131690054)
                + "\n" + partnerName + " " + this.getString(2131689564)
                + phoneNum;
        callDialogInfoText.setText(info);

        TextView callDialogCallText = (TextView) dialog.getView(R.id.confirmText);
        callDialogCallText.setText(this.getString(2131689520));
        // The confirm listener receives the number passed to this method, not the telephone field.
        callDialogCallText.setOnClickListener(new CallDialogCallListener(this, phoneNum));
    }

    /**
     * GONE rather than INVISIBLE, so the hidden order section takes no layout space.
     */
    public void setOrderVisible(boolean visible){

        if (visible)
            hhrDetailZJOrderWholeLinear.setVisibility(View.VISIBLE);
        else
            hhrDetailZJOrderWholeLinear.setVisibility(View.GONE);
    }

    public final void updateGoodsView(){
        // The cap applies only above three goods: 5 goods show 3 rows with the arrow row and bars
        // visible, while 3 goods show all 3 rows with them gone.
        if (goodsList.size() > 3) {
            adapter.setItemCount(3);
            adapter.notifyDataSetChanged();
            hhrDetailZJOrderArrowLinear.setVisibility(View.VISIBLE);

            oderArrowBar.setVisibility(View.VISIBLE);
            oderArrowTopBar.setVisibility(View.VISIBLE);

        }else {
            adapter.setItemCount(goodsList.size());
            adapter.notifyDataSetChanged();
            hhrDetailZJOrderArrowLinear.setVisibility(View.GONE);

            oderArrowBar.setVisibility(View.GONE);
            oderArrowTopBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same string resource names the page here and in onResume, so the page start and end
        // events pair up.
        String installTimes = this.getString(2131689834);
        MobclickAgent.onPageEnd(installTimes);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        String installTimes = this.getString(2131689834);
        MobclickAgent.onPageStart(installTimes);
        MobclickAgent.onResume(this);
    }

}
