/*
 * Fragment that only supplies its layout, fragment_pricereport, to BaseMvpBFFragment under an
 * AgreementPresenter type. Every lifecycle hook it overrides is empty, so it loads no data and
 * ignores visibility changes.
 */
package com.prilano.djc.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseMvpBFFragment;

import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class PriceReportFragment extends BaseMvpBFFragment<AgreementPresenter> implements AgreementView {


    public PriceReportFragment() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pricereport;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {

    }

}
