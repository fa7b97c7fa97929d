/*
 * Shows the result screen after an order is paid and sends the user on from it. During data setup
 * it broadcasts update actions to other screens and a cart count request, then fills the icon,
 * title, order number and amount from the "bundle" extra of the launching intent. The back key and
 * clicks on toolBarLeftRela, jxgwText and ckddText each send PAYSUCCESSACTION and finish the
 * activity. The three clicks also send TOINDEXFRAGPAGEACTION, and ckddText first opens
 * OrderDetailActivity for the current order number. Page start and end are reported to
 * MobclickAgent on resume and pause.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.PriceFormatter;
import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class PaySuccessActivity extends BaseBFStatusActivity<AgreementPresenter> implements AgreementView{
    /**
     * PaySuccessActivity_ViewBinding fills these fields from the activity's layout and its unbind
     * sets them back to null, so they can be used only while the activity is bound.
     */
    @BindView(R.id.ddjeNumText)
    public TextView ddjeNumText;
    @BindView(R.id.jxgwText)
    public TextView jxgwText;
    @BindView(R.id.ckddText)
    public TextView ckddText;
    @BindView(R.id.paySuccessImg)
    public ImageView paySuccessImg;
    @BindView(R.id.dingdanhaoText)
    public TextView dingdanhaoText;
    @BindView(R.id.paySuccessPointText)
    public TextView paySuccessPointText;
    @BindView(R.id.toolBar)
    public RelativeLayout toolBar;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;
    @BindView(R.id.toolBarCenterText)
    public TextView toolBarCenterText;
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;
    @BindView(R.id.toolBarLeftText)
    public TextView toolBarLeftText;
    @BindView(R.id.toolBarRightImg)
    public ImageView toolBarRightImg;
    @BindView(R.id.toolBarRightImgRela)
    public RelativeLayout toolBarRightImgRela;
    @BindView(R.id.toolBarRightLinear)
    public LinearLayout toolBarRightLinear;
    @BindView(R.id.toolBarRightText)
    public TextView toolBarRightText;
    @BindView(R.id.toolBarWholeLinear)
    public LinearLayout toolBarWholeLinear;

    public int mode;
    public int payWay;                 //0余额
    public int payWayImageRes;       //支付图标
    public String price;               //支付金额
    public String orderNo;             //支付订单编号
    public String successTitle;        //支付结果提示语

    @Override
    public void initToolBar() {
        applyToolBarColors();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        initPayInfo();
    }

    /**
     * The broadcasts go out before the bundle is read, so the other screens are told to refresh
     * even when no bundle was passed. With a null bundle, none of the views below are filled and
     * they keep their layout defaults.
     */
    public final void initPayInfo() {
        sendBroadcast(new Intent("SHOPCARUPDATEACTION"));             //购物车更新
        sendBroadcast(new Intent("INDEXUPDATEACTION"));               //主页更新
        Intent intentAddOrRemoveCollect = new Intent("GOODSTYPEUPDATEACTION");
        sendBroadcast(intentAddOrRemoveCollect);
        Intent intentAboutOrder = new Intent("ORDERFRAGUPDATEACTION");     //通知订单界面更新数据
        sendBroadcast(intentAboutOrder);
        //请求购物车数量
        sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle != null){
            orderNo = bundle.getString("order_no");
            price = bundle.getString("price");
            payWay = bundle.getInt("pay_way");
            mode = bundle.getInt("mode");
            // Only pay_way 0 gets the balance message and icon. A missing pay_way key reads as 0
            // from getInt and takes this branch too, while every other value gets the general
            // success message.
            if(payWay == 0){
                successTitle = getString(R.string.order_pay_yue_success);
                payWayImageRes = R.drawable.ic_success_yue;
            }else{
                successTitle = getString(R.string.order_pay_success);
                payWayImageRes = R.drawable.ic_success_wx_zfb;
            }
            paySuccessImg.setBackgroundResource(payWayImageRes);
            toolBarCenterText.setText(successTitle);
            paySuccessPointText.setText(successTitle);
            dingdanhaoText.setText(orderNo);
            // A null or empty price becomes "0.0" so parseDouble gets a number. Any other text
            // that is not a number makes parseDouble throw NumberFormatException. For example,
            // "12.5" is parsed to 12.5, formatted by PriceFormatter, and shown after the
            // order_money_sign string.
            if(price == null || price.isEmpty()){
                price = "0.0";
            }
            price = PriceFormatter.formatPrice(Double.parseDouble("" + price));
            ddjeNumText.setText(getString(R.string.order_money_sign) + price);
        }
    }

    /**
     * Called from initToolBar. It sets white title text, the app colour as the toolbar background,
     * and the logo as the left image.
     */
    public final void applyToolBarColors() {
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
        toolBarLeftImg.setBackgroundResource(R.drawable.ic_djc_logo);
    }

    /**
     * toolBarLeftRela and jxgwText behave the same way. ckddText passes orderNo under order_no,
     * which stays null if no bundle was supplied.
     */
    @OnClick({R.id.toolBarLeftRela, R.id.jxgwText, R.id.ckddText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                sendBroadcast(new Intent("PAYSUCCESSACTION"));
                sendBroadcast(new Intent("TOINDEXFRAGPAGEACTION"));
                finish();
            break;
            case R.id.jxgwText:
                sendBroadcast(new Intent("PAYSUCCESSACTION"));
                sendBroadcast(new Intent("TOINDEXFRAGPAGEACTION"));
                finish();
            break;
            case R.id.ckddText:
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                openActivity(OrderDetailActivity.class, bundle);
                sendBroadcast(new Intent("PAYSUCCESSACTION"));
                sendBroadcast(new Intent("TOINDEXFRAGPAGEACTION"));
                finish();
            break;
        }
    }

    /**
     * Keys other than back go on to the default handling; back closes the screen without the
     * index-page broadcast the buttons send.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                sendBroadcast(new Intent("PAYSUCCESSACTION"));
                finish();
                break;
        }
        // Returning true for back marks the key as handled, so the default back handling does not
        // also run after finish.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume use the same pay_success string, so
        // MobclickAgent can pair the start and end of this page.
        MobclickAgent.onPageEnd(getString(R.string.pay_success));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.pay_success));
        MobclickAgent.onResume(this);
    }
}
