// Stand-in for donkingliang LabelsView (com.donkingliang.labels.LabelsView), which no registry serves.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows strings as labels that wrap onto new lines like words, and reports a click on a label.
 */
public class LabelsView extends ViewGroup {

    private final int wordMargin;
    private final int lineMargin;
    private OnLabelClickListener labelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no styling attributes from the layout and fixes the margins at 8dp. The
     * library's LabelsView reads label colour, size, background, padding and margins from its XML
     * attributes.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        wordMargin = (int) (8 * density);
        lineMargin = (int) (8 * density);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final String data = labels.get(i);
            final int position = i;
            label.setText(data);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(0xFF666666);
            label.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF2F2F2);
            background.setCornerRadius(4 * density);
            label.setBackground(background);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (labelClickListener != null) {
                        labelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
