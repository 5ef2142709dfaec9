/*
 * Drives identity-card verification for its activity. It sets up the OCR SDK with keys fetched
 * through the model, scans the front or back of a card with the camera, stores the recognised data
 * and saved images in the model, and submits the result. scanIdCard needs initOcr to have
 * succeeded first; when realNameModel.hasOcrResult() is false it toasts and calls initOcr(true) so
 * the user can try again. A successful submission marks the logged-in user as authenticated, posts
 * a user change on EventBus and replaces this screen with the result screen. Each view callback
 * rechecks attachment first.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.api.ApiORCBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;
import org.greenrobot.eventbus.EventBus;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthenticationActivity> implements RealNameAuthView {

    /**
     * Shared state for the scan, activity-result and submit paths, built from the attached
     * activity.
     */
    private RealNameAuthModel realNameModel;

    public RealNameAuthPresenter(RealNameAuthenticationActivity view) {
        super(view);
        realNameModel = new RealNameAuthModel(viewRef.get());
    }

    /**
     * side 0 scans the card front and any other value scans the back; the camera permission is
     * requested first, and nothing happens if it is denied.
     */
    public void scanIdCard(final int side) {
        if (isViewAttached()) {
            if (realNameModel.hasOcrResult()) {
                PermissionUtil.request(viewRef.get(), new PermissionCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        if (data) {
                            // The class argument asks the SDK to hand back its result as an
                            // IdCardOcrResult, which onOcrResult then casts.
                            OcrSDKKit.getInstance().startProcessOcrResultEntity(viewRef.get(), side == 0 ? OcrType.IDCardOCR_FRONT : OcrType.IDCardOCR_BACK, null, IdCardOcrResult.class, new ISdkOcrEntityResultListener() {
                                @Override
                                public void onProcessSucceed(Object ocrResultEntity, String base64ImageData) {
                                    onOcrResult((IdCardOcrResult) ocrResultEntity, base64ImageData);
                                }

                                @Override
                                public void onProcessFailed(String processResultCode, String processResultMessage, String srcImage) {
                                    // Failure only shows a toast; model state from an earlier scan
                                    // is left as it was.
                                    if (isViewAttached()) {
                                        ToastUtil.show(viewRef.get(), R.string.mine_real_authentication_error);
                                    }
                                }

                                public void onOcrResult(IdCardOcrResult result, String imageData) {
                                    // The base64 image is written to the picture cache dir; an
                                    // empty path means nothing was saved, and the whole result is
                                    // dropped, including the recognised card fields.
                                    String imagePath = ImageUtils.saveBase64Image(imageData, FileUtils.getPictureCacheDir());
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        // Only side 0 stores the recognised fields and shows them;
                                        // the back side records just its image path.
                                        if (side == 0) {
                                            realNameModel.setIdCardInfo(result);
                                            realNameModel.setFrontPath(imagePath);
                                            if (isViewAttached()) {
                                                viewRef.get().showIdCardInfo(result);
                                            }
                                        } else {
                                            realNameModel.setBackPath(imagePath);
                                        }
                                        if (isViewAttached()) {
                                            viewRef.get().showIdCardImage(imagePath, side);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }, Manifest.permission.CAMERA);
            } else {
                ToastUtil.show(viewRef.get(), "OCR初始化中，请重试");
                initOcr(true);
            }
        }
    }

    /**
     * Forwards an activity result to the model, which reports the side it belongs to; the view
     * then shows that side's stored image path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isViewAttached()) {
            realNameModel.onActivityResult(requestCode, resultCode, data, new ResultCallback<Integer>() {
                @Override
                public void onResult(Integer side) {
                    if (isViewAttached()) {
                        viewRef.get().showIdCardImage(realNameModel.getImagePath(side), side);
                    }
                }
            });
        }
    }

    /**
     * When checkInput returns false, nothing is sent.
     */
    public void submitAuthentication() {
        if (isViewAttached()) {
            if (realNameModel.checkInput()) {
                realNameModel.submitAuth(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        // Success is applied only if a user is logged in. The updated user is
                        // saved back through setUser, then "user_change" is posted on the default
                        // EventBus before the view check, so subscribers get it even if this
                        // screen has gone.
                        if (UserManager.getInstance().isLogin()) {
                            UserManager.getInstance().getUser().setAuthenticationStatus("1");
                            UserManager.getInstance().setUser(UserManager.getInstance().getUser());
                            EventBus.getDefault().post(new StringWrapper("user_change"));
                            if (!isViewAttached()) {
                                return;
                            }
                            Intent intent = new Intent(viewRef.get(), RealNameAuthenticationResultActivity.class);
                            // If the launching intent carried a url extra, the result screen gets
                            // url set to "me"; otherwise no extra is passed.
                            if(viewRef.get().getIntent().hasExtra("url")) {
                                intent.putExtra("url", "me");
                            }
                            viewRef.get().startActivity(intent);
                            viewRef.get().finish();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        // Error code 2100 also opens the replay dialog; other errors get only the
                        // base handling.
                        if ("2100".equals(error.getCode()) && isViewAttached()) {
                            viewRef.get().showReplayDialog();
                        }
                    }
                });
            }
        }
    }

    /**
     * force is passed straight to the model's recognizeIdCard; scanIdCard passes true when OCR is
     * not ready.
     */
    public void initOcr(boolean force) {
        if (isViewAttached()) {
            realNameModel.recognizeIdCard(force, new ResultCallback<ApiORCBean>() {
                @Override
                public void onResult(ApiORCBean apiORCBean) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Manual detect mode on the card front with a 20 000 ms auto timeout (20 *
                    // 1000); the secret id and key come from the model's response, so scanning
                    // depends on this call having succeeded.
                    OcrModeType ocrModeType = OcrModeType.OCR_DETECT_MANUAL;
                    OcrType ocrType = OcrType.IDCardOCR_FRONT;
                    OcrSDKConfig config = OcrSDKConfig.newBuilder(apiORCBean.getSecretId(), apiORCBean.getSecretKey(), null)
                            .ocrType(ocrType)
                            .setModeType(ocrModeType)
                            .setReflectWarn(true)//反光亮点检测
                            .setAutoTimeout(20 * 1000)
                            .setReshootWarn(true)//翻拍检测
                            .setCopyWarn(true)//复印件检测
                            .setBorderCheckWarn(true)//边框检测
                            .build();
                    OcrSDKKit.getInstance().initWithConfig(viewRef.get(), config);
                }
            });
        }
    }
}
