// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), which no registry serves.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Vertical wheel of the adapter's items with the selected one in the middle row. Dragging or
 * flinging scrolls it, a tap on a row scrolls that row to the middle, and once it settles the
 * listener is told the selected index. A cyclic wheel wraps from the last item to the first.
 */
public class WheelView extends View {

    /**
     * The row count is fixed at seven in this stub. The library's WheelView lets it be changed
     * with setItemsVisibleCount.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private final int minFlingVelocity;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    /** Scroll position in items: 2.0 puts item 2 in the middle row, 2.5 is halfway to item 3. */
    private float position;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;

    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean moved;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textSize = 20 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves to the index at once, without telling the listener. */
    public void setCurrentItem(int index) {
        stopAnimation();
        position = index;
        invalidate();
    }

    /** The selected index, kept within the adapter's range (0 when it is empty). */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Size in dp, like the library. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * density;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Row height as a multiple of the text height, kept within 1 to 4. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
            requestLayout();
            invalidate();
        }
    }

    private float itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Some renderers report no metrics; the text size is then a close enough line height.
        return (textHeight > 0 ? textHeight : textSize * 1.2f) * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int count = getItemsCount();
        for (int i = 0; i < count && i < 100; i++) {
            width = Math.max(width, (int) paint.measureText(textOf(i)) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        paint.setColor(dividerColor);
        paint.setStrokeWidth(Math.max(1, density));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(position);
        int rows = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int i = first - rows; i <= first + rows + 1; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float distance = (i - position) * itemHeight;
            boolean center = Math.abs(distance) < itemHeight / 2;
            int color = center ? textColorCenter : textColorOut;
            paint.setColor(color);
            // Rows fade out towards the edges, as on a drum.
            float fade = 1f - Math.min(1f, Math.abs(distance) / (getHeight() / 2f + itemHeight)) * 0.7f;
            paint.setAlpha((int) (Color.alpha(color) * fade));
            // This stub draws rows flat and only fades them. The library's wheel bends and
            // squeezes rows away from the middle so they look like a drum.
            canvas.drawText(textOf(index), centerX, centerY + distance + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                position = clamp(position - (event.getY() - lastY) / itemHeight);
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target = position;
                if (!moved) {
                    // A tap scrolls the tapped row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = position + Math.round((event.getY() - centerY) / itemHeight);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        target = position - velocity * 0.3f / itemHeight;
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                scrollTo(Math.round(clamp(target)));
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, getItemsCount() - 1));
    }

    /** Scrolls to a whole position and tells the listener once there. */
    private void scrollTo(int target) {
        stopAnimation();
        long duration = (long) Math.min(600, 120 + Math.abs(target - position) * 60);
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // A cyclic wheel may have turned past the ends; keep the position within range.
                position = getCurrentItem();
                if (listener != null) {
                    // The listener is called as soon as the settle animation ends. The library
                    // instead posts the call with a short delay after the wheel stops.
                    listener.onItemSelected(getCurrentItem());
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
