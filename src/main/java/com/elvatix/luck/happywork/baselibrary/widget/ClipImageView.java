/*
 * Keeps one Matrix that maps bitmap pixels to view pixels and has every step work on it.
 * setImageBitmap, setClipSize and size changes all go through resetImage, which places the frame,
 * rebuilds the mask path and fits the image to the frame. Drags in onTouchEvent and pinches in the
 * scale listener post changes onto the matrix, and applyMatrix then pulls the image back over the
 * frame. clip() inverts the same matrix to map the frame back into bitmap pixels. Until the view
 * has a size, resetImage does nothing, so the frame stays empty and clip returns null.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Crop view: a clip frame in the middle with the rest dimmed. The image can be dragged and pinched
 * but always covers the frame, and clip() cuts out the part of the image inside the frame.
 */
public class ClipImageView extends ImageView {

    /**
     * Pinch zoom stays between minScale and this many times minScale.
     */
    private static final float MAX_SCALE_FACTOR = 4f;

    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    /** Requested frame size in pixels; 0 means a square of 80% of the shorter side. */
    private int clipWidth;
    private int clipHeight;
    private float minScale;
    private float lastX;
    private float lastY;
    /**
     * Finger count at the previous event; a change re-anchors lastX and lastY, and 0 after the
     * gesture ends makes the next down re-anchor too.
     */
    private int lastPointerCount;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel wide.
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // MSCALE_X is the whole scale here because the matrix only ever gets uniform
                // scales and translations.
                float scale = currentScale();
                // Clamps the step so that scale times factor stays within minScale and 4 times
                // minScale; with minScale 0.5, scale 1.8 and a detector factor of 1.5, the upper
                // bound is 2 / 1.8 ≈ 1.11, so the image stops at scale 2.0.
                factor = Math.max(minScale / scale, Math.min(minScale * MAX_SCALE_FACTOR / scale, factor));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /** Frame size in pixels; a frame larger than the view is scaled down to fit, keeping its shape. */
    public void setClipSize(int width, int height) {
        clipWidth = width;
        clipHeight = height;
        // Recomputes the frame at once, and also discards any pan or zoom.
        resetImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept as its own reference because resetImage, applyMatrix and clip need the bitmap's
        // pixel size.
        bitmap = bm;
        super.setImageBitmap(bm);
        resetImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size re-fits the image from scratch, so pan and zoom are lost.
        resetImage();
    }

    private void updateFrame() {
        int w = getWidth();
        int h = getHeight();
        float fw;
        float fh;
        if (clipWidth > 0 && clipHeight > 0) {
            // fit is capped at 1, so a frame never grows; in a 1080×1920 view a 1200×600 request
            // gives min(0.9, 3.2) = 0.9, so the frame is 1080×540.
            float fit = Math.min(1f, Math.min(w / (float) clipWidth, h / (float) clipHeight));
            fw = clipWidth * fit;
            fh = clipHeight * fit;
        } else {
            // For a 1080×1920 view this is an 864×864 square.
            fw = fh = Math.min(w, h) * 0.8f;
        }
        frame.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        maskPath.reset();
        // With EVEN_ODD, the frame rectangle inside the full-view rectangle becomes a hole, so the
        // mask paint dims only the area outside the frame.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        maskPath.addRect(frame, Path.Direction.CW);
    }

    /** Scales the image to just cover the frame and centres it there. */
    private void resetImage() {
        // Before layout there is no size to place the frame in; onSizeChanged calls again once
        // there is.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateFrame();
        // Without an image, the frame and mask are still laid out and drawn.
        if (bitmap == null) {
            invalidate();
            return;
        }
        // Taking the larger ratio makes the image cover the frame in both directions; an 864×864
        // frame and a 2000×1000 bitmap give max(0.432, 0.864) = 0.864, so the image is shown at
        // 1728×864.
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2f,
                frame.centerY() - bitmap.getHeight() * minScale / 2f);
        applyMatrix();
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the image back so that it covers the frame, then shows it. */
    private void applyMatrix() {
        if (bitmap != null) {
            RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // Because the scale never drops below minScale, the image is at least as large as the
            // frame, so at most one edge per axis can be inside it, and the shift puts that edge
            // back on the frame.
            if (bounds.left > frame.left) {
                dx = frame.left - bounds.left;
            } else if (bounds.right < frame.right) {
                dx = frame.right - bounds.right;
            }
            if (bounds.top > frame.top) {
                dy = frame.top - bounds.top;
            } else if (bounds.bottom < frame.bottom) {
                dy = frame.bottom - bounds.bottom;
            }
            matrix.postTranslate(dx, dy);
        }
        // The image follows this matrix because the constructor set ScaleType.MATRIX.
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // Every event goes to the detector first, so during a pinch the pan below still runs and
        // follows the centre of the fingers.
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Uses the average of all fingers, so two-finger moves pan by the movement of their
        // centre.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        if (pointerCount != lastPointerCount) {
            // A finger came or went: restart from the new centre so the image does not jump.
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the last event; applyMatrix then clamps it to the
                // frame.
                matrix.postTranslate(x - lastX, y - lastY);
                applyMatrix();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The next ACTION_DOWN has one finger and so differs from 0, which re-anchors the
                // drag at the new touch point.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Returning true for every event keeps later events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is empty until resetImage has run with a real size.
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }

    /** The part of the image inside the frame at the image's own resolution, or null without one. */
    public Bitmap clip() {
        if (bitmap == null || bitmap.isRecycled() || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF area = new RectF(frame);
        // Maps the frame back into bitmap pixels; for the 2000×1000 example at scale 0.864, the
        // 864×864 frame covers bitmap x 500 to 1500 and y 0 to 1000.
        inverse.mapRect(area);
        // Rounding can put an edge a pixel outside the bitmap, so each edge is clamped to its
        // bounds.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        // Cuts from the source bitmap, so the result has the image's own pixel density, not the
        // screen's.
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
