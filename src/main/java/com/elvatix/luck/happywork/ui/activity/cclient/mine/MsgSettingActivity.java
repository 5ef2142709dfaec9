/*
 * Shows the message-settings page with no presenter behind it. onCreate only sets the title; the
 * bound checkbox gets no listener or initial state here.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class MsgSettingActivity extends BaseActivity {

    @BindView(R.id.cb_msg)
    CheckBox cbMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    public Presenter createPresenter() {
        // Returns null, since this screen has no presenter logic.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.msg_setting);
    }
}
