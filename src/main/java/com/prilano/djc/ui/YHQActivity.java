/*
 * Shows a list of discount items loaded from the server, lets the user pick one, and returns its
 * id to the caller. readIntentExtras reads the launch extras: the price filter and the id to
 * preselect. It then starts an auto refresh, which goes to a refresh listener object that holds
 * this activity. DiscountPresenter reports back through onDiscountsLoaded or onRequestError. A
 * successful non-empty response refills itemList in place and reselects the item whose id matches
 * discountId. Empty, failed or null responses switch to the no-data or error views, and tapping an
 * item sets RESULT_OK with its discount_id and closes the screen.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.adapter.YHQItemAdapter;
import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.YHQItemEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DiscountLoadMoreListener;
import unnamed.DiscountPresenter;
import unnamed.DiscountView;
import unnamed.SpUtil;
import unnamed.YhqRefreshListener;

/**
 * Implements View.OnClickListener so the adapter can send item taps to onClick, while toolbar and
 * reload clicks go through onViewClicked instead.
 */
public class YHQActivity extends BaseBFStatusActivity<DiscountPresenter> implements DiscountView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.problemView)
    public RelativeLayout problemView;

    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;

    @BindView(R.id.reloadText)
    public TextView reloadText;

    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;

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

    /**
     * Created and attached to this view in setupViews; requestDiscounts sends both kinds of
     * discount request through it.
     */
    public DiscountPresenter discountPresenter;

    /**
     * Refilled in place by onDiscountsLoaded with clear and addAll rather than replaced; onClick
     * and selectCurrentDiscount index into it by adapter position.
     */
    public List<YHQItemEntity> itemList;
    public YHQItemAdapter adapter;

    public int currentPage;

    /**
     * Price filter for the request: it stays "0.0" when no bundle extra arrives, and becomes null
     * when the bundle has no carSumPrice, because Bundle.getString returns null for a missing key;
     * null makes requestDiscounts send the unfiltered request.
     */
    public String price = "0.0";

    public String TAG = "YHQActivity";

    /**
     * Id of the discount to preselect, read from the bundle with default 0; selectCurrentDiscount
     * marks the first item whose id equals it.
     */
    public int discountId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_yhq;
    }

    @Override
    public void initData() {
        // readIntentExtras dereferences adapter inside its bundle branch, so setupViews must
        // already have created it.
        this.readIntentExtras();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        this.setupViews();
    }

    /**
     * Presenter success callback. The refresh animation is stopped first on every path, then the
     * response picks the view. Status 1 with a non-empty list shows the list; status 1 with a null
     * or empty list shows the no-data view. Any other status shows the error view and passes
     * status and message to onApiError, and a null bean shows the error view only.
     */
    @Override
    public void onDiscountsLoaded(BaseArrayBean<YHQItemEntity> discountsEntity) {

        // This log line runs before the null check below, so it logs the bean without
        // dereferencing it and a null response still reaches the error branch.
        Log.e(TAG, "discountsSuccess-->bean=" + discountsEntity);

        this.refreshLayout.finishRefresh();

        if (discountsEntity != null) {

            int status = discountsEntity.getStatus();

            if (status == 1) { // 获取数据成功

                List<YHQItemEntity> list = discountsEntity.getData();

                if (list!=null && list.size()>0) {

                    // Hides the state views before refilling so the list becomes visible again
                    // after an earlier empty or error state.
                    this.hideStateViews(this.problemView, this.noDataLinear, this.loadErrorLinear, this.refreshLayout);

                    this.itemList.clear();
                    this.itemList.addAll(list);

                    this.adapter.notifyDataSetChanged();

                    // Runs after the data change so the preselected position refers to the new
                    // contents.
                    this.selectCurrentDiscount();

                }else {

                    // The two boolean arguments choose the state view: true, false shows no data;
                    // false, true shows the load error.
                    this.updateListState(this.itemList, this.adapter, this.problemView, this.noDataLinear, true, this.loadErrorLinear, false, this.refreshLayout);
                }

            }else { // 获取数据失败

                this.updateListState(this.itemList, this.adapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);

                this.onApiError(status, discountsEntity.getMessage());
            }

        }else {

            this.updateListState(this.itemList, this.adapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);
        }
    }

    @Override
    public void initToolBar() {

        this.applyTheme();
    }

    /**
     * Builds a JSON body from the stored token and user id and picks the endpoint by price. A null
     * price calls loadDiscounts with just those two fields; otherwise price is added and
     * loadDiscountsByPrice is called. For example, with the default price the body holds token,
     * user_id and price "0.0".
     */
    public final void requestDiscounts() {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SpUtil.getString(this, "TOKEN"));
        paramsMap.put("user_id", SpUtil.getInt(this, "USERID"));

        if (this.price == null) {

            String jsonStr = new Gson().toJson(paramsMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

            Log.e(TAG, ",json=" + jsonStr);

            this.discountPresenter.loadDiscounts(body);

        } else {

            paramsMap.put("price", this.price);

            String jsonStr = new Gson().toJson(paramsMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

            Log.e(TAG, ",json=" + jsonStr);

            this.discountPresenter.loadDiscountsByPrice(body);
        }
    }

    /**
     * Reads the "bundle" extra. Without it nothing changes and no refresh starts here. With it,
     * price and discountId are overwritten, the adapter's selected key is set to the price (null
     * clears it), and an auto refresh starts if the refresh layout is bound.
     */
    public final void readIntentExtras() {

        Bundle extras = this.getIntent().getBundleExtra("bundle");

        if (extras != null) {

            this.price = extras.getString("carSumPrice");

            this.discountId = extras.getInt("discount_id", 0);

            if (this.price == null) {

                this.adapter.setSelectedKey((String) null);
                this.adapter.notifyDataSetChanged();

            } else {

                this.adapter.setSelectedKey(this.price);
                this.adapter.notifyDataSetChanged();
            }

            if (this.refreshLayout!=null) {

                this.refreshLayout.autoRefresh();
            }

        }
    }

    /**
     * Linear scan for the first item whose id equals discountId; later matches are ignored. For
     * ids [5, 7, 9] and discountId 7, the adapter selects position 1. With no match, for instance
     * the default 0 when no item has id 0, the adapter's selection is left as it was.
     */
    public final void selectCurrentDiscount() {

        if (this.itemList!=null && this.itemList.size()>0) {

            for (int i=0; i<this.itemList.size(); i++) {

                YHQItemEntity entity = this.itemList.get(i);

                if (entity!=null && entity.getId()==this.discountId) {

                    this.adapter.setSelectedPosition(i);
                    this.adapter.notifyDataSetChanged();

                    break;

                }else {

                    continue;
                }
            }
        }
    }

    /**
     * Sets the toolbar title text, its colors and the back icon from resource ids written as raw
     * integers; it dereferences the bound toolbar views, so binding must be done first.
     */
    public final void applyTheme() {

        this.toolBarCenterText.setText(getString(2131690082));
        this.toolBarCenterText.setTextColor(ContextCompat.getColor(this, 2131034171));

        this.toolBarWholeLinear.setBackgroundColor(ContextCompat.getColor(this, 2131034420));
        this.toolBarLeftImg.setBackgroundResource(2131558418);
    }

    /**
     * Creates and attaches the presenter, creates itemList before the adapter that is built from
     * it, and configures the refresh layout. The refresh and load-more callbacks are listener
     * objects holding this activity, and the adapter reports item taps to onClick.
     */
    public final void setupViews() {

        this.discountPresenter = new DiscountPresenter();
        this.discountPresenter.attachView(this);

        this.itemList = new ArrayList<>();

        // Only pull to refresh is enabled; the load-more listener is installed but has no effect
        // while load more is off.
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(false);

        this.refreshLayout.setOnRefreshListener(new YhqRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new DiscountLoadMoreListener(this));

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new YHQItemAdapter(this.itemList);
        this.recyclerView.setAdapter(this.adapter);

        this.adapter.setOnClickListener(this);
    }

    /**
     * Failure path for the request: shows the error view, hands the throwable to handleError, then
     * stops the refresh animation.
     */
    @Override
    public void onRequestError(Throwable error) {

        this.updateListState(this.itemList, this.adapter, this.problemView, this.noDataLinear, false, this.loadErrorLinear, true, this.refreshLayout);

        this.handleError(error);

        this.refreshLayout.finishRefresh();
    }

    /**
     * Item tap from the adapter. The view tag must hold the item position as an Integer; the cast
     * unboxes it, so a view without a tag throws. The selection is highlighted even when the
     * entity is null, but only a non-null entity returns RESULT_OK with its discount_id and closes
     * the screen.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.itemWholeRela) {

            int position = (int) v.getTag();
            YHQItemEntity entity = this.itemList.get(position);

            this.adapter.setSelectedPosition(position);
            this.adapter.notifyDataSetChanged();

            if (entity !=null) {

                int discount_id = entity.getId();

                Intent intent = new Intent();
                intent.putExtra("discount_id", discount_id);

                setResult(RESULT_OK, intent);
                this.finish();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume use the same string resource, so each
        // analytics page start has a matching end.
        MobclickAgent.onPageEnd(getString(2131690081));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131690081));
        MobclickAgent.onResume(this);
    }

    /**
     * Reload hides the problem views and starts an auto refresh that goes to the refresh listener;
     * the toolbar left area closes the activity without setting a result.
     */
    @OnClick({R.id.toolBarLeftRela, R.id.reloadText})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.reloadText:

                this.hideStateViews(this.problemView, this.noDataLinear, this.loadErrorLinear, this.refreshLayout);

                this.refreshLayout.autoRefresh();
                break;

            case R.id.toolBarLeftRela:

                this.finish();
                break;
        }
    }
}
