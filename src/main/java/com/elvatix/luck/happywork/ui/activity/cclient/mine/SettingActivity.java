/*
 * Runs the client-side settings screen. BaseActivity inflates activity_setting and binds the
 * views. onCreate shows the title and the version name, and onClick routes each bound row by its
 * view id. Most rows just open another activity. The version check goes to the SettingPresenter2
 * built in createPresenter. The two destructive actions, clearing the picture cache and logging
 * out, first ask through a SureDialog, whose listener runs the action only when the user confirms.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.PrivacyTipsActivity;
import com.elvatix.luck.happywork.ui.activity.UserTipsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.io.File;

import unnamed.AppInfo;
import unnamed.FileUtils;
import unnamed.ImageLoader2;
import unnamed.Presenter;
import unnamed.SettingPresenter2;
import unnamed.SettingView;
import unnamed.ToastUtil;

public class SettingActivity extends BaseActivity implements SettingView {

    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.ll_complaints_suggestions)
    LinearLayout llComplaintsSuggestions;
    @BindView(R.id.ll_user_tips)
    LinearLayout llUserTips;
    @BindView(R.id.ll_privacy_tips)
    LinearLayout llPrivacyTips;
    @BindView(R.id.ll_account_safe)
    LinearLayout llAccountSafe;

    /**
     * Both dialogs are built lazily on the first click and then reused, so each keeps the content
     * and listener it was created with.
     */
    private SureDialog logoutDialog;
    private SureDialog clearCacheDialog;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public SettingPresenter2 buildPresenter() {
        // Passes this activity as the SettingView that the presenter reports back to.
        return new SettingPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.me_setting);
        // Puts a V before the version name; for example, a version name of 2.1.0 is shown as
        // V2.1.0.
        tvVersion.setText("V" + AppInfo.getVersionName(context));
    }

    /**
     * Only a confirmed answer logs out; declining just closes the dialog and keeps the session.
     */
    SureDialog.OnSureListener logoutListener = new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean isSure) {
            if (isSure)
                logout();
        }
    };

    /**
     * As with logout, the cache is cleared only when isSure is true.
     */
    SureDialog.OnSureListener clearCacheListener = new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean isSure) {
            if (isSure) {
                clearCache();
            }
        }
    };

    @OnClick({R.id.ll_clear_cache, R.id.ll_about_us, R.id.ll_version_update, R.id.btn_logout, R.id.ll_complaints_suggestions, R.id.ll_user_tips, R.id.ll_privacy_tips, R.id.ll_account_safe})
    public void onClick(View view) {
        // One handler serves all eight clickable views, and the id tells them apart.
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                //清除缓存
                if (clearCacheDialog == null) {
                    // The string arguments are the message, the decline label, the confirm label
                    // and the listener.
                    clearCacheDialog = new SureDialog(context).setContent(R.string.mine_setting_is_clear_cache,
                            R.string.wait_a_moment, R.string.clear_now, clearCacheListener);
                }
                clearCacheDialog.show();
                break;

            case R.id.ll_about_us:
                //关于我们
                startActivity(new Intent(context, AboutActivity.class));
                break;

            case R.id.ll_version_update:
                //检查版本信息
                ((SettingPresenter2) presenter).checkAppVersion();
                break;

            case R.id.btn_logout:
                //退出账号
                if (logoutDialog == null) {
                    logoutDialog = new SureDialog(context).setContent(R.string.sure_logout,
                            R.string.save_login, R.string.logout, logoutListener);
                }
                logoutDialog.show();
                break;

            case R.id.ll_account_safe:
                //账号安全
                startActivity(new Intent(context, AccountSafeActivity.class));
                break;

            case R.id.ll_user_tips:
                //用户协议
                startActivity(new Intent(context, UserTipsActivity.class));
                break;

            case R.id.ll_privacy_tips:
                //隐私条约
                startActivity(new Intent(context, PrivacyTipsActivity.class));
                break;

            case R.id.ll_complaints_suggestions:
                startActivity(new Intent(context, FeedBackActivity.class));
                break;
        }
    }

    /**
     * 退出账号并返回首页
     */
    public void logout() {
        // The application-level logout runs before CMainActivity is started. finish then removes
        // the settings screen so that back does not return to it.
        MyApplication.getInstance().logout();
        startActivity(new Intent(context, CMainActivity.class));
        finish();
    }

    /**
     * 清除图片缓存
     */
    private void clearCache() {
        // The existence check skips file deletion when the picture cache directory was never
        // created.
        File cacheFile = new File(FileUtils.getPictureCacheDir());
        if (cacheFile.exists()) {
            FileUtils.deleteFile(cacheFile, false);
        }
        // This runs whether or not the directory existed, so the image loader's cache is emptied
        // either way before the toast confirms it.
        ImageLoader2.getInstance().clearCache();

        ToastUtil.show(context, R.string.cache_clear);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
