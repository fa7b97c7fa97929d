/*
 * Declares a fragment that gives BaseMvpBFFragment only its layout, layout_new_need, with an
 * AgreementPresenter type; its data, view and visibility hooks are all left empty.
 */
package com.prilano.djc.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseMvpBFFragment;

import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class NewNeedFragment extends BaseMvpBFFragment<AgreementPresenter> implements AgreementView{

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_need;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
