/*
 * A RelativeLayout that centres its children: every constructor funnels into init, which keeps the
 * context and sets centre gravity, and measuring is left to RelativeLayout.
 */
package com.elvatix.luck.happywork.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

public class AssembleImageLayout extends RelativeLayout {

    private Context context;

    public AssembleImageLayout(Context context) {
        super(context);
        init(context);
    }

    public AssembleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssembleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shared by all three constructors, so views built in code or inflated from XML, with or
     * without a style, get the same centred gravity.
     */
    private void init(Context context){
        this.context = context;
        setGravity(Gravity.CENTER);
    }
}
