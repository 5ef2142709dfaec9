/*
 * Draws a progress bar as two rounded rectangles: a white background covering the whole measured
 * size, then a left-aligned bar filled with a horizontal two-color gradient whose width is the
 * view width times progress. The size comes only from the measure specs through measureSize.
 * setProgress stores the fraction and invalidates, so onDraw recomputes the bar. A bar with
 * nonzero width is never narrower than twice the corner radius, so both rounded ends are drawn in
 * full.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ScreenUtils;

/**
 * 自定义背景及圆角控件
 */

public class UpdatePercentView extends LinearLayout {
    //上下文
    private Context context;

    //背景宽度
    private int measuredWidth;

    //背景高度
    private int measuredHeight;

    //圆角大小
    private int radius = ScreenUtils.dp2px(6);

    //进度
    private float progress;

    /**
     * There is no single-argument constructor, so the view is created only from layout inflation
     * or with explicit attributes.
     */
    public UpdatePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UpdatePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure runs first for the children, then the measured size is replaced by the
        // sizes from the specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //测量高度
        measuredHeight = measureSize(heightMeasureSpec);

        //测量宽度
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

        //画布的背景色
        canvas.drawColor(Color.TRANSPARENT);

        Paint pt = new Paint();
        //设置实心
        pt.setStyle(Paint.Style.FILL);
        //抗锯齿
        pt.setAntiAlias(true);
        //画笔的颜色
        pt.setColor(Color.parseColor("#FFFFFF"));

        RectF rectfbg = new RectF();
        //矩形起始的x轴坐标
        rectfbg.left = 0;
        //矩形起始的y轴坐标
        rectfbg.top = 0;
        //矩形结束的x轴坐标
        rectfbg.right = measuredWidth;
        //矩形结束的y轴坐标
        rectfbg.bottom = measuredHeight;

        // The background corners use a fixed 6 dp, the same value as radius.
        canvas.drawRoundRect(rectfbg, ScreenUtils.dp2px(6), ScreenUtils.dp2px(6), pt);

        Paint progressPT = new Paint();
        //设置实心
        progressPT.setStyle(Paint.Style.FILL);
        //抗锯齿
        progressPT.setAntiAlias(true);

        //以背景的左上角为原点（0,0）,左下角为（0，height），开始点坐标是（0，height/2）结束的点 坐标 （widht,height/2）
        LinearGradient linearGradient = null;
        // The gradient runs along the vertical middle from x=0 to the bar's right edge, so the
        // full color range shows whatever the progress; CLAMP fills anything beyond that span with
        // the end colors. Example: width 300 with progress 0.5 gives an end x of 150, while
        // progress 0.01 gives 3, which is raised to 2*radius.
        linearGradient = new LinearGradient(0, measuredHeight / 2, measuredWidth * progress == 0 ? 0 : measuredWidth * progress > radius * 2 ? measuredWidth * progress : radius * 2, measuredHeight / 2, Color.parseColor("#715CFF"), Color.parseColor("#3179E1"), Shader.TileMode.CLAMP);

        progressPT.setShader(linearGradient);

        RectF rectfProgress = new RectF();
        //矩形起始的x轴坐标
        rectfProgress.left = 0;
        //矩形起始的y轴坐标
        rectfProgress.top = 0;
        //矩形结束的x轴坐标
        rectfProgress.right = measuredWidth * progress == 0 ? 0 : measuredWidth * progress > radius * 2 ? measuredWidth * progress : radius * 2;
        //矩形结束的y轴坐标
        rectfProgress.bottom = measuredHeight;

        // Zero progress gives a rectangle of zero width, which draws nothing.
        canvas.drawRoundRect(rectfProgress, radius, radius, progressPT);

    }

    /**
     * 测量
     *
     * @param origin 值
     */
    private int measureSize(int origin) {
        //值
        int measured;
        //大小
        int size = MeasureSpec.getSize(origin);
        //模式
        int mode = MeasureSpec.getMode(origin);
        //如果是指定了大小
        if (mode == MeasureSpec.EXACTLY) {
            // EXACTLY and AT_MOST both take the offered size, so with AT_MOST the view fills all
            // the available space.
            measured = size;
        }
        //如果是最大值模式
        else if (mode == MeasureSpec.AT_MOST) {
            // In AT_MOST mode the available size is used.
            measured = size;
        } else {
            // UNSPECIFIED gives 0, so along an unbounded direction the view has no extent to draw
            // in.
            measured = 0;
        }
        return measured;
    }

    public void setProgress(float progress) {
        // Treated as a fraction of the width, so 0.25 fills a quarter; the value is used as given,
        // without clamping.
        this.progress = progress;
        invalidate();
    }
}
