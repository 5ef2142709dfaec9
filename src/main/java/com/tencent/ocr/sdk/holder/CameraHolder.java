/*
 * Owns one android.hardware.Camera and does every camera operation on a dedicated "camera-preview"
 * HandlerThread. Public methods only post numbered messages, and the handler's switch runs open,
 * close, focus, zoom and preview start/stop in arrival order on that thread. Opening picks a back
 * camera, a preview size and a rotation code, clears the cached frame in FrameHolder, arms focus
 * and reports through callback. The viewInitialized flag is shared by the autofocus callback, the
 * focus-setup exception path and InitTimeoutTask: each calls initFramework only after finding the
 * flag still true and clearing it. The focusing flag is shared with FocusCallback so focus
 * requests are dropped while one is pending.
 */
package com.tencent.ocr.sdk.holder;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.ocr.sdk.common.CameraUtils;
import com.tencent.ocr.sdk.fragment.CameraEventHandler;
import com.tencent.ocr.sdk.utils.FrameHolder;
import com.tencent.ocr.sdk.utils.OcrLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.AppContextHolder;

public class CameraHolder {
    // 处理后摄像头的 Camera 引用
    public Camera camera;
    // 当前 Camera ID
    public int cameraId = 0;
    // 线程机制
    public HandlerThread thread;
    // 线程的执行复杂机制，相对于线程机制有一个循环机制，而且使用绑定线程的 HandlerLooper 机制放入栈中，
    // 多线程访问安全控制可以靠 Looper 绑定的那个 Thread 控制即可。
    public volatile Handler handler;
    // 是否正在对焦
    public boolean focusing = false;
    // 框架初始化回调是否尚未触发
    public volatile boolean viewInitialized = true;
    // 实际选择的相机帧尺寸. 该值在相机打开完成后被赋值, 请勿在相机初始化过程中直接引用该数值.
    public Camera.Size previewSize;
    /**
     * Receives initFramework, onCameraOpened and onCameraError after a cast to CameraEventHandler;
     * every call site checks it for null first, so it may be left unset.
     */
    public CameraCallback callback;
    // 根据相机角度得出的方向值
    public int rotation;

    /**
     * Starts the handler thread at once, so openCamera and triggerAutoFocus find a non-null
     * handler right after construction.
     */
    public CameraHolder() {
        startHandlerThread();
    }

