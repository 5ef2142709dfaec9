/*
 * Runs a camera-based card OCR screen. It hosts the preview surface and a card mask, controls a
 * camera worker through numbered handler messages, and sends either a cropped gallery photo or a
 * preview frame, as a Base64 JPEG, to OcrHelper.requestOcr. initYtSDKKitFramework builds the
 * detection pipeline for the current card type and sets frameworkInited. After that, onResume
 * resets the pipeline, onPause pauses its loaded states, and onDestroy unloads them, clears the
 * shared frame buffer and shuts down the camera handler thread. Both upload paths finish with
 * initDetection, which sends the close-camera message.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.activity.BaseActivity;
import com.tencent.ocr.sdk.activity.OcrDetectActivity;
import com.tencent.ocr.sdk.common.CustomConfigUi;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.component.CameraMaskView;
import com.tencent.ocr.sdk.holder.CameraHolder;
import com.tencent.ocr.sdk.holder.Listener;
import com.tencent.ocr.sdk.holder.SurfaceCallback;
import com.tencent.ocr.sdk.net.NetCallbackListener;
import com.tencent.ocr.sdk.utils.BufferCache;
import com.tencent.ocr.sdk.utils.ImageUtil;
import com.tencent.ocr.sdk.utils.OcrLog;
import com.tencent.ocr.sdk.utils.ThreadPoolUtil;
import com.tencent.ocr.sdk.utils.YuvUtil;
import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OcrHelper;

/**
 * OCR支持的详细界面Fragment封装逻辑
 */
public class OcrDetectFragment extends BaseFragment {

    public SurfaceCallback surfaceCallback;
    public CameraMaskView maskView;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public ImageButton takePictureButton;
    public Dialog tipsDialog;
    public Dialog loadingDialog;
    public NetCallbackListener netClient;
    /**
     * Copied from the SDK config in initYtSDKKitFramework and also written into the pipeline
     * config as mode_type.
     */
    public int modeType;
    /**
     * The Base64 JPEG most recently sent for recognition, from either the crop path or
     * uploadYuvImage.
     */
    public String imageBase64;
    /**
     * Where the crop activity writes its result. onActivityResult reads the image back from it for
     * request code 3, and a null here skips recognition.
     */
    public Uri cropUri;
    public File cropFile;
    public int cardFrameColor;
    public int successRemindTextColor;
    public int lightOnResId;
    public int lightOffResId;
    public CameraHolder cameraHolder;
    public DetectHandler detectHandler;
    /**
     * detectSucceeded, detectPaused and recognizing are written from other classes through the
     * static setters below.
     */
    public boolean detectSucceeded = false;
    public boolean detectPaused = false;
    public String cardType = "";
    /**
     * Volatile, so a write on one thread is seen by reads on others without locking.
     */
    public volatile boolean recognizing = false;
    /**
     * Set at the end of initYtSDKKitFramework. It gates the pipeline reset in onResume and the
     * pause in onPause, so neither touches the pipeline before it is built.
     */
    public boolean frameworkInited = false;

    /**
     * Reports a failure to both SDK result listeners, each only if registered, then releases the
     * SDK manager.
     */
    public static void notifyProcessFailed(OcrDetectFragment fragment, String errorCode, String message,
                                           String extra) {
        ISDKKitResultListener resultListener = OcrSdkManager.Holder.INSTANCE.kitResultListener;
        if (resultListener != null) {
            resultListener.onProcessFailed(errorCode, message, extra);
        }
        ISdkOcrEntityResultListener entityResultListener = OcrSdkManager.Holder.INSTANCE.entityResultListener;
        if (entityResultListener != null) {
            entityResultListener.onProcessFailed(errorCode, message, extra);
        }
        OcrSdkManager.Holder.INSTANCE.release();
        OcrSdkManager.Holder.INSTANCE.release();
    }

