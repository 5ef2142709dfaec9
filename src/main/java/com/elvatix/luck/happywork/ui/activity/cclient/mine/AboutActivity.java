/*
 * Shows an about screen with the app's name and version, both read through AppInfo when the
 * activity is created.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.AppInfo;
import unnamed.Presenter;

/**
 * 关于我们
 */

public class AboutActivity  extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The text views are written right after this call, so they must already be bound by the
        // time it returns.
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.about_us);
        tvName.setText(AppInfo.getAppName(context));
        // The version name gets a fixed 版本V prefix, so a version name of 1.2.0 shows as 版本V1.2.0.
        tvVersion.setText("版本V"+AppInfo.getVersionName(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Presenter createPresenter() {
        // There is no presenter because this screen only displays two values and calls nothing.
        return null;
    }
}
