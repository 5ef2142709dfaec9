/*
 * Draws a tab-style page indicator: a rounded bar under the current page slot, shifted by the
 * scroll offset. It also cross-fades the text colors of the two labels the pager is moving
 * between. The size comes only from the measure specs. onDraw reads pageCount, currentPosition,
 * positionOffset and textViews to place the bar and pick colors. clickListener moves the ViewPager
 * to the page number in a clicked view's tag unless clicks were turned off through setClickable.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.R;
import unnamed.ScreenUtils;

/**
 * 指示器
 */

public class PositionIndicator extends LinearLayout {
    private Context context;
    private int pageCount;

    private int selectColor;
    private int textColor, textSelectColor;
    private float textSize, padding, indicatorHeight;
    /**
     * Bar width and left inset as fractions of one page slot; for an 81 px slot the bar is about
     * 29 px wide and starts about 26 px in.
     */
    private float itemWidthRatio = 0.3580247f, itemOffsetRatio = 0.32098764f;
    private List<TextView> textViews;
    private ViewPager viewPager;
    private int currentPosition;
    private float positionOffset;
    private int measuredWidth;
    private int measuredHeight;
    private boolean clickable = true;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewPager != null && clickable) {
                // The tag's string form must parse as an int, otherwise parseInt throws
                // NumberFormatException.
                viewPager.setCurrentItem(Integer.parseInt(v.getTag().toString()));

            }
        }
    };


    public PositionIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PositionIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PositionIndicator);
        selectColor = typedArray.getColor(R.styleable.PositionIndicator_pi_select_color, Color.WHITE);
        textColor = typedArray.getColor(R.styleable.PositionIndicator_pi_text_color, Color.BLACK);
        textSelectColor = typedArray.getColor(R.styleable.PositionIndicator_pi_text_select_color, Color.WHITE);
        // The default 15 is used as raw pixels, since getDimension returns its default unchanged.
        textSize = typedArray.getDimension(R.styleable.PositionIndicator_pi_text_size, 15);
        padding = typedArray.getDimension(R.styleable.PositionIndicator_pi_padding, 0);
        indicatorHeight = typedArray.getDimension(R.styleable.PositionIndicator_pi_indicator_height, ScreenUtils.dpToPx(2));
        typedArray.recycle();
    }

    /**
     * EXACTLY and AT_MOST specs give their size; an unspecified one gives 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still measures the children with the incoming specs before this view's
        // own size is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = measureSize(heightMeasureSpec);
        measuredWidth = measureSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One slot is the inner width split evenly and truncated. Example: width 500, padding 8, 3
        // pages gives 161. At position 1 with offset 0.5 the bar's left edge is 8 + 161 + 80.5 +
        // 161 × 0.32098764, about 301.2.
        int itemWidth = (int) ((measuredWidth - padding * 2) / pageCount);
        float offsetX = positionOffset * itemWidth;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectColor);
        paint.setAntiAlias(true);
        // The bar sits along the bottom edge inside the padding, indicatorHeight tall, with a
        // corner radius of half its height for rounded ends.
        canvas.drawRoundRect(new RectF(padding + currentPosition * itemWidth + offsetX + itemWidth * itemOffsetRatio
                , measuredHeight - indicatorHeight - padding
                , padding + currentPosition * itemWidth + offsetX + itemWidth * itemOffsetRatio + itemWidth * itemWidthRatio
                , measuredHeight - padding), indicatorHeight / 2, indicatorHeight / 2, paint);
        // At offset 0 the current label has the selected color and its neighbour the plain one,
        // and at 1 they are swapped. On the last page the fade pairs the label with the previous
        // one instead, and a single page just shows the selected color.
        if (pageCount > 1) {
            if (currentPosition < pageCount - 1) {
                textViews.get(currentPosition).setTextColor((Integer) argbEvaluator.evaluate(positionOffset, textSelectColor, textColor));
                textViews.get(currentPosition + 1).setTextColor((Integer) argbEvaluator.evaluate(positionOffset, textColor, textSelectColor));
            } else {
                textViews.get(currentPosition).setTextColor((Integer) argbEvaluator.evaluate(positionOffset, textSelectColor, textColor));
                textViews.get(currentPosition - 1).setTextColor((Integer) argbEvaluator.evaluate(positionOffset, textColor, textSelectColor));
            }
        } else {
            textViews.get(currentPosition).setTextColor(textSelectColor);
        }
    }

    //测量尺寸
    private int measureSize(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = 0;
            if (specMode == MeasureSpec.AT_MOST) {
                result = specSize;
            }
        }

        return result;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the internal flag changes; View's own clickable state is left as it was, and the
        // flag gates page changes in clickListener.
        this.clickable = clickable;
    }

}
