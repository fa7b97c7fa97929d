/*
 * Gives a page the same helpers as its screen by passing each call to the host BaseMvpBFActivity,
 * so progress, toasts, error routing and list panels behave the same in pages and screens. Only
 * streams bound through bindAutoDispose and results from openActivityForResult stay tied to the
 * page itself.
 */
package com.prilano.djc.mvpbase.bf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldalio.baselibrary.mvpbase.mvpbutterknifebase.BaseBFFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import unnamed.AgreementView;

/**
 * The app's base page inside a screen (see BaseBFFragment for the hooks); what it shows on the
 * screen (progress, toasts, state panels) goes through its BaseMvpBFActivity.
 */
public abstract class BaseMvpBFFragment<P> extends BaseBFFragment implements AgreementView {

    public BaseMvpBFActivity<?> host() {
        // Valid only while the page is attached: getActivity is null before attach and after
        // detach, and a host that is not a BaseMvpBFActivity fails the cast with a
        // ClassCastException.
        return (BaseMvpBFActivity<?>) getActivity();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Scoped to this fragment's lifecycle, not the host's, so page streams end when the page
        // is destroyed even while the screen lives on.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    public void showProgress(String msg) {
        // Shares the host's single dialog: a page and its screen showing progress at once see one
        // dialog, and a dismiss from either hides it.
        host().showProgress(msg);
    }

    public void dismissProgress() {
        host().dismissProgress();
    }

    public void showToast(String msg) {
        host().showToast(msg);
    }

    public void handleError(Throwable e) {
        host().handleError(e);
    }

    public void onApiError(int status, String message) {
        // A 401 from a page opens the same sign-in dialog screen as one from the screen.
        host().onApiError(status, message);
    }

    public void openActivity(Class<?> activityClass) {
        host().openActivity(activityClass);
    }

    public void openActivity(Class<?> activityClass, Bundle bundle) {
        host().openActivity(activityClass, bundle);
    }

    /**
     * The result comes back to this page's onActivityResult.
     */
    public void openActivityForResult(Class<?> activityClass, Bundle bundle, int requestCode) {
        // Uses the fragment's own startActivityForResult rather than the host's, with the same
        // "bundle" extra key.
        startActivityForResult(new Intent(getActivity(), activityClass).putExtra("bundle", bundle), requestCode);
    }

    public void hideStateViews(View problemView, View noDataView, View loadErrorView, SmartRefreshLayout refreshLayout) {
        host().hideStateViews(problemView, noDataView, loadErrorView, refreshLayout);
    }

    public void updateListState(List<?> list, RecyclerView.Adapter<?> adapter, View problemView, View noDataView,
                                boolean showNoData, View loadErrorView, boolean showLoadError,
                                SmartRefreshLayout refreshLayout) {
        host().updateListState(list, adapter, problemView, noDataView, showNoData, loadErrorView, showLoadError,
                refreshLayout);
    }

    public void addDividerDecoration(RecyclerView recyclerView) {
        // Each call adds another vertical divider, so calling it twice on one list draws doubled
        // lines.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }
}
