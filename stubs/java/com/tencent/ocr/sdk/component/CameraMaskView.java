// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.component.CameraMaskView (not served by any
// registry): darkens the camera preview outside a card-shaped frame, draws the frame and a tip line, and
// maps the frame onto the rotated preview image.
package com.tencent.ocr.sdk.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

public class CameraMaskView extends View {
    /** Width : height of the frame per layout: card (ID, bank...), licence plate, VIN strip. */
    private static final float CARD_RATIO = 85.6f / 54f;
    private static final float PLATE_RATIO = 440f / 140f;
    private static final float VIN_RATIO = 6f;
    /** Share of the view width the frame takes. */
    private static final float FRAME_WIDTH_SHARE = 0.85f;
    /** Extra margin of the crop around the frame, as a share of the frame size. */
    private static final float CROP_MARGIN = 0.08f;

    public int frameColor = 0xFF0066FF;
    public Paint framePaint;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float frameRatio = CARD_RATIO;
    private int maskViewType;
    private String maskTips = "";
    private Camera.Size cameraSize;
    private int titleSize;

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(frameColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setColor(Color.WHITE);
        maskPaint.setColor(0x99000000);
        tipsPaint.setColor(Color.WHITE);
        tipsPaint.setTextAlign(Paint.Align.CENTER);
        tipsPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setStrokeWidth(density);
        hintPaint.setColor(0x80FFFFFF);
    }

    /** 1 = ID card portrait side, 2 = ID card emblem side, 0 = any other card. */
    public void setMaskViewType(int type) {
        maskViewType = type;
        frameRatio = CARD_RATIO;
        invalidate();
    }

    /** 2 = licence plate strip, 3 = VIN strip; anything else the card frame. */
    public void updateMaskLayout(Activity activity, int layoutType) {
        frameRatio = layoutType == 2 ? PLATE_RATIO : layoutType == 3 ? VIN_RATIO : CARD_RATIO;
        invalidate();
    }

    public void setMaskTips(String tips) {
        maskTips = tips == null ? "" : tips;
        invalidate();
    }

    public void setMaskTipsColor(int color) {
        tipsPaint.setColor(color);
        invalidate();
    }

    public void setLinePaintColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setCurrentCamera(Camera.Size size) {
        cameraSize = size;
    }

    /** Height of the title bar above the view; the frame is centred on the whole screen. */
    public void setTitleSize(int size) {
        titleSize = size;
        invalidate();
    }

    /** The frame in view coordinates, for a view of width x height. */
    private RectF frameIn(float width, float height, float titleOffset) {
        float frameWidth = width * FRAME_WIDTH_SHARE;
        float frameHeight = frameWidth / frameRatio;
        if (frameHeight > height * FRAME_WIDTH_SHARE) {
            frameHeight = height * FRAME_WIDTH_SHARE;
            frameWidth = frameHeight * frameRatio;
        }
        float centerX = width / 2f;
        float centerY = Math.max(frameHeight / 2f, (height - titleOffset) / 2f);
        return new RectF(centerX - frameWidth / 2f, centerY - frameHeight / 2f,
                centerX + frameWidth / 2f, centerY + frameHeight / 2f);
    }

    /**
     * The area to crop from the preview frame after it is turned upright (width = camera height,
     * height = camera width): the frame plus a margin, with even edges. Empty before a camera is set.
     */
    public Rect getPreViewRect() {
        if (cameraSize == null) {
            return new Rect();
        }
        int previewWidth = cameraSize.height;
        int previewHeight = cameraSize.width;
        RectF frame;
        if (getWidth() > 0 && getHeight() > 0) {
            RectF viewFrame = frameIn(getWidth(), getHeight(), titleSize);
            float scaleX = previewWidth / (float) getWidth();
            float scaleY = previewHeight / (float) getHeight();
            frame = new RectF(viewFrame.left * scaleX, viewFrame.top * scaleY,
                    viewFrame.right * scaleX, viewFrame.bottom * scaleY);
        } else {
            frame = frameIn(previewWidth, previewHeight, 0);
        }
        float marginX = frame.width() * CROP_MARGIN;
        float marginY = frame.height() * CROP_MARGIN;
        int left = even(Math.max(0f, frame.left - marginX));
        int top = even(Math.max(0f, frame.top - marginY));
        int right = even(Math.min(previewWidth, frame.right + marginX));
        int bottom = even(Math.min(previewHeight, frame.bottom + marginY));
        return new Rect(left, top, right, bottom);
    }

    /** The frame inside the crop of getPreViewRect, in crop coordinates. */
    public Rect getDetectRect() {
        Rect crop = getPreViewRect();
        int marginX = Math.round(crop.width() * CROP_MARGIN / (1 + 2 * CROP_MARGIN));
        int marginY = Math.round(crop.height() * CROP_MARGIN / (1 + 2 * CROP_MARGIN));
        return new Rect(marginX, marginY, crop.width() - marginX, crop.height() - marginY);
    }

    private static int even(float value) {
        return ((int) value) & ~1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        RectF frame = frameIn(width, height, titleSize);
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        framePaint.setColor(frameColor);
        canvas.drawRect(frame, framePaint);
        float corner = frame.height() / 6f;
        canvas.drawLine(frame.left, frame.top, frame.left + corner, frame.top, linePaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + corner, linePaint);
        canvas.drawLine(frame.right, frame.top, frame.right - corner, frame.top, linePaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + corner, linePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + corner, frame.bottom, linePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - corner, linePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - corner, frame.bottom, linePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - corner, linePaint);
        if (maskViewType == 1) {
            // Where the portrait sits on the ID card's front.
            float w = frame.width() * 0.28f;
            float h = frame.height() * 0.55f;
            float left = frame.right - frame.width() * 0.06f - w;
            float top = frame.top + frame.height() * 0.18f;
            canvas.drawRect(left, top, left + w, top + h, hintPaint);
        } else if (maskViewType == 2) {
            // Where the national emblem sits on the ID card's back.
            float radius = frame.height() * 0.14f;
            canvas.drawCircle(frame.left + frame.width() * 0.12f, frame.top + frame.height() * 0.22f, radius, hintPaint);
        }
        canvas.drawText(maskTips, width / 2f, frame.bottom + tipsPaint.getTextSize() * 2f, tipsPaint);
    }
}
