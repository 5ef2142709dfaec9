/*
 * setViewPager hooks a page listener onto the banner, first removing it from any earlier pager,
 * and takes the current page as the selected dot. Each page change stores the new index and
 * redraws. The dot count comes from the caller, not from the pager's adapter, so it has to match
 * the banner's pages. onMeasure and onDraw use the same width formula, so the row is centred in
 * the view.
 */
package com.elvatix.luck.happywork.baselibrary.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPagerBanner, one per page, with the current page's dot highlighted.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selected;
    private ViewPager pager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    /** Follows the banner's pages; count is the number of pages. */
    public void setViewPager(ViewPagerBanner banner, int count) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = banner;
        this.count = count;
        // Keeps the highlight inside the dot range; a count of 0 gives 0 and draws no dots.
        selected = count == 0 ? 0 : Math.min(banner.getCurrentItem(), count - 1);
        banner.addOnPageChangeListener(pageListener);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus gaps; at density 2 with 3 pages, the radius is 6 and the spacing 16, giving 3
        // × 12 + 2 × 16 = 68 pixels plus padding.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
        // Centre of the first dot, with the row centred across the full width, padding included.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The selected dot is opaque white and the others are half-transparent white.
            paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