    /**
     * Assigns the field and returns the same value, so a caller can set it and use it in one
     * expression.
     */
    public static boolean setDetectSucceeded(OcrDetectFragment fragment, boolean value) {
        fragment.detectSucceeded = value;
        return value;
    }

    public static boolean setDetectPaused(OcrDetectFragment fragment, boolean value) {
        fragment.detectPaused = value;
        return value;
    }

    public static boolean setRecognizing(OcrDetectFragment fragment, boolean value) {
        fragment.recognizing = value;
        return value;
    }

    public static void finishActivity(OcrDetectFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Created here rather than in onStart so one callback instance survives repeated
        // start/stop cycles and can be re-attached to the surface.
        surfaceCallback = new SurfaceCallback(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            // The title is the card tip for cardType followed by the "identify" string. A custom
            // title bar text from the config, set below, overrides it.
            String title = new StringBuilder(OcrHelper.getCardTip(activity, this.cardType))
                    .append(activity.getString(R.string.txy_ocr_txt_identify)).toString();
            if (activity.titleView != null && !TextUtils.isEmpty(title)) {
                activity.titleView.setText(title);
            }
            ActionBar actionBar = activity.getActionBar();
            // The title bar is only shown, hidden or recoloured when a custom UI config is
            // present; otherwise the activity's defaults stay.
            CustomConfigUi config = OcrSdkManager.Holder.INSTANCE.customConfigUi;
            if (config != null) {
                if (!config.isShowTitleBar()) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
                String titleBarText = config.getTitleBarText();
                if (activity.titleView != null && !TextUtils.isEmpty(titleBarText)) {
                    activity.titleView.setText(titleBarText);
                }
                RelativeLayout titleBar = activity.titleBar;
                if (titleBar != null) {
                    titleBar.setBackgroundColor(config.getTitleColor());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or crop returns here without logging or cleanup.
        if (resultCode == Activity.RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Request 2 is the photo picker and -1 is Activity.RESULT_OK. A picked image is copied to
        // a crop activity whose output goes to a timestamped JPEG file.
        if (requestCode == 2 && resultCode == -1) {
            if (data == null) {
                OcrLog.Holder.INSTANCE.info("[ocr-log]", "user cancel select photo!");
                Context context = OcrSdkManager.Holder.INSTANCE.getAppContext();
                if (context != null) {
                    Toast.makeText(context, "用户取消选择照片！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Uri fileUri = data.getData();
                File clipFile = null;
                try {
                    String fileName = "txc_ocr_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
                            .format(new Date()) + "_crop.jpg";
                    // Throws if there is no app context or no external files dir. The catch below
                    // then leaves clipFile null, and no crop is started.
                    File dirFile = new File(OcrSdkManager.Holder.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsoluteFile() + File.separator + "capture");
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    // On Android 11 (R) and later the crop output goes to the public Pictures
                    // directory, and its URI is kept in OcrHelper.cropOutputUri. Earlier versions
                    // write under the app's capture directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File publicFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + fileName);
                        OcrHelper.cropOutputUri = Uri.fromFile(publicFile);
                        clipFile = publicFile;
                    } else {
                        clipFile = new File(dirFile.getAbsolutePath() + File.separator + fileName);
                    }
                } catch (Exception ioException) {
                    ioException.printStackTrace();
                }
                // Kept on the fragment because the pre-R branch below builds the output URI from
                // this field, not from the local.
                this.cropFile = clipFile;
                if (clipFile != null) {
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("crop", "true");
                    intent.putExtra("outputX", 400);
                    intent.putExtra("outputY", 400);
                    intent.putExtra("scale ", true);
                    intent.putExtra("return-data", false);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.setDataAndType(fileUri, "image/*");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Uri cropUri = OcrHelper.cropOutputUri;
                        this.cropUri = cropUri;
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                    } else {
                        Uri cropUri = Uri.fromFile(this.cropFile);
                        this.cropUri = cropUri;
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
                    }
                    // Request code 3 brings the cropped image back into this same method.
                    startActivityForResult(intent, 3);
                }
            }
        }
        // This is not an else branch: the crop result is handled independently of the picker
        // result above.
        if (requestCode == 3) {
            if (resultCode != -1) {
                OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "clip error code: " + resultCode);
            } else if (this.cropUri == null) {
                OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "uriTempFile null");
            } else {
                try {
                    showDialog(this.loadingDialog);
                    Bitmap bitmap;
                    // The stream is closed before encoding. A failed open or decode lands in the
                    // outer catch, which dismisses the loading dialog.
                    try (InputStream cropStream = getActivity().getContentResolver().openInputStream(this.cropUri)) {
                        bitmap = BitmapFactory.decodeStream(cropStream);
                    }
                    String base64String = ImageUtil.bitmapToBase64(bitmap);
                    // 图片需小于 3MB 才上传识别
                    if (base64String.getBytes(StandardCharsets.UTF_8).length / 1024 / 1024 < 3) {
                        this.imageBase64 = base64String;
                        OcrHelper.requestOcr(base64String, this.netClient);
                        // Sends the close-camera message once the crop has been submitted, as
                        // uploadYuvImage does.
                        initDetection();
                    } else {
                        OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "图片大小：" +
                                base64String.getBytes(StandardCharsets.UTF_8).length);
                        dismissDialog(this.loadingDialog);
                    }
                } catch (Exception localizedMessage) {
                    dismissDialog(this.loadingDialog);
                    OcrLog.Holder.INSTANCE.info("OcrDetectFragment", localizedMessage.getLocalizedMessage());
                } finally {
                    // Runs after success, rejection or failure alike, off the UI thread.
                    ThreadPoolUtil.Holder.INSTANCE.execute(new CleanupRunnable(this));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder == null) {
            return;
        }
        // The surface callback is only attached while no camera is open, so a restart reattaches
        // it and a live camera is left alone.
        if (cameraHolder.camera == null) {
            if (this.surfaceCallback != null) {
                SurfaceHolder cameraSurfaceHolder = this.surfaceView.getHolder();
                cameraSurfaceHolder.setKeepScreenOn(true);
                SurfaceCallback surfaceCallback = this.surfaceCallback;
                // The callback is given the holder before addCallback, so it has the holder by the
                // time surface events arrive.
                surfaceCallback.surfaceHolder = cameraSurfaceHolder;
                cameraSurfaceHolder.addCallback(surfaceCallback);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            if (cameraHolder.handler == null) {
                OcrLog.Holder.INSTANCE.info("CameraHolder", "start preview camera error ! handler == null");
            } else {
                Message message = cameraHolder.handler.obtainMessage();
                // Message 5 asks the camera worker to start the preview; onPause sends 6 to stop
                // it.
                message.what = 5;
                cameraHolder.handler.sendMessage(message);
            }
        }
        OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "onResume");
        // Only a built and not-paused pipeline is reset: both flags are cleared, the reset
        // runnable is posted to the main looper, and a visible tips dialog is dismissed.
        if (this.frameworkInited && !this.detectPaused) {
            this.detectPaused = false;
            this.recognizing = false;
            com.tencent.youtu.sdkkitframework.framework.k framework = com.tencent.youtu.sdkkitframework.framework.k.a();
            if (framework == null) {
                throw null;
            }
            new Handler(Looper.getMainLooper()).post(new com.tencent.youtu.sdkkitframework.framework.j(framework));
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "YtSDKKitFramework reset");
            Dialog tipsDialog = this.tipsDialog;
            if (tipsDialog != null && tipsDialog.isShowing()) {
                dismissDialog(this.tipsDialog);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            if (cameraHolder.handler == null) {
                OcrLog.Holder.INSTANCE.info("CameraHolder", "stop preview camera error ! handler == null");
            } else {
                Message message = cameraHolder.handler.obtainMessage();
                message.what = 6;
                cameraHolder.handler.sendMessage(message);
            }
        }
        OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "onPause");
        // Each loaded state gets onPause, matching the reset done in onResume.
        if (this.frameworkInited && !this.detectPaused) {
            if (com.tencent.youtu.sdkkitframework.framework.k.a() == null) {
                throw null;
            }
            for (YtFSMBaseState state : com.tencent.youtu.sdkkitframework.framework.b.b().e.values()) {
                state.onPause();
            }
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "YtSDKKitFramework doPause");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Assumes tipsDialog is non-null here; onDestroyView, which nulls it, runs after onStop.
        if (this.tipsDialog.isShowing()) {
            dismissDialog(this.tipsDialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismissDialog posts a lambda holding the dialog reference passed in, so nulling the
        // field on the next line does not stop the dismissal.
        dismissDialog(this.tipsDialog);
        this.tipsDialog = null;
        dismissDialog(this.loadingDialog);
        this.loadingDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(this.tipsDialog);
        this.tipsDialog = null;
        // Removes the activity's DetectListener first, so the activity stops calling back into
        // this fragment during teardown.
        updatePreviewCallback(true);

        synchronized (com.tencent.youtu.sdkkitframework.framework.b.class) {
            if (com.tencent.youtu.sdkkitframework.framework.b.i != null) {
                com.tencent.youtu.sdkkitframework.framework.b.i = null;
            }
        }

        if (com.tencent.youtu.sdkkitframework.framework.k.a() == null) {
            throw null;
        }
        com.tencent.youtu.sdkkitframework.framework.b fsm = com.tencent.youtu.sdkkitframework.framework.b.b();
        if (fsm == null) {
            throw null;
        }
        // 卸载状态机中已加载的全部状态
        try {
            // Under the lock, and only if the started flag is set: clears the flag, calls unload
            // on every loaded state and empties the state map. A second call does nothing.
            fsm.g.lock();
            if (fsm.h) {
                fsm.h = false;
                for (YtFSMBaseState state : fsm.e.values()) {
                    state.unload();
                }
                fsm.e.clear();
            }
        } finally {
            fsm.g.unlock();
        }
        BufferCache bufferCache = BufferCache.Holder.INSTANCE;
        if (bufferCache == null) {
            throw null;
        }
        synchronized (BufferCache.class) {
            // Drops the reused crop buffer so cropPreviewData allocates a fresh one next time.
            bufferCache.buffer = null;
        }
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            if (cameraHolder.handler == null) {
                OcrLog.Holder.INSTANCE.info("CameraHolder", "removeHandlerThread handler == null!");
            } else {
                OcrLog.Holder.INSTANCE.debug("CameraHolder", "clean handler and thread");
                // Clears every camera message code (1 to 6) so no queued command runs after
                // teardown. The handler is then nulled, so later lifecycle calls only log.
                cameraHolder.handler.removeMessages(1);
                cameraHolder.handler.removeMessages(2);
                cameraHolder.handler.removeMessages(3);
                cameraHolder.handler.removeMessages(4);
                cameraHolder.handler.removeMessages(5);
                cameraHolder.handler.removeMessages(6);
                cameraHolder.handler = null;
                HandlerThread thread = cameraHolder.thread;
                if (thread != null && thread.isAlive()) {
                    // quitSafely lets messages already due finish before the looper exits.
                    cameraHolder.thread.quitSafely();
                }
            }
        }
    }

    /**
     * With remove false the activity gets a DetectListener; nothing changes when the host activity is
     * not an OcrDetectActivity.
     */
    public final void updatePreviewCallback(boolean remove) {
        // A detached fragment returns null here, which fails the instanceof test, so nothing
        // changes.
        FragmentActivity activity = getActivity();
        if (activity instanceof OcrDetectActivity) {
            OcrDetectActivity detectActivity = (OcrDetectActivity) activity;
            if (remove) {
                detectActivity.detectHolder = null;
            } else {
                detectActivity.detectHolder = new DetectListener(this);
            }
        }
    }

    /**
     * Despite the name, sends message 2, which the camera worker logs as closing the camera. The
     * upload paths call it so capture stops once an image is sent.
     */
    @Override
    public void initDetection() {
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            if (cameraHolder.handler == null) {
                OcrLog.Holder.INSTANCE.info("CameraHolder", "close camera error ! handler == null");
            } else {
                Message message = cameraHolder.handler.obtainMessage();
                message.what = 2;
                cameraHolder.handler.sendMessage(message);
            }
        } else {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "can not close camera! cameraHolder is null!");
        }
    }

    public final void uploadYuvImage(YuvImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        String sizeInfo = "dataWidth: " + width + " dataHeight:" + height;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compresses the whole frame, not just the mask area, at JPEG quality 95. NO_WRAP keeps
        // the Base64 output on a single line.
        image.compressToJpeg(new Rect(0, 0, width, height), 95, stream);
        byte[] encoded = Base64.encode(stream.toByteArray(), Base64.NO_WRAP);
        String base64String = new String(encoded);
        // showDialog posts to the UI thread, so this method can be called from the camera thread.
        showDialog(this.loadingDialog);
        this.imageBase64 = base64String;
        OcrHelper.requestOcr(base64String, this.netClient);
        initDetection();
    }

    /**
     * 按遮罩区域从旋转后的 YUV420 预览帧中裁剪出 Y 平面和 UV 平面。
     */
    public static byte[] cropPreviewData(OcrDetectFragment fragment, byte[] data, Camera.Size size) {
        // The rotated frame is size.height bytes wide with size.width luma rows, followed by the
        // interleaved chroma rows.
        byte[] rotatedData = YuvUtil.rotateYuv(data, size.width, size.height);
        Rect maskViewRect = fragment.maskView.getPreViewRect();
        // 旋转后每行长度为 size.height，Y 平面共 size.width 行
        int rowStride = size.height;
        int rowCount = size.width;
        int left = maskViewRect.left;
        int top = maskViewRect.top;
        int cropWidth = maskViewRect.width();
        int cropHeight = maskViewRect.height();
        // Odd offsets are rounded down so the crop starts on a 2x2 chroma block. For example, left
        // 101 and top 51 become 100 and 50.
        if (left % 2 == 1) {
            left--;
        }
        if (top % 2 == 1) {
            top--;
        }
        int bottom = top + cropHeight;
        // Full luma plus half-size chroma. For example, a 400x250 mask gives 400*250*3/2 = 150000
        // bytes.
        int cropSize = cropWidth * cropHeight * 3 / 2;
        BufferCache bufferCache = BufferCache.Holder.INSTANCE;
        if (bufferCache == null) {
            throw null;
        }
        byte[] recognizerData;
        synchronized (BufferCache.class) {
            recognizerData = bufferCache.buffer;
        }
        // A cached buffer is reused as it is, so it must hold at least cropSize bytes for the
        // copies below.
        if (recognizerData == null) {
            recognizerData = new byte[cropSize];
        }
        // Copies luma rows top to bottom-1, cropWidth bytes each, packed end to end. With top 50,
        // height 250 and left 100, rows 50 to 299 land at offsets 0, 400, and so on.
        for (int row = top; row < bottom; row++) {
            System.arraycopy(rotatedData, row * rowStride + left, recognizerData, (row - top) * cropWidth, cropWidth);
        }
        // Chroma rows start after rowCount luma rows, at half the vertical position. With top 50
        // and bottom 300, rows rowCount+25 up to rowCount+149 are copied behind the luma block.
        int uvStart = top / 2 + rowCount;
        int uvEnd = rowCount + bottom / 2;
        for (int row = uvStart; row < uvEnd; row++) {
            System.arraycopy(rotatedData, row * rowStride + left, recognizerData,
                    (row - uvStart + cropHeight) * cropWidth, cropWidth);
        }
        BufferCache bufferCache2 = BufferCache.Holder.INSTANCE;
        if (bufferCache2 == null) {
            throw null;
        }
        synchronized (BufferCache.class) {
            // The rotated frame goes back to the pool for reuse. The caller receives the cached or
            // newly allocated crop buffer.
            bufferCache2.pool.recycle(rotatedData);
            return recognizerData;
        }
    }

    public static void changeFlashMode(OcrDetectFragment fragment, ImageButton button, boolean flashOn) {
        CameraHolder cameraHolder = fragment.cameraHolder;
        if (cameraHolder == null) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "changFlashMode cameraHolder is null!");
        } else {
            Camera camera = cameraHolder.camera;
            // With no open camera nothing changes, including the button icon.
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (!flashOn) {
                    parameters.setFlashMode("off");
                    camera.setParameters(parameters);
                    button.setBackgroundResource(fragment.lightOffResId);
                } else {
                    // "torch" keeps the flash lit continuously during preview; "off" above turns
                    // it off.
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                    button.setBackgroundResource(fragment.lightOnResId);
                }
            }
        }
    }

    public static void initYtSDKKitFramework(OcrDetectFragment fragment) {
        if (fragment.cameraHolder == null) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "initYtSDKKitFramework cameraHolder is null!");
            return;
        }
        com.tencent.youtu.sdkkitframework.framework.k.d dVar = new com.tencent.youtu.sdkkitframework.framework.k.d();
        Camera camera = fragment.cameraHolder.camera;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The application context is used when the fragment is attached; otherwise it falls
            // back to the SDK's stored context.
            dVar.a = activity.getApplicationContext();
        } else {
            dVar.a = OcrSdkManager.Holder.INSTANCE.getAppContext();
        }

        int workModeCode = OcrSdkManager.Holder.INSTANCE.workMode.code;
        com.tencent.youtu.sdkkitframework.framework.k.c lookupMode;
        // An SDK work mode code missing from the lookup table maps to YT_FW_UNKNOWN.
        if (com.tencent.youtu.sdkkitframework.framework.k.c.h.get(workModeCode) == null) {
            lookupMode = com.tencent.youtu.sdkkitframework.framework.k.c.YT_FW_UNKNOWN;
        } else {
            lookupMode = com.tencent.youtu.sdkkitframework.framework.k.c.h.get(workModeCode);
        }
        OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
        OcrModeType ocrModeType = manager.modeType;
        com.tencent.youtu.sdkkitframework.framework.k.c type = com.tencent.youtu.sdkkitframework.framework.k.c.YT_FW_UNKNOWN;
        int ordinal = ocrModeType.ordinal();
        // OCR mode ordinal 1 selects the OCR pipeline type; every other ordinal stays unknown.
        if (ordinal != 0) {
            if (ordinal == 1) {
                type = com.tencent.youtu.sdkkitframework.framework.k.c.YT_FW_OCR_TYPE;
            }
        } else {
            type = com.tencent.youtu.sdkkitframework.framework.k.c.YT_FW_UNKNOWN;
        }
        JSONObject config = com.tencent.youtu.sdkkitframework.framework.d.a(type, manager.frameworkConfig);
        try {
            // Each card type gets its own target-area ratio bounds: vin 0.28 to 1.72, car_card
            // 0.35 to 1.65, and any other cardType is treated as an ID card with 0.65 to 1.1.
            if (fragment.cardType.equals("vin")) {
                config.put("ocrtype", "vin");
                config.put("target_area_lower_ratio", 0.28d);
                config.put("target_area_upper_ratio", 1.72d);
            } else if (fragment.cardType.equals("car_card")) {
                config.put("ocrtype", "carcard");
                config.put("target_area_lower_ratio", 0.35d);
                config.put("target_area_upper_ratio", 1.65d);
            } else {
                config.put("ocrtype", "idcard");
                config.put("target_area_lower_ratio", 0.65d);
                config.put("target_area_upper_ratio", 1.1d);
            }
            config.put("auto_timeout_ms",
                    OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getAutoTimeoutMs());
            fragment.modeType = OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getModeType();
            config.put("mode_type", fragment.modeType);
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "youTuConfig type: " + config.getString("ocrtype"));
        } catch (JSONException e) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "changeYouTuOcrType fail e: " + e.getMessage());
        }
        com.tencent.youtu.sdkkitframework.framework.k framework = com.tencent.youtu.sdkkitframework.framework.k.a();
        ArrayList<String> startState;
        // Work modes at ordinals 1 to 5 each choose a state-name list. Any other mode gives null,
        // and no pipeline is loaded.
        switch (lookupMode.ordinal()) {
            case 1:
                startState = new com.tencent.youtu.sdkkitframework.framework.e();
                break;
            case 2:
                startState = new com.tencent.youtu.sdkkitframework.framework.f();
                break;
            case 3:
                startState = new com.tencent.youtu.sdkkitframework.framework.g();
                break;
            case 4:
                startState = new com.tencent.youtu.sdkkitframework.framework.h();
                break;
            case 5:
                startState = new com.tencent.youtu.sdkkitframework.framework.i();
                break;
            default:
                startState = null;
                break;
        }
        FrameworkEventListener eventListener = new FrameworkEventListener(fragment);
        if (framework == null) {
            throw null;
        }
        if (startState == null || startState.isEmpty()) {
            com.tencent.youtu.sdkkitframework.common.b.a("k", "Pipeline state name cannot be empty");
        } else {
            // The event listener and context are set before any state is loaded.
            com.tencent.youtu.sdkkitframework.framework.b.b().d = eventListener;
            com.tencent.youtu.sdkkitframework.framework.b.b().f = dVar;
            for (String name : startState) {
                YtFSMBaseState state = null;
                try {
                    // Each state class is created with its public no-arg constructor, then
                    // configured with its own name and the shared config.
                    state = (YtFSMBaseState) Class.forName(name).getConstructor().newInstance();
                    state.loadStateWith(name, config);
                } catch (Throwable e2) {
                    com.tencent.youtu.sdkkitframework.common.b.a("k", "Parse state " + name + "failed:" + e2.getMessage());
                }
                com.tencent.youtu.sdkkitframework.framework.b.b().e.put(state.getStateName(), state);
            }
            com.tencent.youtu.sdkkitframework.framework.b fsm = com.tencent.youtu.sdkkitframework.framework.b.b();
            String firstState = startState.get(0);
            if (fsm == null) {
                throw null;
            }
            String workModeInfo = "FSM use work mode " + lookupMode;
            try {
                fsm.g.lock();
                // The first listed state is entered only on the first start; while the started
                // flag is set, a later call only adds states to the map.
                if (!fsm.h) {
                    fsm.a = firstState;
                    fsm.h = true;
                    if (fsm.e.containsKey(firstState)) {
                        String currentStateInfo = "start set current state:" + firstState;
                        (fsm.b_3 = fsm.e.get(fsm.a)).enter();
                    } else {
                        com.tencent.youtu.sdkkitframework.common.b.a("b",
                                "Start " + firstState + " failed which is not found");
                    }
                }
            } finally {
                fsm.g.unlock();
            }
        }
        // Set even when no pipeline was started, so onResume and onPause will still act.
        fragment.frameworkInited = true;
    }

    /**
     * Does nothing when the fragment is detached. A null dialog is ignored on the UI thread.
     */
    public final void showDialog(Dialog dialog) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (dialog != null) {
                    dialog.show();
                }
            });
        }
    }

    public final void dismissDialog(Dialog dialog) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The isShowing check makes repeated dismiss requests harmless.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * The activity's handle on this fragment (OcrDetectActivity.detectHolder), used for touch focus
     * and pinch zoom.
     */
    public static class DetectListener implements Listener {
        /**
         * Strong reference back to the fragment; onDestroy drops the activity's reference through
         * updatePreviewCallback(true).
         */
        public final OcrDetectFragment fragment;

        public DetectListener(OcrDetectFragment fragment) {
            this.fragment = fragment;
        }
    }

}
