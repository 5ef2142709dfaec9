/*
 * A ViewGroup that wraps one list item and places either an optional header view or, when there is
 * no header, a divider drawable above it. setContent swaps the children in place. onMeasure stacks
 * the header height (or the divider height) on top of the item height. onLayout places the
 * children top to bottom and records in itemOffset where the item starts. dispatchDraw paints the
 * divider after the children. setContent must run before the first measure or layout, because
 * those methods dereference item.
 */
package com.elvatix.luck.happywork.baselibrary.widget.stickylistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class WrapperView extends ViewGroup {

    /**
     * The wrapped list item; it is non-null once setContent has run.
     */
    public View item;
    public View header;
    Drawable divider;
    int dividerHeight;
    /**
     * The distance from this view's top to the item's top, rewritten on every layout: the header
     * height, the divider height, or 0.
     */
    public int itemOffset;

    public WrapperView(Context context) {
        super(context);
    }

    public boolean hasHeader() {
        return header != null;
    }

    public View getItem() {
        return item;
    }

    public View getHeader() {
        return header;
    }

    public void setContent(View item, View header, Drawable divider, int dividerHeight) {
        if (item == null)
            throw new NullPointerException("List view item must not be null.");

        // The reference check lets a rebind with the same item skip the remove and re-add.
        if (this.item != item) {
            removeView(this.item);

            this.item = item;

            // A view can have only one parent, and addView throws if the item is still attached
            // elsewhere, so the item is detached from any other ViewGroup first.
            ViewParent parent = item.getParent();
            if (parent != null && parent != this && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(item);
            }

            this.addView(item);
        }
        if (this.header != header) {
            if (this.header != null)
                removeView(this.header);

            this.header = header;

            if (header != null) {
                addView(header);
            }
        }

        // The height is stored only together with a different drawable instance. invalidate
        // schedules a redraw so that dispatchDraw paints the new divider.
        if (this.divider != divider) {
            this.divider = divider;
            this.dividerHeight = dividerHeight;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // measure(width) 【头部宽度】
        int headerWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Accumulates the header height (or the divider height) plus the item height, e.g. no
        // header, divider height 2 and an item of 100 gives 102.
        int height = 0;
        int measureSpec;

        // 头部headerView高度
        if (header != null) {
            LayoutParams layoutParams = header.getLayoutParams();
            // Only a positive fixed height is measured EXACTLY. MATCH_PARENT (-1), WRAP_CONTENT
            // (-2) and 0 all fall through to UNSPECIFIED, so the header takes its own preferred
            // height.
            if (layoutParams != null && layoutParams.height > 0) {
                // 如果header有高度，明确高度测量（不管你是fill或是wrap）
                measureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                // 如果没有高度，谁知道你wat_content多高？给个不限制的标签，让子View自己去布局【子virw自己调整自己的高度】
                //假如header是TextView并layoutParams没有指定高度，那么就按textView实现的方法测量自己，文本有多高，就显示多高
                measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            //header测量出需要的大小
            header.measure(headerWidth, measureSpec);
            //取出高度
            height+=header.getMeasuredHeight();
        } else if (divider != null && item.getVisibility()!=View.GONE) {
            // Make space for the divider when the header is absent
            height += dividerHeight;
        }

        // item内容view测量高度
        LayoutParams layoutParams = item.getLayoutParams();
        // A GONE item is measured at exactly 0 and adds nothing. Unlike the header check, this one
        // uses >= 0, so an item with a fixed height of 0 is measured at exactly 0.
        if (item.getVisibility() == GONE) {
            // item隐藏
            item.measure(headerWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else if (layoutParams != null && layoutParams.height >= 0) {
            // 如果item有高度测量(layoutParams的值>=0，就按照实际的值来
            measureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            item.measure(headerWidth, measureSpec);
            height += item.getMeasuredHeight();
        } else {
            // 如果item没有高度测量，按照实现者自己来
            measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            item.measure(headerWidth, measureSpec);
            height += item.getMeasuredHeight();
        }

        // The width is taken directly from the spec size, whatever the spec mode is.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int height = getHeight();
        // The header takes its measured height at the top and the item fills the rest, e.g. a
        // header of 40 in a view of height 140 puts the item at 40 to 140.
        if (header != null) {
            int headerHeight = header.getMeasuredHeight();
            header.layout(0, 0, width, headerHeight);
            itemOffset = headerHeight;
            item.layout(0, headerHeight, width, height);
        } else if (divider != null) {
            // The bounds are only set here; the drawable itself is painted in dispatchDraw.
            divider.setBounds(0, 0, width, dividerHeight);
            itemOffset = dividerHeight;
            item.layout(0, dividerHeight, width, height);
        } else {
            itemOffset = 0;
            item.layout(0, 0, width, height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The divider is drawn after the children so it sits above them. It is drawn only when
        // there is no header and the item is not GONE, which matches the space onMeasure reserves
        // for it. Before Honeycomb, the clip limits drawing to the divider band.
        if (header == null && divider != null && item.getVisibility() != GONE) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                canvas.clipRect(0, 0, getWidth(), dividerHeight);
            divider.draw(canvas);
        }
    }

}
