/*
 * Backs the personal data form. On creation the PersonalDataPresenter is asked to fill the form,
 * and its values come back through the PersonalDataView callbacks implemented here. Taps on the
 * bound views are forwarded to presenter methods, and the save button hands over the typed name.
 * Picking an avatar first asks for a runtime permission, then starts either the camera or
 * PickImageActivity for a result. Every activity result is passed to the presenter unchanged.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.image.PickImageActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ImageLoader2;
import unnamed.PermissionCallback;
import unnamed.PermissionUtil;
import unnamed.ImageRotationUtils;
import unnamed.FileUtils;
import unnamed.PersonalDataPresenter;
import unnamed.PersonalDataView;
import unnamed.Presenter;

public class PersonalDataActivity extends BaseActivity implements PersonalDataView {

    /**
     * These view fields are assigned by the view binder when the layout is bound and set to null
     * on unbind, so they must not be used after unbind.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_gender)
    EditText etGender;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.et_wechat_account)
    EditText etWechatAccount;
    @BindView(R.id.et_birth_year)
    EditText etBirthYear;
    @BindView(R.id.et_highest_education)
    EditText etHighestEducation;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Kept apart from createPresenter so callers get the concrete presenter type; each call builds
     * a new presenter tied to this view.
     */
    public PersonalDataPresenter newPresenter() {
        return new PersonalDataPresenter(this);
    }

    /**
     * The presenter's fill request answers asynchronously through showPersonalData and the setter
     * callbacks below, not through a return value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.personal_data));
        // Install an empty VM policy so file URIs can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        ((PersonalDataPresenter)presenter).fillResumeInfo();
    }

    /**
     * Each clickable view id leads to exactly one presenter call, and only the save button passes
     * data: the current text of etName.
     */
    @OnClick({R.id.et_gender, R.id.et_highest_education, R.id.et_birth_year, R.id.ll_header, R.id.btn_save})
    public void onClick(View view) {
        // The ids are matched one at a time, so an id missing from this chain is ignored even if
        // it is listed in the annotation.
        if (view.getId() == R.id.et_birth_year) {
            ((PersonalDataPresenter)presenter).chooseBirthYear();
        } else if(view.getId() == R.id.et_gender) {
            ((PersonalDataPresenter)presenter).chooseGender();
        } else if(view.getId() == R.id.et_highest_education) {
            ((PersonalDataPresenter)presenter).chooseEducation();
        } else if(view.getId() == R.id.ll_header) {
            ((PersonalDataPresenter)presenter).choosePhotoSource();
        } else if(view.getId() == R.id.btn_save) {
            ((PersonalDataPresenter)presenter).saveBaseInfo(etName.getText().toString());
        }
    }

    @Override
    public void setGender(String genderName) {
        etGender.setText(genderName);
    }

    @Override
    public void setHighestEducation(String educationName) {
        etHighestEducation.setText(educationName);
    }

    @Override
    public void setBirthYear(String year) {
        etBirthYear.setText(year);
    }

    @Override
    public void pickAvatar(String type) {
        // type must be non-null because equals is called on it. Any value other than the
        // take-photo string, including an unexpected label, falls through to the gallery branch.
        if(type.equals(getString(R.string.take_photo))) {
            // The callback runs only after the CAMERA permission result arrives, and a false
            // result leaves the screen unchanged.
            PermissionUtil.requestPermission((BaseActivity) this.context, new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if(result) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // With EXTRA_OUTPUT set, the camera writes the full picture to this
                        // temporary URI, so the image is not in the returned Intent's data.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageRotationUtils.createTempImageUri(context));
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        // Request code 1 marks a camera capture and 0 below marks a gallery pick;
                        // both reach onActivityResult and from there the presenter.
                        startActivityForResult(intent, 1);
                    }
                }
            }, Manifest.permission.CAMERA);
        } else {
            // The gallery path needs READ_EXTERNAL_STORAGE instead of CAMERA, and a denial again
            // does nothing.
            PermissionUtil.requestPermission((BaseActivity) this.context, new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if(result) {
                        Intent intent = new Intent(context, PickImageActivity.class);
                        startActivityForResult(intent, 0);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void loadHeader(String filepath) {
        // A path that does not point to an existing file leaves the current header image untouched
        // rather than showing the placeholder.
        if(FileUtils.isFileExists(filepath)) {
            ImageLoader2.getInstance().display(filepath, R.mipmap.ic_default_header, ivHeader);
        }
    }

    @Override
    public void showPersonalData(String avatar, String name, String gender, String birthYear, String education, String cellphone, String weixin) {
        // The default header drawable is the placeholder while the avatar loads or if it cannot be
        // shown.
        ImageLoader2.getInstance().display(avatar, R.mipmap.ic_default_header, ivHeader);
        etName.setText(name);
        etGender.setText(gender);
        etBirthYear.setText(birthYear);
        etHighestEducation.setText(education);
        etMobilePhone.setText(cellphone);
        etWechatAccount.setText(weixin);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first so the base class still sees the result. The presenter then gets the
        // same three values, and data can be null when the user cancels.
        super.onActivityResult(requestCode, resultCode, data);
        ((PersonalDataPresenter)presenter).onActivityResult(requestCode, resultCode, data);
    }
}
