/*
 * The settings screen for the B client. onCreate asks a SettingPresenter for the cache size, and
 * the result is shown through setCacheSize. The screen offers three actions: clear the cache,
 * switch role, or log out. Clearing the cache and logging out each go through a SureDialog that is
 * built on first use and run by its listener only when the user confirms. Switching role opens
 * RoleSelectActivity for a result, and this screen closes itself once that result is RESULT_OK.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.mine;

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
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.io.File;

import unnamed.ImageLoader2;
import unnamed.FileUtils;
import unnamed.ToastUtil;
import unnamed.Presenter;
import unnamed.ProfileView;
import unnamed.SettingPresenter;

public class BSettingActivity extends BaseActivity implements ProfileView{

    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;

    @BindView(R.id.ll_change)
    LinearLayout llChange;

    @BindView(R.id.btn_logout)
    Button btnLogout;

    @BindView(R.id.tv_size)
    TextView tvSize;

    /**
     * Both dialogs stay null until their row is first clicked, and the same instance is shown
     * again on every later click.
     */
    private SureDialog logoutDialog;
    private SureDialog clearCacheDialog;

    /**
     * A dialog answer of false does nothing, so the user stays logged in and on this screen.
     */
    SureDialog.OnSureListener logoutListener=new SureDialog.OnSureListener(){
        @Override
        public void onSure(boolean isSure){
            if(isSure){
                logout();
            }
        }
    };

    SureDialog.OnSureListener clearCacheListener=new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean isSure) {
            if(isSure){
                clearCache();
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_b_setting;
    }

    @Override
    public Presenter createPresenter() {
        // The onCreate cast to SettingPresenter depends on this method returning the
        // SettingPresenter built by buildPresenter.
        return buildPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideLoading();
        // Loading the cache size is started last, after the title is set, so the presenter can
        // fill tvSize.
        setTitle(R.string.setting);
        ((SettingPresenter)presenter).loadCacheSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public SettingPresenter buildPresenter(){
        return new SettingPresenter(this);
    }

    @OnClick({R.id.ll_clear_cache,R.id.ll_change,R.id.btn_logout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_change:
                // Request code 0 is the value onActivityResult checks for; the "type" extra of 1
                // is passed on to RoleSelectActivity unchanged.
                Intent intent=new Intent(context,RoleSelectActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,0);
                break;
            case R.id.btn_logout:
                if(logoutDialog==null){
                    logoutDialog=new SureDialog(context).setContent(R.string.sure_logout,R.string.save_login,R.string.logout,logoutListener);
                }
                logoutDialog.show();
                break;
            case R.id.ll_clear_cache:
                if(clearCacheDialog==null){
                    clearCacheDialog=new SureDialog(context).setContent(R.string.mine_setting_is_clear_cache,R.string.wait_a_moment,R.string.clear_now,clearCacheListener);
                }
                clearCacheDialog.show();
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Settings closes only when RoleSelectActivity finishes with RESULT_OK for request 0; a
        // cancelled result leaves this screen open.
        if(requestCode==0&&resultCode==RESULT_OK){
            finish();
        }
    }

    public void logout(){
        // The stored user info is cleared before CMainActivity starts, and finish then takes this
        // screen off the back stack.
        MyApplication.getInstance().clearUserInfo();
        Intent intent = new Intent(context, CMainActivity.class);
        startActivity(intent);
        finish();
    }

    public void setCacheSize(String cacheSize) {
        // Shows the given text exactly as passed; clearCache later writes "0KB" into the same
        // view.
        tvSize.setText(cacheSize);
    }

    private void clearCache(){
        // The picture cache directory is deleted only if it exists, then ImageLoader2's cache is
        // cleared as well.
        File pictureDir=new File(FileUtils.getPictureCacheDir());
        if(pictureDir.exists()){
            FileUtils.deleteFile(pictureDir,false);
        }
        ImageLoader2.getInstance().clearCache();
        ToastUtil.showToast(context,R.string.cache_clear);
        // The label is set to "0KB" directly, and the presenter is not asked to measure the size
        // again.
        tvSize.setText("0KB");
    }
}
