// Stand-in for the YouTu SDKKit framework's automatic OCR state (not served by any registry; own code, a
// simple image check instead of YouTu's card model): judges each cropped frame by brightness, contrast and
// sharpness inside the card area; after enough good frames in a row it keeps the sharpest as "best_frame" and
// asks for recognition. After auto_timeout_ms it moves on to manual capture (or fails without one).
package com.tencent.youtu.sdkkitframework.ocr;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.SystemClock;

import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState;
import com.tencent.youtu.sdkkitframework.framework.k;

import java.util.HashMap;

public class OcrAutoDetectState extends YtFSMBaseState {
    private static final long FOCUS_INTERVAL_MS = 1500L;
    private static final int SAMPLE_STEP = 4;

    private long startTime;
    private long lastFocusTime;
    private int goodFrames;
    private double bestSharpness;
    private byte[] bestFrame;
    private boolean finished;
    private String lastTips;

    @Override
    public void enter() {
        startTime = 0;
        lastFocusTime = 0;
        goodFrames = 0;
        bestSharpness = 0;
        bestFrame = null;
        finished = false;
        lastTips = null;
        stateData.remove("best_frame");
        send("timeout_count_begin", null);
    }

    @Override
    public void onPause() {
        // The timeout counts again from the next frame after a pause.
        startTime = 0;
        goodFrames = 0;
    }

    @Override
    public void update(byte[] data, int width, int height, int format) {
        if (finished || data == null || width <= 0 || height <= 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (startTime == 0) {
            startTime = now;
        }
        if (now - startTime > config.optLong("auto_timeout_ms", 20000L)) {
            onTimeout();
            return;
        }
        Rect area = k.a().b;
        if (area == null || area.isEmpty() || area.right > width || area.bottom > height) {
            area = new Rect(0, 0, width, height);
        }
        long sum = 0;
        long sumSquares = 0;
        long gradient = 0;
        int count = 0;
        for (int y = area.top; y < area.bottom - SAMPLE_STEP; y += SAMPLE_STEP) {
            for (int x = area.left; x < area.right - SAMPLE_STEP; x += SAMPLE_STEP) {
                int value = data[y * width + x] & 0xFF;
                sum += value;
                sumSquares += value * value;
                gradient += Math.abs(value - (data[y * width + x + SAMPLE_STEP] & 0xFF))
                        + Math.abs(value - (data[(y + SAMPLE_STEP) * width + x] & 0xFF));
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        double mean = sum / (double) count;
        double contrast = Math.sqrt(Math.max(0, sumSquares / (double) count - mean * mean));
        double sharpness = gradient / (2.0 * count);
        if (contrast < config.optDouble("min_contrast", 20)) {
            goodFrames = 0;
            send("card_not_found", "ocr_no_card");
        } else if (mean < config.optDouble("min_brightness", 40)) {
            goodFrames = 0;
            send("not_pass", "ocr_too_dark");
        } else if (sharpness < config.optDouble("min_sharpness", 3.0)) {
            goodFrames = 0;
            if (now - lastFocusTime > FOCUS_INTERVAL_MS) {
                lastFocusTime = now;
                send("need_focus", "ocr_blur");
            }
        } else {
            goodFrames++;
            if (bestFrame == null || sharpness > bestSharpness) {
                bestSharpness = sharpness;
                bestFrame = data.clone();
            }
            if (goodFrames >= config.optInt("pass_frames", 3)) {
                finished = true;
                stateData.put("best_frame", new YuvImage(bestFrame, ImageFormat.NV21, width, height, null));
                send("pass", "ocr_auto_succeed");
                send("network_request", null);
            } else {
                send("pass", "ocr_keep_steady");
            }
        }
    }

    private void onTimeout() {
        finished = true;
        String manualState = com.tencent.youtu.sdkkitframework.framework.c.a(
                com.tencent.youtu.sdkkitframework.framework.c.b.OCR_MANUAL_DETECT_STATE);
        if (com.tencent.youtu.sdkkitframework.framework.b.b().a(manualState) != null) {
            moveToState(manualState);
            send("ocr_start_manual_mode", "ocr_switch_to_manual");
        } else {
            HashMap<String, Object> event = new HashMap<>();
            event.put("process_action", "failed");
            event.put("error_code", -1);
            event.put("message", "no card recognized before the timeout");
            sendFSMEvent(event);
        }
    }

    /** Sends an action with an optional tip; a repeated tip with the same action is not sent again. */
    private void send(String action, String tips) {
        String key = action + "/" + tips;
        if (tips != null && key.equals(lastTips) && !"need_focus".equals(action)) {
            return;
        }
        lastTips = key;
        HashMap<String, Object> event = new HashMap<>();
        event.put("ui_action", action);
        if (tips != null) {
            event.put("ui_tips", tips);
        }
        sendFSMEvent(event);
    }
}