    /**
     * Only posts message 1; doOpenCamera opens the camera later on the handler thread, so camera
     * may still be null when this returns and results arrive through callback.
     */
    public void openCamera() {
        if (handler == null) {
            OcrLog.Holder.INSTANCE.error("CameraHolder", "open camera error ! handler == null");
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Posts message 3; doFocus ignores it while a focus is pending or no camera is open.
     */
    public void triggerAutoFocus() {
        if (handler == null) {
            OcrLog.Holder.INSTANCE.error("CameraHolder", "focus camera error ! handler == null");
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 3;
        handler.sendMessage(message);
    }

    /**
     * Called from doOpenCamera after the preview size is applied. The 2000 ms Timer is armed
     * first, so initFramework is still requested when the device lacks continuous-video focus
     * (nothing else happens then) or autofocus never reports success; the task cancels its own
     * Timer when it runs.
     */
    public final void applyFocusMode(Camera.Parameters parameters) {

        // 对焦初始化超时保护
        final Timer timer = new Timer();
        timer.schedule(new InitTimeoutTask(this, timer), 2000L);

        // 初始化 Camera 中的属性
        try {
            // Only continuous-video focus is configured here; with any other set of modes the
            // method leaves just the timeout armed.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                camera.setParameters(parameters);
                // This single autoFocus after switching to continuous-video mode is what normally
                // triggers initFramework.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        // Clearing focusing lets a later triggerAutoFocus through doFocus.
                        focusing = false;

                        // A failed focus leaves viewInitialized set, leaving initFramework to the
                        // 2000 ms timeout.
                        if (success && viewInitialized) {
                            viewInitialized = false;
                            if (callback != null) {
                                ((CameraEventHandler) callback).initFramework();
                            }
                        }
                        OcrLog.Holder.INSTANCE.info("CameraHolder", "after auto focus: " + success);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from reading modes, setParameters or autoFocus lands here, and
            // initFramework is requested immediately instead of waiting for the timeout.
            OcrLog.Holder.INSTANCE.error("CameraHolder", "This phone not support AutoFocus");

            if (viewInitialized) {
                viewInitialized = false;
                if (callback != null) {
                    ((CameraEventHandler) callback).initFramework();
                }
            }

        }
    }

    /**
     * Message codes handled below: 1 open, 2 close, 3 focus, 4 zoom (arg1 == 1 zooms in, anything
     * else zooms out), 5 start preview, 6 stop preview; other codes are ignored. One Looper
     * handles them in order, so an open and a later close never overlap.
     */
    public final void startHandlerThread() {
        thread = new HandlerThread("camera-preview");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        doOpenCamera();
                        break;
                    case 2:
                        doCloseCamera();
                        break;
                    case 3:
                        doFocus();
                        break;
                    case 4:
                        doZoom(msg);
                        break;
                    case 5:
                        // Preview start and stop are skipped silently when no camera is open.
                        if (camera != null) {
                            camera.startPreview();
                        }
                        break;
                    case 6:
                        if (camera != null) {
                            camera.stopPreview();
                        }
                        break;
                    default:
                        break;
                }
            }

            // 执行转变焦距动作, 放大/缩小
            private void doZoom(final Message msg) {
                // Zoom moves one step per message: current 3 of max 10 becomes 4 with arg1 == 1
                // and 2 with arg1 == 0, never going below 0.
                boolean zoomIn = (msg.arg1 == 1);
                if (null == camera) {
                    return;
                }
                // Parameters are read fresh each time, so the step starts from the zoom the driver
                // currently reports.
                Camera.Parameters cameraParam = camera.getParameters();
                if (cameraParam.isZoomSupported()) {
                    int maxZoom = cameraParam.getMaxZoom();
                    int curZoom = cameraParam.getZoom();
                    if (zoomIn && curZoom < maxZoom) {
                        curZoom++;
                    } else if (curZoom > 0) {
                        curZoom--;
                    }
                    cameraParam.setZoom(curZoom);
                    camera.setParameters(cameraParam);
                } else {
                    OcrLog.Holder.INSTANCE.info("CameraHolder", "this camera do not support");
                }
            }

            // 执行聚焦动作, 在中心位置
            private void doFocus() {
                // Drops the request while an earlier autoFocus is pending; FocusCallback or the
                // applyFocusMode callback clears the flag.
                if (focusing) {
                    return;
                }

                if (null == camera) {
                    return;
                }
                focusing = true;
                final Camera.Parameters cameraParmaters = camera.getParameters();
                final List<String> modes = cameraParmaters.getSupportedFocusModes();
                // Devices with continuous-video focus keep focusing after applyFocusMode, so this
                // one-shot center focus is used only on devices without it.
                if (!modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) { // 不支持连续自动对焦模式.
                    cameraParmaters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                    final Camera.Size previewSize = cameraParmaters.getPreviewSize();
                    List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                    // The focus area is a 1x1 rectangle at half the preview width and height with
                    // weight 1000; a 1280x720 preview gives (640, 360, 641, 361).
                    focusAreas.add(
                            new Camera.Area(
                                    new Rect(
                                            previewSize.width / 2,
                                            previewSize.height / 2,
                                            previewSize.width / 2 + 1,
                                            previewSize.height / 2 + 1),
                                    1000));
                    cameraParmaters.setFocusAreas(focusAreas);
                    camera.setParameters(cameraParmaters);
                    // FocusCallback resets focusing when this pass completes.
                    camera.autoFocus(new FocusCallback(CameraHolder.this));
                }
            }

            private void doCloseCamera() {
                OcrLog.Holder.INSTANCE.info("CameraHolder", "doCloseCamera");
                if (camera != null) {
                    // Autofocus, preview and both preview callbacks are stopped first; failures
                    // here are only logged, and release below is still attempted.
                    try {    // turn off preview and set null
                        camera.cancelAutoFocus();
                        camera.stopPreview();
                        camera.setOneShotPreviewCallback(null);
                        camera.setPreviewCallback(null);
                        OcrLog.Holder.INSTANCE.info("CameraHolder", "stop preview, not previewing");
                    } catch (Exception e) {
                        OcrLog.Holder.INSTANCE.info("CameraHolder", "Error setting camera preview: " + e.toString());
                    }
                    try {
                        // release camera
                        camera.release();
                        camera = null;
                    } catch (Exception e) {
                        OcrLog.Holder.INSTANCE.info("CameraHolder", "Error setting camera preview: " + e.toString());
                    } finally {
                        // finally clears the reference even when release throws, so later messages
                        // see no camera and return early.
                        camera = null;
                    }
                }
            }

            // Runs on the handler thread for message 1. It reports onCameraError when no camera is
            // found or anything throws, and onCameraOpened once setup has run.
            private void doOpenCamera() {
                Context context = AppContextHolder.getInstance().getContext();
                OcrLog.Holder.INSTANCE.info("CameraHolder", "doOpenCamera");
                // Resets focusing so a focus left pending by a previous camera does not block
                // doFocus on the new one.
                focusing = false;
                try {
                    int numberOfCameras = Camera.getNumberOfCameras();
                    if (numberOfCameras < 1) {
                        OcrLog.Holder.INSTANCE.error("CameraHolder", "no camera device found");
                    } else {
                        // 目前只会调用后置
                        if (1 == numberOfCameras) {
                            OcrLog.Holder.INSTANCE.info("CameraHolder", "There is only one revolving camera.");
                            // With a single camera, index 0 is opened whatever its facing, and
                            // rotation keeps its current value.
                            camera = Camera.open(0);
                            cameraId = 0;
                        } else {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            // Opens the first back-facing camera in index order; if none is
                            // back-facing, camera stays null and the check below reports "No
                            // available camera".
                            for (int iIndex = 0; iIndex < numberOfCameras; iIndex++) {
                                Camera.getCameraInfo(iIndex, cameraInfo);
                                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                    camera = Camera.open(iIndex);
                                    cameraId = iIndex;
                                    //检查角度
                                    int rotate = CameraUtils.getCameraRotation(context, cameraId);
                                    // Camera rotation in degrees maps to a code: 90 to 7, 180 to
                                    // 3, 270 to 5, and anything else, including 0, to 1.
                                    if (rotate == 90) {
                                        rotation = 7;
                                    } else if (rotate == 180) {
                                        rotation = 3;
                                    } else if (rotate == 270) {
                                        rotation = 5;
                                    } else {
                                        String errorInfo = "camera rotate not 90degree or 180degree, input: " + rotate;
                                        rotation = 1;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    if (camera == null) {
                        if (null != callback) {
                            ((CameraEventHandler) callback).onCameraError("No available camera", "");
                        }
                        return;
                    }

                    Camera.Parameters cameraParmaters = camera.getParameters();
                    Camera.Size defaultSize1920x1080 = null;
                    Camera.Size defaultSize1280x720 = null;
                    List<Camera.Size> previewSizes = cameraParmaters.getSupportedPreviewSizes();
                    // 1280x720 wins when seen, but the loop stops as soon as 1920x1080 is found:
                    // [1280x720, 1920x1080] gives 1280x720, while [1920x1080, 1280x720] gives
                    // 1920x1080. With neither, previewSize is null, setPreviewSize below throws,
                    // and the catch reports "Open camera failed".
                    for (Camera.Size size : previewSizes) {
                        if (size.width == 1920 && size.height == 1080) {
                            defaultSize1920x1080 = size;
                        } else if (size.width == 1280 && size.height == 720) {
                            defaultSize1280x720 = size;
                        }
                        if (null != defaultSize1920x1080) {
                            break;
                        }
                    }
                    previewSize = (null != defaultSize1280x720) ? defaultSize1280x720 : defaultSize1920x1080;

                    // 重置缓存的帧数据
                    FrameHolder frameHolder = FrameHolder.SingletonHolder.INSTANCE;
                    // Clears any frame cached from an earlier session, under the FrameHolder class
                    // monitor, before preview runs with a possibly different size.
                    synchronized (FrameHolder.class) {
                        frameHolder.frame = null;
                    }

                    cameraParmaters.setPreviewSize(previewSize.width, previewSize.height);
                    // The size is applied here; applyFocusMode then reuses the same Parameters
                    // object, which still carries that size when it sets the focus mode.
                    camera.setParameters(cameraParmaters);

                    //修改对焦模式
                    applyFocusMode(cameraParmaters);

                    // 执行相机设置, 检查相机的参数是否修改成功
                    if (0 != CameraUtils.setupCamera(context, camera, cameraId)) {
                        // setupCamera signals success with 0; any other value reports "Camera
                        // setting failed", and onCameraOpened below is still called.
                        if (null != callback) {
                            ((CameraEventHandler) callback).onCameraError("Camera setting failed", "");
                        }
                    } else {
                        OcrLog.Holder.INSTANCE.info("[ocr-log]", "currentCamera init finish!");
                    }
                    if (callback != null) {
                        ((CameraEventHandler) callback).onCameraOpened();
                    }

                } catch (Exception e) {
                    // Concatenating with "" turns a null exception message into the text "null"
                    // instead of passing null to onCameraError.
                    String errorMessage = "" + e.getMessage();
                    if (null != callback) {
                        ((CameraEventHandler) callback).onCameraError("Open camera failed", errorMessage);
                    }
                }
            }
        };
    }
}
