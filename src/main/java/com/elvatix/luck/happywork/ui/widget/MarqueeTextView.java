/*
 * Draws its own single line of text scrolling across the screen width. prepareText must run first,
 * since it captures the text and works out the travel width, loop length and baseline that onDraw
 * reads; before that the text is empty. onDraw then draws at a moving offset, advances it by the
 * step from setScrollMode and invalidates itself, so it redraws every frame and restarts once the
 * text has crossed the width.
 */
package com.elvatix.luck.happywork.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elvatix.luck.happywork.R;

import unnamed.ScreenUtils;

/**
 * 水平滚动的TextView
 */

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setSingleLine(true);
    }

    public MarqueeTextView(Context context) {
        this(context, null);
        this.setSingleLine(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.setSingleLine(true);
    }


    /**
     * 滚动方向  1  从右向左    其他值 从左向右
     */
    public int scrollDirection = 1;
    private float scrollOffset = 0;
    private float scrollStep = 2;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textWidth = 0;
    private float viewWidth = 0;
    private float baseY = 0;
    private float loopDistance = 0;
    private String text = "";

    public void prepareText(WindowManager windowManager){
        paint = getPaint();
        paint.setColor(getResources().getColor(R.color.text_black_66));
        paint.setTextSize(spToPx(getContext(),13));
        text = getText().toString();
        textWidth = paint.measureText(text);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        viewWidth = dm.widthPixels;
        // Screen width minus the left offset counted on both sides; loopDistance then adds the
        // text width so the text can fully leave the view before restarting.
        viewWidth = viewWidth - getLeft() - getLeft();
        loopDistance = viewWidth + textWidth;
        // Centres the text in a 20dp line: if 20dp is 60px and the text size is 40px, baseY = 40 +
        // 10 = 50.
        baseY = getTextSize() + (ScreenUtils.dpToPx(20) - getTextSize()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (scrollDirection == 1) {
            // With viewWidth 1000 and textWidth 200, loopDistance is 1200, so x runs from 1000
            // down to -200, where the text has just left the left edge.
            if (scrollOffset <= loopDistance) {
                canvas.drawText(text, viewWidth - scrollOffset, baseY, paint);
            } else {
                // This frame draws nothing, and after the step below the offset restarts at one
                // step rather than zero.
                scrollOffset = 0;
            }
        }else {
            if (scrollOffset <= loopDistance) {
                canvas.drawText(text, -textWidth + scrollOffset, baseY, paint);
            } else {
                scrollOffset = 0;
            }
        }


        scrollOffset += scrollStep;
        invalidate();
    }

    /**
     * 设置滚动速度   0 慢，1 中，其他值 快
     */
    public void setScrollMode(int speed) {
        if (speed == 0) {
            scrollStep = 1;
            return;
        }
        if (speed == 1) {
            scrollStep = 2;
            return;
        }
        scrollStep = 3;
    }

    public void setScrollDirection(int scrollDirection){
        this.scrollDirection = scrollDirection;
    }

    private int spToPx(Context context, float spValue){
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
