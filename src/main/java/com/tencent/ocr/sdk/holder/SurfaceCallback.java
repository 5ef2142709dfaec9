/*
 * Surface lifecycle callback for the detect screen that drives the camera through the fragment's
 * CameraHolder. A surface change records the new SurfaceHolder on the fragment and, when a
 * CameraHolder exists, posts an open request; the camera itself opens later on the holder's
 * thread. Destruction unregisters this callback and calls the fragment's initDetection.
 */
package com.tencent.ocr.sdk.holder;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.ocr.sdk.fragment.BaseFragment;
import com.tencent.ocr.sdk.fragment.OcrDetectFragment;
import com.tencent.ocr.sdk.utils.OcrLog;

import unnamed.AppContextHolder;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public static final String tag = "f";

    public BaseFragment fragment;

    public SurfaceHolder surfaceHolder;

    public SurfaceCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        OcrLog.Holder.INSTANCE.info(tag, "surfaceChanged");

        // Returns without touching the fragment when the stored holder has no surface.
        final Surface surface = surfaceHolder.getSurface();
        if (null == surface) {
            return;
        }

        // The cast throws ClassCastException for any other BaseFragment, so this callback must
        // only be given an OcrDetectFragment.
        final OcrDetectFragment ocrFragment = (OcrDetectFragment) fragment;
        ocrFragment.surfaceHolder = holder;

        // Without a CameraHolder only the SurfaceHolder is recorded; both branches below post the
        // same open request.
        if (null != ocrFragment.cameraHolder) {
            Activity activity = ocrFragment.getActivity();
            if (null != activity) {
                CameraHolder cameraHolder = ocrFragment.cameraHolder;
                activity.getApplicationContext();
                cameraHolder.openCamera();
            } else {
                CameraHolder cameraHolder = ocrFragment.cameraHolder;
                AppContextHolder.getInstance().getContext();
                cameraHolder.openCamera();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        OcrLog.Holder.INSTANCE.info(tag, "surfaceDestroyed");
        // After this, later events from this SurfaceHolder no longer reach this instance.
        holder.removeCallback(this);
        fragment.initDetection();
    }
}
