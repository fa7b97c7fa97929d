/*
 * Fixes the order in which every screen starts and stops, and offers the UI helpers screens share.
 * onCreate sets the layout from getLayoutId, binds views with ButterKnife, records the screen with
 * ActivityStackManager through a weak reference, then calls initView and initData in that order;
 * onDestroy undoes these steps. Around them sit a lazily built progress dialog, toasts, error
 * routing in which status 401 opens the sign-in dialog screen, screen openers that pass a Bundle
 * under the key "bundle", and helpers that switch list screens between the list and their empty or
 * error panels.
 */
package com.prilano.djc.mvpbase.bf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.prilano.djc.R;
import com.prilano.djc.ui.ConfilicDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.ActivityStackManager;
import unnamed.AgreementView;
import unnamed.StatusBarHelper;

/**
 * The app's base screen: sets the layout, binds the views, then initView and initData. P names
 * the screen's presenter, which the screen keeps itself.
 */
public abstract class BaseMvpBFActivity<P> extends AppCompatActivity implements AgreementView {

    /**
     * The status the backend answers when the token is missing, wrong or expired.
     */
    public static final int TOKEN_INVALID_STATUS = 401;

    /**
     * Set in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;
    public StatusBarHelper immersionBar;
    /**
     * The same reference object is passed to addActivity and removeActivity.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    public ProgressDialog progressDialog;

    /**
     * Called first in onCreate, before any view is bound.
     */
    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks up views in the content
        // already set.
        unbinder = ButterKnife.bind(this);
        // A weak reference, so this entry alone does not keep the screen in memory.
        activityRef = new WeakReference<Activity>(this);
        ActivityStackManager.getInstance().addActivity(activityRef);
        // initView runs before initData, so data code can rely on views already prepared.
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, so no dialog window stays attached to a closing
        // screen.
        dismissProgress();
        super.onDestroy();
        // After unbind, the bound view fields are cleared, so code that runs later must not touch
        // them.
        unbinder.unbind();
        ActivityStackManager.getInstance().removeActivity(activityRef);
    }

    /**
     * Whether the screen sets the status bar up itself.
     */
    public boolean isDebugMode() {
        return false;
    }

    public void initImmersionBar(int titleBarViewId, boolean darkFont) {
        // The configured helper is kept in immersionBar after init.
        immersionBar = StatusBarHelper.with(this).titleBar(titleBarViewId).statusBarDarkFont(darkFont);
        immersionBar.init();
    }

    public void initImmersionBarWithFont(int titleBarViewId, boolean darkFont, boolean fitsSystemWindows) {
        // Same as initImmersionBar, plus the fitsSystemWindows setting passed in.
        immersionBar = StatusBarHelper.with(this).titleBar(titleBarViewId).statusBarDarkFont(darkFont)
                .fitsSystemWindows(fitsSystemWindows);
        immersionBar.init();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this are disposed at the lifecycle event opposite to the one they
        // subscribed in: one subscribed in onCreate ends in onDestroy, so a late answer does not
        // reach a destroyed screen.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    public void showProgress(String msg) {
        // One dialog per screen: a second call only changes the message. It is not cancelable, so
        // the back key does not close it and every showProgress needs a matching dismissProgress.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when no dialog was ever built or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A request that failed on the way (no network, no answer, an answer that can't be read).
     */
    public void handleError(Throwable e) {
        // The Throwable is not shown; every failure gives the same net_error text.
        showToast(getString(R.string.net_error));
    }

    /**
     * An answer with a status other than 1: an expired login asks the user to sign in again,
     * any other shows the backend's message.
     */
    public void onApiError(int status, String message) {
        // Example: status 401 opens ConfilicDialogActivity with "TOKENSXACTION" in its bundle,
        // while status 0 with a message just shows that message as a toast.
        if (status == TOKEN_INVALID_STATUS) {
            Bundle bundle = new Bundle();
            // Key and value are the same string.
            bundle.putString("TOKENSXACTION", "TOKENSXACTION");
            openActivity(ConfilicDialogActivity.class, bundle);
        } else {
            showToast(message);
        }
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * The screen opened reads the bundle under "bundle".
     */
    public void openActivity(Class<?> activityClass, Bundle bundle) {
        // Every opener here, and the fragment's too, uses the same extra key, "bundle".
        startActivity(new Intent(this, activityClass).putExtra("bundle", bundle));
    }

    public void openActivityForResult(Class<?> activityClass, Bundle bundle, int requestCode) {
        // The result comes back to this screen's onActivityResult with the given requestCode.
        startActivityForResult(new Intent(this, activityClass).putExtra("bundle", bundle), requestCode);
    }

    /**
     * Back to the list: the panels for "no data" and "load error" go away.
     */
    public void hideStateViews(View problemView, View noDataView, View loadErrorView, SmartRefreshLayout refreshLayout) {
        // All three panels are hidden together, whatever was showing before.
        problemView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        loadErrorView.setVisibility(View.GONE);
    }

    /**
     * An empty list or a failed load: the list empties and the panel says which.
     */
    public void updateListState(List<?> list, RecyclerView.Adapter<?> adapter, View problemView, View noDataView,
                                boolean showNoData, View loadErrorView, boolean showLoadError,
                                SmartRefreshLayout refreshLayout) {
        // list must be the adapter's own backing list, so that clearing it and notifying empties
        // the rows on screen.
        list.clear();
        adapter.notifyDataSetChanged();
        problemView.setVisibility(View.VISIBLE);
        // For example, showNoData true with showLoadError false shows the problem panel with only
        // the no-data view inside it.
        noDataView.setVisibility(showNoData ? View.VISIBLE : View.GONE);
        loadErrorView.setVisibility(showLoadError ? View.VISIBLE : View.GONE);
        // Both are called because the caller may come from a pull refresh or a load-more; ending
        // both stops whichever spinner is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
