// Stand-in for the Tencent OCR SDK's obfuscated com.tencent.ocr.sdk.component.a (not served by any
// registry): the content of a two-button confirm dialog. Field names are the ones OcrHelper uses:
// b title, c text, d cancel button, e confirm button.
package com.tencent.ocr.sdk.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stacks title b, text c and a row of two equal-weight buttons, d for cancel and e for confirm.
 * Text c stays hidden until setContextText gets non-empty text. Click listeners and the confirm
 * colour go straight to those views. onMeasure caps the height at setMaxHeight's value when the
 * parent gives no limit or a larger one. Without a call to setMaxHeight, the parent's measure spec
 * passes through unchanged.
 */
public class a extends LinearLayout {
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    private int maxHeight = Integer.MAX_VALUE;

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        setBackground(background);

        b = new TextView(context);
        b.setTextSize(17);
        b.setTextColor(Color.BLACK);
        b.setGravity(Gravity.CENTER);
        b.setPadding(padding, padding, padding, padding / 2);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        c = new TextView(context);
        c.setTextSize(15);
        c.setTextColor(0xFF666666);
        c.setGravity(Gravity.CENTER);
        c.setPadding(padding, 0, padding, padding);
        c.setVisibility(View.GONE);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        d = createButton(context, padding, 0xFF333333);
        e = createButton(context, padding, 0xFF0066FF);
        buttons.addView(d, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(e, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createButton(Context context, int padding, int color) {
        TextView button = new TextView(context);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setButton(OnClickListener listener) {
        e.setOnClickListener(listener);
    }

    public void setCancelButton(OnClickListener listener) {
        d.setOnClickListener(listener);
    }

    /** A configured reminder text replaces the dialog's text; empty keeps it. */
    public void setContextText(String text) {
        if (!TextUtils.isEmpty(text)) {
            c.setText(text);
            c.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveTextColor(int color) {
        e.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        boolean limited = maxHeight != Integer.MAX_VALUE;
        if (limited && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
