package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar of a points task: a rounded grey track with a blue part for the share done.
 */
public class IntegralTaskPercentView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Share done, 0 to 1. */
    private float percent;

    public IntegralTaskPercentView(Context context) {
        this(context, null);
    }

    public IntegralTaskPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralTaskPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFE8EEFB);
        progressPaint.setColor(0xFF3179E1);
    }

    /** Values outside 0 to 1 are kept at the nearest end. */
    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (percent > 0) {
            // The filled part is never narrower than its own rounded ends.
            rect.right = Math.max(getHeight(), getWidth() * percent);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
