/*
 * Declares a fragment that shows the fragment_tousu layout and is typed to the agreement presenter
 * and view; its init and visibility hooks are all left empty.
 */
package com.prilano.djc.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilano.djc.R;
import com.prilano.djc.mvpbase.bf.BaseMvpBFFragment;

import unnamed.AgreementPresenter;
import unnamed.AgreementView;

public class TouSuFragment extends BaseMvpBFFragment<AgreementPresenter> implements AgreementView{

    @Override public int getLayoutId() {
        return R.layout.fragment_tousu;
    }

    @Override public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override public void initData() {

    }

    @Override public void onVisible() {

    }

    @Override public void onInvisible() {

    }

}
