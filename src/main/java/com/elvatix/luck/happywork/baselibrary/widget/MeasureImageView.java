/*
 * An ImageView that reports its own size: after the normal ImageView measurement in onMeasure, the
 * width and height it settled on are passed to an optional OnMeasureListener.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * @description 测量高度Imageview
 */
@SuppressLint("AppCompatCustomView")
public class MeasureImageView extends ImageView {
    public MeasureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private MeasureImageView.OnMeasureListener onMeasureListener;

    public void setOnMeasureListener(MeasureImageView.OnMeasureListener onMeasureListener) {
        this.onMeasureListener = onMeasureListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fires on every measure pass, so the listener can receive the same size repeatedly;
        // without a listener this is plain ImageView measuring.
        if(onMeasureListener!=null){
            onMeasureListener.onMeasured(getMeasuredWidth(),getMeasuredHeight());
        }

    }

    public interface OnMeasureListener {
        void onMeasured(int width, int height);
    }


}
