/*
 * Drives the real-name check screen: the user taps the front or back image area to scan an ID
 * card, sees the scanned images and the recognised name and number, then submits. The activity
 * only forwards taps and activity results to a RealNameAuthPresenter. It draws whatever the
 * presenter hands back through showIdCardImage, showIdCardInfo and showReplayDialog. The OCR kit
 * is set up in onCreate and released in onDestroy.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.AuthenticationReplayDialog;

import unnamed.ImageLoader2;
import unnamed.Presenter;
import unnamed.RealNameAuthPresenter;
import unnamed.RealNameAuthenticationMvpView;

/**
 * Every cast of presenter in this class relies on createPresenter returning the
 * RealNameAuthPresenter built by buildPresenter.
 */
public class RealNameAuthenticationActivity extends BaseActivity implements RealNameAuthenticationMvpView {
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.rl_image_positive)
    RelativeLayout rlImagePositive;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.rl_image_reverse)
    RelativeLayout rlImageReverse;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_positive_top)
    ImageView ivPositiveTop;
    @BindView(R.id.iv_reverse_top)
    ImageView ivReverseTop;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;

    /**
     * Created on first use and reused for later shows.
     */
    AuthenticationReplayDialog replayDialog;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public RealNameAuthPresenter buildPresenter(){
        return new RealNameAuthPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_real_name_authentication);

        // Replace the VM policy with an empty one so file URIs are not reported
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        ((RealNameAuthPresenter) presenter).initOcr(false);
    }


    /**
     * Side 0 stands for the positive image area and side 1 for the reverse one. showIdCardImage
     * uses the same codes to pick the image view.
     */
    @OnClick({R.id.rl_image_positive, R.id.rl_image_reverse, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_image_positive:
                ((RealNameAuthPresenter) presenter).scanIdCard(0);
                break;
            case R.id.rl_image_reverse:
                ((RealNameAuthPresenter) presenter).scanIdCard(1);
                break;
            case R.id.btn_submit:
                ((RealNameAuthPresenter) presenter).submitAuthentication();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    /**
     * Loads the image at path into the view for the given side and reveals the overlay image above
     * it. A side other than 0 or 1 changes nothing.
     */
    public void showIdCardImage(String path, int side) {
        if (side == 0) {
            ImageLoader2.getInstance().loadImage(path, 9, ivPositive);
            ivPositiveTop.setVisibility(View.VISIBLE);
        } else if (side == 1) {
            ImageLoader2.getInstance().loadImage(path, 9, ivReverse);
            ivReverseTop.setVisibility(View.VISIBLE);
        }
    }

    public void showReplayDialog() {
        if (replayDialog == null) {
            replayDialog = new AuthenticationReplayDialog(this);
        }
        replayDialog.show();
    }

    /**
     * A null result hides the name and number block, so a failed recognition removes earlier
     * details from view.
     */
    public void showIdCardInfo(IdCardOcrResult result) {
        if (result != null) {
            llInformation.setVisibility(View.VISIBLE);
            tvName.setText(result.getName());
            tvId.setText(result.getIdNum());
        } else {
            llInformation.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards every result to the presenter after the framework's own handling, so the presenter
     * receives the results of the screens it started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((RealNameAuthPresenter) presenter).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window does not outlive the activity.
     * The OCR kit singleton is released here to pair with initOcr in onCreate.
     */
    @Override
    public void onDestroy() {
        if (replayDialog != null) {
            replayDialog.dismiss();
        }
        OcrSDKKit.getInstance().release();

        super.onDestroy();
    }


}
