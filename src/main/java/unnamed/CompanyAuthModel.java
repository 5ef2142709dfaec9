/*
 * Holds two picked image paths for company verification and sends them to the server. Slot 0 is
 * licenseFrontPath and slot 1 is otherLicensePath. pickImage records which slot is being picked
 * and shows a two-option dialog. Later, onPickResult reads the returned image path and stores it
 * in that slot, so pickImage must be called first. submitAuth attaches whichever stored files
 * exist, adds three text fields, posts the form through AuthApi and passes back the company
 * authentication bean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.bean.api.ApiAuthenticationCompanyBean;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class CompanyAuthModel extends BaseModel {
    /**
     * Set by pickImage and read by onPickResult. Any value other than 0 or 1 stores no path, but
     * that value is still passed to the callback.
     */
    private int pickIndex;

    private String licenseFrontPath;
    private String otherLicensePath;

    public CompanyAuthModel(Context context) {
        super(context);
    }

    /**
     * 选择营业执照照片，用于身份领域（企业认证）
     *
     * @param callback
     */
    public void pickImage(final ResultCallback<String> callback, int index) {
        pickIndex = index;
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback gets the option's label text, not its index: which 0 gives
                // take_photo, and any other index gives take_photo_from_album.
                callback.onResult(which == 0 ? context.getString(R.string.take_photo) : context.getString(R.string.take_photo_from_album));
            }
        };
        String[] options = new String[]{context.getString(R.string.take_photo), context.getString(R.string.take_photo_from_album)};
        DialogUtils.showItemsDialog(context, context.getString(R.string.picture), options, listener);
    }

    /**
     * 处理返回的营业执照照片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param callback
     */
    public void onPickResult(int requestCode, int resultCode, Intent data, final ResultCallback<Integer> callback) {
        // The context must be an IdentityCompanyActivity, or this cast throws ClassCastException.
        IdentityCompanyActivity activity = (IdentityCompanyActivity) context;
        String imagePath = null;
        if (Activity.RESULT_OK == resultCode) {
            // Request code 1 reads the camera image path from HappyJobPrefs, and 0 reads the
            // "image_path" extra. Any other code, or a result other than RESULT_OK, changes
            // nothing and does not call the callback.
            if (requestCode == 1) {
                //拍照上传时，照片地址
                imagePath = HappyJobPrefs.getCameraImageFile(context);
                if (imagePath == null) {
                    // A null path only shows the op_error toast; the method then goes on to the
                    // file check.
                    Toast.makeText(context, R.string.op_error, Toast.LENGTH_SHORT).show();
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    imagePath = imagePath.replace("file://", "");
                }

                if (FileUtils.isFileExists(imagePath)) {
                    if (pickIndex == 0) {
                        this.licenseFrontPath = imagePath;
                    } else if (pickIndex == 1) {
                        this.otherLicensePath = imagePath;
                    }
                    // The callback runs only when the file exists, so a missing file leaves the
                    // slot as it was, with no feedback.
                    callback.onResult(pickIndex);
                }
            } else if (requestCode == 0) {
                //从相册选择时，照片地址
                imagePath = data.getStringExtra("image_path");
                if (!TextUtils.isEmpty(imagePath)) {
                    imagePath = imagePath.replace("file://", "");
                }

                if (FileUtils.isFileExists(imagePath)) {
                    if (pickIndex == 0) {
                        this.licenseFrontPath = imagePath;
                    } else if (pickIndex == 1) {
                        this.otherLicensePath = imagePath;
                    }
                    callback.onResult(pickIndex);
                }
            }
        }
    }

    /**
     * 提交认证信息
     *
     * @param companyName
     * @param endTime
     * @param hasSeal
     * @param callback
     */
    public void submitAuth(String companyName, String endTime, int hasSeal, ResultCallback<CompanyBean> callback) {
        RequestParams rp = new RequestParams(context);
        MultipartBody.Builder builder = rp.buildRequestBody();
        //营业执照正面
        if (FileUtils.isFileExists(licenseFrontPath)) {
            File idCardFrontPic = new File(licenseFrontPath.replace("file://", ""));
            RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), idCardFrontPic);
            builder.addFormDataPart("licenseFront", idCardFrontPic.getName(), photoBody);
        }
        //其他证件
        if (FileUtils.isFileExists(otherLicensePath)) {
            File idCardBackPic = new File(otherLicensePath.replace("file://", ""));
            RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), idCardBackPic);
            builder.addFormDataPart("otherLicense", idCardBackPic.getName(), photoBody);
        }
        // hasSeal is sent as decimal text, e.g. 1 becomes "1".
        builder.addFormDataPart("isHumanResource", hasSeal + "");
        builder.addFormDataPart("expiryDate", endTime);
        builder.addFormDataPart("enterpriseName", companyName);
        AuthApi api = new AuthApi(context);
        api.submitAuth(builder.build(), new ApiResultCallback<ApiAuthenticationCompanyBean>(context, true, false) {
            @Override
            public void onSuccess(ApiAuthenticationCompanyBean bean) {
                // The callback runs only when both the response bean and its company
                // authentication are non-null.
                if (bean != null) {
                    if (bean.getCompanyAuthentication() != null) {
                        callback.onResult(bean.getCompanyAuthentication());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void clearOtherLicense() {
        // Sets an empty string, not null, so getImagePath(1) returns "" afterwards.
        this.otherLicensePath = "";
    }

    public String getImagePath(int index) {
        // Any index other than 0 returns otherLicensePath, e.g. 5.
        return index == 0 ? this.licenseFrontPath : this.otherLicensePath;
    }

    public boolean hasLicenseFront() {
        if (!FileUtils.isFileExists(this.licenseFrontPath)) {
            // A false result also shows the toast_input_choose_image4 message.
            ToastUtil.show(context, R.string.toast_input_choose_image4);
            return false;
        } else {
            return true;
        }
    }
}
