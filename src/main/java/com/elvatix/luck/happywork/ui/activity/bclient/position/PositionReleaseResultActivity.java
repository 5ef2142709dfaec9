/*
 * Shows the result screen after a position is released. It gives BaseActivity a
 * PositionReleaseResultPresenter and its layout, and sets the title in onCreate. It adds no other
 * logic or state of its own.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.os.Bundle;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.CheckView;
import unnamed.Presenter;
import unnamed.PositionReleaseResultPresenter;

public class PositionReleaseResultActivity extends BaseActivity implements CheckView {

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public PositionReleaseResultPresenter buildPresenter() {
        return new PositionReleaseResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_position_release_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.position_release);

    }
}
