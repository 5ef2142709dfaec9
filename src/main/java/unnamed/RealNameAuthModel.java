/*
 * Holds the state of the real-name ID-card screen: the photo paths of the card's front and back,
 * the OCR key answer fetched from the server, and the card fields recognized by the OCR SDK.
 * Photos arrive through onActivityResult, which files each one under the current side.
 * recognizeIdCard fetches and caches the OCR key answer, and setIdCardInfo stores the recognized
 * fields. submitAuth reads those fields, which checkInput requires, so checkInput comes first.
 * submitAuth then uploads both images with name, ID number and nation as one multipart request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import com.elvatix.luck.happywork.bean.api.ApiORCBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class RealNameAuthModel extends BaseModel {
    private String frontPath;
    private String backPath;
    private ApiORCBean ocrResult;
    private IdCardOcrResult idCardInfo;
    /**
     * Side the next photo is filed under: 0 stores it as the front, 1 as the back; any other value
     * stores nothing but is still reported to the callback.
     */
    private int side;

    public RealNameAuthModel(Context context) {
        super(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ResultCallback<Integer> callback) {
        // The context must be a RealNameAuthenticationActivity, or this cast throws
        // ClassCastException.
        RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) context;
        if (Activity.RESULT_OK == resultCode) {
            String photoPath = "";
            // Request code 1 takes the camera file path kept in prefs; code 0 takes the path from
            // the "image_path" extra; other codes leave the path empty.
            if (requestCode == 1) {
                photoPath = HappyJobPrefs.getCameraImageFile(context);
                if (photoPath == null) {
                    Toast.makeText(context, R.string.op_error, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 0) {
                photoPath = data.getStringExtra("image_path");
            }
            if (!TextUtils.isEmpty(photoPath)) {
                photoPath = photoPath.replace("file://", "");
            }
            // Only an existing file updates a side and calls the callback with the side index.
            if (FileUtils.isFileExists(photoPath)) {
                if (side == 0) {
                    frontPath = photoPath;
                } else if (side == 1) {
                    backPath = photoPath;
                }
                callback.onResult(side);
            }

        }

    }

    public void setFrontPath(String path) {
        this.frontPath = path;
    }

    public void setBackPath(String path) {
        this.backPath = path;
    }

    /**
     * Position 0 returns the front path; any other position returns the back path.
     */
    public String getImagePath(int position) {
        return position == 0 ? frontPath : backPath;
    }


    /**
     * The first non-null answer is cached, so later calls reply at once without a request.
     */
    public void recognizeIdCard(boolean showProgress, ResultCallback<ApiORCBean> callback) {
        if (ocrResult != null) {
            callback.onResult(ocrResult);
            return;
        }
        RequestParams params = new RequestParams(context);
        new ResumeModel(context).getOcrKey(params.getParams(), new ApiResultCallback<ApiORCBean>(context, showProgress) {
            @Override
            public void onSuccess(ApiORCBean data) {
                if (data != null) {
                    ocrResult = data;
                    callback.onResult(data);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //提交认证信息
    public void submitAuth(ResultCallback<Boolean> callback) {
        MultipartBody.Builder builder = new RequestParams(context).buildRequestBody();
        if (FileUtils.isFileExists(frontPath)) {
            File file = new File(frontPath.replace("file://", ""));
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            builder.addFormDataPart("idCardFront", file.getName(), part);
        }
        if (FileUtils.isFileExists(backPath)) {
            File file = new File(backPath.replace("file://", ""));
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            builder.addFormDataPart("idCardBack", file.getName(), part);
        }
        // These fields come from idCardInfo, so it must have been set through setIdCardInfo;
        // checkInput verifies that.
        builder.addFormDataPart("realName", idCardInfo.getName());
        builder.addFormDataPart("idCardNumber", idCardInfo.getIdNum());
        builder.addFormDataPart("nation", idCardInfo.getNation());
        new ResumeModel(context).saveRealApprove(builder.build(), new ApiResultCallback<ApiApproveBean>(context, true, false) {

            @Override
            public void onSuccess(ApiApproveBean data) {
                callback.onResult(true);
            }

            // On failure the base class shows the error first, then the caller's onError is told;
            // success reports true.
            @Override
            public void showError(ApiApproveBean data, ApiError error) {
                super.showError(data, error);
                //认证失败
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void setIdCardInfo(IdCardOcrResult idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public boolean hasOcrResult() {
        return ocrResult != null;
    }


    /**
     * Checks in order: recognized info and front photo, then back photo; the first missing item
     * shows its own toast and returns false.
     */
    public boolean checkInput() {
        if (idCardInfo == null || !FileUtils.isFileExists(frontPath)) {
            ToastUtil.show(context, R.string.toast_input_real_name);
            return false;
        }
        if (!FileUtils.isFileExists(backPath)) {
            ToastUtil.show(context, R.string.toast_input_receive);
            return false;
        }
        return true;
    }

}
