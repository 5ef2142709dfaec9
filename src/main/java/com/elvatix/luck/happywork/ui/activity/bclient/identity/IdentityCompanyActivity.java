/*
 * Runs a two-step business identity form. Step one collects a company name, a validity kind, an
 * expiry date and a yes/no choice; step two collects front and reverse business licence images
 * before submitting. Every bound click goes through onClick, which either opens a lazily built
 * selection dialog or hands the work to the IdentityCompanyPresenter. The dialogs' listeners write
 * the chosen text back into the step-one TextViews, and that text is what gets checked and
 * submitted. Camera or picker results return through onActivityResult to the presenter, and
 * showImage puts an image path into the front or reverse slot.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.identity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.image.PickImageActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.DatePickDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.NormalSelectDialog;

import unnamed.ImageLoader2;
import unnamed.IdentityCompanyPresenter;
import unnamed.ImageRotationUtils;
import unnamed.MessageView;
import unnamed.PermissionCallback;
import unnamed.PermissionUtil;
import unnamed.Presenter;

public class IdentityCompanyActivity extends BaseActivity implements MessageView {
    /**
     * Child index 0 is the first step: btn_next moves forward with showNext, and goToPreviousStep
     * steps back only while the displayed child is above 0.
     */
    @BindView(R.id.vf)
    ViewFlipper vf;

    //step 2
    @BindView(R.id.tv_front)
    TextView tvFront;//营业执照正面
    @BindView(R.id.ll_front)
    LinearLayout llFront;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_reverse)
    TextView tvReverse;//营业执照反面
    @BindView(R.id.ll_reverse)
    LinearLayout llReverse;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    /**
     * Shown only while the reverse slot holds a non-empty path (see showImage); a click on it
     * calls the presenter's resetForm.
     */
    @BindView(R.id.iv_reverse_clear)
    ImageView ivReverseClear;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    //step 1
    @BindView(R.id.et_company_name)
    EditText etCompanyName;//公司名称
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.tv_expiration_time)
    TextView tvExpirationTime;
    /**
     * llTimeOver and vTimeOver are always hidden or shown together by validListener, depending on
     * the chosen validity kind.
     */
    @BindView(R.id.ll_time_over)
    LinearLayout llTimeOver;
    @BindView(R.id.v_time_over)
    View vTimeOver;
    @BindView(R.id.tv_humen)
    TextView tvHumen;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Each dialog is built on its first click in onClick and reused after that, so its listener is
     * attached only once.
     */
    DatePickDialog datePickDialog;
    NormalSelectDialog validDialog;
    NormalSelectDialog humanDialog;

    @Override
    public Presenter createPresenter() {
        // Delegates to buildPresenter, which builds a new IdentityCompanyPresenter bound to this
        // view; every handler below casts presenter back to that type, so the two must stay
        // matched.
        return buildPresenter();
    }

    public IdentityCompanyPresenter buildPresenter() {
        return new IdentityCompanyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_company;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLoading();
        setTitle(R.string.identity_company);
        // The toolbar back action uses backListener, so it behaves exactly like the hardware back
        // key handled in onKeyDown.
        setOnBackListener(backListener);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @OnClick({R.id.ll_front, R.id.iv_front, R.id.ll_reverse, R.id.iv_reverse, R.id.iv_reverse_clear,
            R.id.btn_submit, R.id.tv_valid, R.id.tv_expiration_time, R.id.tv_humen, R.id.btn_next})
    public void onClick(View view) {
        // The front and reverse slots pass 0 and 1 to loadImageUrl, the same values showImage uses
        // to choose ivFront or ivReverse.
        switch (view.getId()) {
            case R.id.ll_front://执照正面
            case R.id.iv_front:
                ((IdentityCompanyPresenter) presenter).loadImageUrl(0);
                break;
            case R.id.ll_reverse://执照反面
            case R.id.iv_reverse:
                ((IdentityCompanyPresenter) presenter).loadImageUrl(1);
                break;
            case R.id.iv_reverse_clear:
                ((IdentityCompanyPresenter) presenter).resetForm();
                break;
            // The validity and yes/no values are sent as 1 or 0 by comparing the shown text with
            // string resources. For example, tvValid showing long_time_valid sends 1, while any
            // other text, empty included, sends 0; tvHumen showing the yes string sends 1.
            case R.id.btn_submit:
                ((IdentityCompanyPresenter) presenter).submitCompany(etCompanyName.getText().toString(),
                        tvExpirationTime.getText().toString(), getString(R.string.long_time_valid).equals(tvValid.getText().toString()) ? 1 : 0,
                        getString(R.string.yes).equals(tvHumen.getText().toString()) ? 1 : 0);
                break;
            case R.id.tv_valid:
                if (validDialog == null) {
                    validDialog = new NormalSelectDialog(context, new String[]{getString(R.string.long_time_valid), getString(R.string.no_long_time_valid)});
                    validDialog.setOnNormalSelectListener(validListener);
                }
                validDialog.show();
                break;
            case R.id.tv_expiration_time:
                if (datePickDialog == null) {
                    datePickDialog = new DatePickDialog(context);
                    datePickDialog.setOnDateChangeListener(dateListener);
                }
                datePickDialog.show();
                break;
            case R.id.tv_humen:
                if (humanDialog == null) {
                    humanDialog = new NormalSelectDialog(context, new String[]{getString(R.string.yes), getString(R.string.no)});
                    humanDialog.setOnNormalSelectListener(humanListener);
                }
                humanDialog.show();
                break;
            // Advances to step two only when the presenter's checkInput accepts the four step-one
            // values as shown text; otherwise the flipper stays on step one.
            case R.id.btn_next:
                if (((IdentityCompanyPresenter) presenter).checkInput(etCompanyName.getText().toString(),
                        tvValid.getText().toString(), tvExpirationTime.getText().toString(), tvHumen.getText().toString())) {
                    vf.showNext();
                }
                break;
        }
    }

    NormalSelectDialog.OnNormalSelectListener validListener = new NormalSelectDialog.OnNormalSelectListener() {
        @Override
        public void onSelected(final String content) {
            // Picking long-time validity hides the expiry row and clears the date, so a later
            // submit sends an empty expiration. Any other choice shows the row again, but the date
            // stays empty until it is picked anew.
            if (getString(R.string.long_time_valid).equals(content)) {
                llTimeOver.setVisibility(View.GONE);
                vTimeOver.setVisibility(View.GONE);
                tvExpirationTime.setText("");
            } else {
                llTimeOver.setVisibility(View.VISIBLE);
                vTimeOver.setVisibility(View.VISIBLE);
            }
            tvValid.setText(content);
        }

    };

    NormalSelectDialog.OnNormalSelectListener humanListener = new NormalSelectDialog.OnNormalSelectListener() {
        @Override
        public void onSelected(final String content) {
            tvHumen.setText(content);
        }
    };

    DatePickDialog.DateChangeListener dateListener = new DatePickDialog.DateChangeListener() {
        @Override
        public void onDateChanged(final String content) {
            tvExpirationTime.setText(content);
        }
    };

    /**
     * The title is compared with the take_photo string. A match asks for CAMERA and starts image
     * capture with request code 1, writing to a temp Uri from ImageRotationUtils. Any other title
     * asks for READ_EXTERNAL_STORAGE and opens PickImageActivity with isCropper false under
     * request code 0. Nothing starts when the permission result is false.
     */
    public void pickImage(String title, final int flag) {
        if (title.equals(getString(R.string.take_photo))) {
            PermissionUtil.requestPermission((BaseActivity) context,
                    new PermissionCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            if (result) {
                                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, ImageRotationUtils.createTempImageUri(context));
                                intentCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                startActivityForResult(intentCamera, 1);
                            }
                        }
                    }, Manifest.permission.CAMERA);
        } else {
            PermissionUtil.requestPermission((BaseActivity) context,
                    new PermissionCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            if (result) {
                                Intent intentCamera = new Intent(context, PickImageActivity.class);
                                intentCamera.putExtra("isCropper", false);
                                startActivityForResult(intentCamera, 0);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Flag 0 always loads into ivFront and switches its caption to the change text. Flag 1 first
     * sets the clear icon and caption from whether the path is empty, then loads the path, even an
     * empty one, into ivReverse. Any other flag changes nothing.
     */
    public void showImage(String path, final int flag) {
        if (flag == 0) {
            ImageLoader2.getInstance().displayImage(path, 12, ivFront);
            tvFront.setText(R.string.identity_click_change_business_license);
        }
        if (flag == 1) {
            if (TextUtils.isEmpty(path)) {
                ivReverseClear.setVisibility(View.GONE);
                tvReverse.setText(R.string.identity_click_upload_business_license_other);
            } else {
                ivReverseClear.setVisibility(View.VISIBLE);
                tvReverse.setText(R.string.identity_click_change_business_license_other);
            }
            ImageLoader2.getInstance().displayImage(path, 12, ivReverse);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes 0 (picker) and 1 (camera) from pickImage reach the presenter here together
        // with the result data.
        super.onActivityResult(requestCode, resultCode, data);
        ((IdentityCompanyPresenter) presenter).handleActivityResult(requestCode, resultCode, data);
    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (!goToPreviousStep()) {
                finish();
            }
        }
    };

    /**
     * Returns true after stepping back from step two. Returns false on the first step, which tells
     * both back handlers to finish the activity.
     */
    public boolean goToPreviousStep() {
        if (vf.getDisplayedChild() > 0) {
            vf.showPrevious();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true, whether the screen steps back or
        // finishes; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!goToPreviousStep()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
