// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.fragment.NetRequestTask (not served by any
// registry): when the detector asks for recognition but kept no best frame, uploads the newest frame.
package com.tencent.ocr.sdk.fragment;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.tencent.ocr.sdk.utils.FrameHolder;
import com.tencent.ocr.sdk.utils.OcrLog;

public class NetRequestTask implements Runnable {
    private final OcrDetectFragment fragment;

    public NetRequestTask(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        byte[] frame;
        synchronized (FrameHolder.class) {
            frame = FrameHolder.SingletonHolder.INSTANCE.frame;
        }
        if (frame == null || fragment.maskView == null || !fragment.isAdded()) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "no frame to recognize");
            return;
        }
        Rect rect = fragment.maskView.getPreViewRect();
        if (rect.width() * rect.height() * 3 / 2 > frame.length) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "frame does not match the crop area");
            return;
        }
        fragment.uploadYuvImage(new YuvImage(frame, ImageFormat.NV21, rect.width(), rect.height(), null));
    }
}
