/*
 * Shows a seckill zone screen: a refreshable list of items under a top banner image or, when the
 * launch bundle's type is nonzero, a placeholder text in place of the list. requestSeckillList
 * posts the saved token and user id as JSON through presenter16, and the presenter answers through
 * onSekillZoneLoaded or onLoadError. Those callbacks refill seckillList and switch among the list,
 * empty and error views. Tapping a row, its buy text or its image opens SekillZoneDetailActivity
 * with the item's goods id and sale id. presenter16, seckillList and adapter are created in
 * initViews and must exist before any request or callback runs.
 */
package com.prilano.djc.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilano.djc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilano.djc.adapter.SeckillZoneAdapter;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.SeckillZoneEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;
import com.prilano.djc.util.SimpleDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DensityUtil;
import unnamed.LoadMoreListener;
import unnamed.FinishReceiver;
import unnamed.RefreshListener;
import unnamed.SeckillZonePresenter;
import unnamed.SeckillZoneView;
import unnamed.SpUtil;

/**
 * describe: 秒杀专区
 */

public class SeckillZoneActivity extends BaseBFStatusActivity<SeckillZonePresenter> implements SeckillZoneView, View.OnClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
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
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.problemView)
    public RelativeLayout problemView;
    @BindView(R.id.toolBarLeftPointImg)
    public ImageView toolBarLeftPointImg;
    @BindView(R.id.toolBarCenterImg)
    public ImageView toolBarCenterImg;

    @BindView(R.id.noDataLinear)
    public LinearLayout noDataLinear;

    @BindView(R.id.reloadText)
    public TextView reloadText;

    @BindView(R.id.loadErrorLinear)
    public LinearLayout loadErrorLinear;


    @BindView(R.id.sekillTopImg)
    public ImageView sekillTopImg;
    @BindView(R.id.zzkfzText)
    public TextView zzkfzText;
    /**
     * Title read from the launch bundle and shown in the centre toolbar text.
     */
    public String titleStr;
    /**
     * Launch mode from the bundle: 0 shows the list and loads it, and any other value hides
     * refreshLayout and shows zzkfzText instead. It stays 0 when no bundle is passed.
     */
    public int type;
    public String TAG = "SeckillZoneActivity";

    /**
     * Created in initViews. requestSeckillList calls it, so a request made before initViews throws
     * NullPointerException.
     */
    public SeckillZonePresenter presenter16;
    //注册支付的广播
    public BroadcastReceiver payReceiver = new FinishReceiver(this);

    /**
     * Rows passed to the adapter in initViews. onSekillZoneLoaded replaces them in place on each
     * successful load, and onClick reads them by position.
     */
    public List<SeckillZoneEntity.ListBean> seckillList;
    public SeckillZoneAdapter adapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        registerPayReceiver();
        initViews();
    }

    @Override
    public void initData() {
        loadBundleArgs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sekill_four;
    }

    @Override
    public void onSekillZoneLoaded(BaseObjectBean<SeckillZoneEntity> sekillZoneEntityBaseObjectBean) {
        Log.e(TAG, "SeckillZoneEntity=" + sekillZoneEntityBaseObjectBean);
        // Both finish calls come first, so the refresh indicator stops whichever branch below is
        // taken.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (sekillZoneEntityBaseObjectBean != null) {
            int status = sekillZoneEntityBaseObjectBean.getStatus();
            // Status 1 is the only success value. Any other status is passed with its message to
            // onApiError after the failure state is set.
            if (status == 1) {
                SeckillZoneEntity data = sekillZoneEntityBaseObjectBean.getData();
                if (data != null) {
                    List<SeckillZoneEntity.BannerBean> banner = data.getBanner();
                    // Only the first banner is used, inside showBanner.
                    if (banner != null && banner.size() > 0) {
                        showBanner(banner);
                    }
                    List<SeckillZoneEntity.ListBean> list = data.getList();
                    if (list != null && list.size() > 0) {
                        hideStateViews(problemView, noDataLinear, loadErrorLinear,refreshLayout);
                        // The whole list is replaced rather than appended, so each refresh shows
                        // exactly the latest response. Load-more is turned off in initViews.
                        seckillList.clear();
                        seckillList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // For an empty list the first flag is true and the second false. Every
                        // failure call below passes false and then true.
                        updateListState(seckillList, adapter, problemView, noDataLinear, true,loadErrorLinear,false,refreshLayout);
                    }
                } else {
                    updateListState(seckillList, adapter, problemView, noDataLinear, false, loadErrorLinear,true,refreshLayout);
                }
            } else {
                updateListState(seckillList, adapter, problemView, noDataLinear, false, loadErrorLinear,true,refreshLayout);
                onApiError(status, sekillZoneEntityBaseObjectBean.getMessage());
            }
        } else {
            updateListState(seckillList, adapter, problemView, noDataLinear, false, loadErrorLinear,true,refreshLayout);
        }
        // A nonzero type shows the placeholder again after any result, so a response never reveals
        // the list in that mode.
        if(type != 0){
            zzkfzText.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoadError(Throwable throwable) {
        // Uses the same flags as a null response or a bad status, then stops the spinner and hands
        // the throwable to handleError.
        updateListState(seckillList, adapter, problemView, noDataLinear, false, loadErrorLinear,true,refreshLayout);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(type != 0){
            zzkfzText.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        handleError(throwable);
    }

    @Override
    public void initToolBar() {
        applyStyle();
    }

    public final void requestSeckillList() {
        SpUtil.getInt(SeckillZoneActivity.this, "USERID");
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.getString(SeckillZoneActivity.this, "TOKEN"));
        // user_id is built by string concatenation, so a stored id of 42 is sent as the JSON
        // string "42", giving a body such as {"user_id":"42","token":"abc"}, with key order
        // following HashMap iteration.
        map.put("user_id", "" + SpUtil.getInt(SeckillZoneActivity.this, "USERID"));

        Gson gson = new Gson();
        String json = gson.toJson(map);

        // Sent as a UTF-8 JSON body to loadSeckillZone. The result comes back through
        // onSekillZoneLoaded or onLoadError.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.e(TAG, ",json=" + json);

        presenter16.loadSeckillZone(requestBody);
    }

    public final void loadBundleArgs() {

        // Without a "bundle" extra nothing here runs: the title stays unset, type stays 0 and no
        // automatic refresh starts.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            titleStr = bundle.getString("titleStr");
            type = bundle.getInt("type");
            toolBarCenterText.setText(titleStr);
            if (type == 0) {
                zzkfzText.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // autoRefresh fires the refresh listener set in initViews. The other branch never
                // asks for data.
                refreshLayout.autoRefresh();
            } else {
                zzkfzText.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }


    public final void registerPayReceiver() {
        //注册是支付状态的广播
        IntentFilter intentFilter = new IntentFilter();
        // Only this action string is listened for, and payReceiver receives it.
        intentFilter.addAction("PAYSUCCESSACTION");

        registerReceiver(payReceiver, intentFilter);

    }

    public final void applyStyle() {
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.cb7_color_red));
        toolBarLeftImg.setBackgroundResource(R.mipmap.jiantou);
    }


    public final void initViews() {
        presenter16 = new SeckillZonePresenter();
        presenter16.attachView(this);
        seckillList = new ArrayList<>();

        refreshLayout.setEnableRefresh(true);
        // Load-more is disabled, so the load-more listener set below is not reached by scrolling.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.recyclerview_divider);
        // The divider height is 0.5dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, divider, DensityUtil.dp2px(this, 0.5f)));
        // The adapter is built after seckillList exists, and it reports row clicks to this
        // activity's onClick.
        adapter = new SeckillZoneAdapter(seckillList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.msspLJQGText:
            case R.id.toItemLinear:
                MobclickAgent.onEvent(this, "toSekillZoneDetailActivity", getString(2131689581));
                // The clicked view's tag must be an Integer row index into seckillList. Any other
                // tag makes the cast throw, and an index past the end throws
                // IndexOutOfBoundsException.
                int position = (int) view.getTag();
                SeckillZoneEntity.ListBean listBean = seckillList.get(position);
                if (listBean != null) {
                    bundle = new Bundle();
                    bundle.putInt("killTag", 1);
                    // Ids are sent as strings under the same keys as the image branch below, which
                    // puts the bundle under the "bundle" extra itself.
                    bundle.putString("goods_id", "" + listBean.getGoods_id());
                    bundle.putString("msId", "" + listBean.getId());
                    openActivity(SekillZoneDetailActivity.class, bundle);
                }

                break;
            case R.id.msspImgLinear:
                // 带共享元素转场动画打开详情
                MobclickAgent.onEvent(this, "toSekillZoneDetailActivity", getString(2131689581));
                int imgPosition = (int) view.getTag();
                SeckillZoneEntity.ListBean imgBean = seckillList.get(imgPosition);
                if (imgBean != null) {
                    Intent intent = new Intent(this, SekillZoneDetailActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("killTag", 1);
                    bundle.putString("goods_id", "" + imgBean.getGoods_id());
                    bundle.putString("msId", "" + imgBean.getId());
                    intent.putExtra("bundle", bundle);
                    // The clicked view and its transition name form the shared element for the
                    // scene transition into the detail screen.
                    startActivity(intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(view, ViewCompat.getTransitionName(view))).toBundle());
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        // adapter is null only if initViews never ran. Its timer is cancelled before the
        // superclass tears the activity down.
        if (adapter != null) {
            adapter.cancelTimer();
        }
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause ends and onResume starts the analytics page under the same string resource, so
        // each page start has a matching end.
        MobclickAgent.onPageEnd(getString(2131689955));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(2131689955));
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.toolBarLeftRela, R.id.reloadText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarLeftRela:
                SeckillZoneActivity.this.finish();
                break;
            case R.id.reloadText:
                // The state views are hidden before autoRefresh, and the result callbacks then
                // choose which view to show.
                hideStateViews(problemView, noDataLinear, loadErrorLinear,refreshLayout);
                refreshLayout.autoRefresh();
                break;
        }
    }

    public final void showBanner(List<SeckillZoneEntity.BannerBean> banner) {
        // Checks for null and empty itself, so it accepts any banner list. A null first entry
        // leaves the top image unchanged.
        if (banner != null && banner.size() > 0) {
            SeckillZoneEntity.BannerBean bannerBean = banner.get(0);
            if (bannerBean != null) {
                String detail_img = bannerBean.getDetail_img();
                // Glide loads the image URL asynchronously into the top image view.
                Glide.with(SeckillZoneActivity.this).load(detail_img).into(sekillTopImg);
            }
        }

    }

    /**
     * Static entry point that only runs requestSeckillList on the given activity, so the caller
     * must pass an instance whose initViews has run.
     */
    public static void reloadSeckillList(SeckillZoneActivity sekillAreaActivity) {
        sekillAreaActivity.requestSeckillList();
    }
}
