/*
 * A screen for entering an amount against an available balance. initView attaches a TxNumWatcher
 * to the input field, and initData reads the balance from the launching intent, formats it into
 * ktxNum and shows it. updateSubmitState enables or dims the submit view depending on whether
 * txNum holds non-blank text. On submit, onViewClicked parses txNum and rejects it against ktxNum
 * with a toast. onResume and onPause report the page to MobclickAgent.
 */
package com.prilano.djc.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.LayoutPage;
import unnamed.PriceFormatter;
import unnamed.TxNumWatcher;

public class CDTXActivity extends BaseBFStatusActivity<Object> implements LayoutPage{
    @BindView(R.id.toolBarLeftImg)
    public ImageView toolBarLeftImg;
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
    @BindView(R.id.toolBarLeftRela)
    public RelativeLayout toolBarLeftRela;

    @BindView(R.id.txdTypeText)
    public TextView txdTypeText;
    @BindView(R.id.txNumEditText)
    public EditText txNumEditText;
    @BindView(R.id.ktxNumTypeText)
    public TextView ktxNumTypeText;
    @BindView(R.id.ktxNumText)
    public TextView ktxNumText;
    @BindView(R.id.azydbltxdTypeText)
    public TextView azydbltxdTypeText;
    @BindView(R.id.txcghdzdTypeText)
    public TextView txcghdzdTypeText;
    @BindView(R.id.cdbyedyNumText)
    public TextView cdbyedyNumText;

    //提现
    @BindView(R.id.txTextView)
    public TextView txTextView;

    /**
     * Both start as "0.0" so the click handler can parse them even when no bundle arrived; with
     * ktxNum left at "0.0", any positive input is rejected because x*10 > 0.
     */
    public String txNum = "0.0";
    public String ktxNum = "0.0";

    /**
     * Raw balance from the bundle; it stays 0.0 when the bundle is absent.
     */
    public double cdSumNum = 0.0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cdtx;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        addTextWatcher();


    }

    @Override
    public void initData() {
        loadBundleData();
    }


    public final void loadBundleData() {
        // The values sit in a Bundle nested under the "bundle" extra; without it, ktxNum and
        // ktxNumText keep their initial values.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle!=null){
            cdSumNum = bundle.getDouble("cdSumNum");
            // The click handler later parses ktxNum with Double.parseDouble, so the text
            // formatPrice produces must be a plain number for the comparison to work.
            ktxNum = PriceFormatter.formatPrice(Double.parseDouble(cdSumNum+""));
            ktxNumText.setText(ktxNum);
        }
    }

    public final void addTextWatcher(){
        // The watcher is handed this activity, so it can reach public members such as txNum and
        // updateSubmitState.
        txNumEditText.addTextChangedListener(new TxNumWatcher(this));
    }




    /**
     * 刷新按钮状态
     */
    public final void updateSubmitState() {
        // Whitespace-only input counts as empty: "  " becomes "" after removing spaces, so the
        // view is disabled and drawn at 30% opacity.
        if (txNum == null || txNum.isEmpty() || txNum.replace(" ", "").length() <= 0) {
            txTextView.setEnabled(false);
            txTextView.setAlpha(0.3f);
        } else {
            txTextView.setEnabled(true);
            txTextView.setAlpha(1f);
        }
    }




    @Override
    public void initToolBar(){
        setupToolBar();
    }

    /**
     * 设置标题栏状态
     */
    public final void setupToolBar() {
        // Only the title text, its color and the back icon are set; the other toolbar views keep
        // their layout state.
        toolBarCenterText.setText(getString(R.string.tx_title_text_1));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this,R.color.toolbar_title_color));

        toolBarLeftImg.setBackgroundResource(R.mipmap.go_back_bai_icon);

    }


    @OnClick({R.id.toolBarLeftRela,R.id.txTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                finish();
                break;
            case R.id.txTextView:

                // A null amount becomes "0.0", which passes the check below because 0 is never
                // greater than a non-negative balance.
                if (txNum==null)txNum="0.0";
                // The typed amount is multiplied by 10 before the comparison. For example, with a
                // balance of "50.0", an input of "6" gives 60 > 50 and is rejected, while "5"
                // gives 50 and passes. Text that does not parse is rejected with the same message.
                double txValue;
                try {
                    txValue = Double.parseDouble(txNum);
                } catch (NumberFormatException e) {
                    Toast.makeText(this,getString(R.string.input_capital_er),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(txValue*10>Double.parseDouble(ktxNum))
                {
                    Toast.makeText(this,getString(R.string.input_capital_er),Toast.LENGTH_SHORT).show();
                    return;
                }
                // An amount that passes both checks just leaves the switch; nothing more is done
                // here.
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same string resource is passed to onPageStart in onResume, so the start and end
        // events for this page share one name.
        MobclickAgent.onPageEnd(getString(2131689534));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689534));
        MobclickAgent.onResume(this);
    }


}
