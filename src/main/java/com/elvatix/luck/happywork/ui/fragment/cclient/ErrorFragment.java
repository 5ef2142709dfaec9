/*
 * Shows the fragment_error layout and supplies no presenter, since createPresenter returns null.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseFragment;

import unnamed.Presenter;

public class ErrorFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
