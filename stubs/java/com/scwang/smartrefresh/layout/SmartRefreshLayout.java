// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. Pulling the content down past the header height and letting go starts a
 * refresh: the header stays shown and the listener is called until finishRefresh(). When load-more
 * is enabled the content can also be pulled up at its end, and springs back on release.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private final int touchSlop;
    private final int headerHeight;
    private final int maxDragHeight;
    private final RefreshKernel kernel = new RefreshKernel() {
    };

    private View content;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    /** Current offset of the content: positive when pulled down, negative when pulled up. */
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute set is ignored, unlike the library, which reads its own XML attributes
        // such as the header height and whether load-more is on; here the header height is always
        // derived from density alone.
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * density);
        maxDragHeight = (int) (headerHeight * 2.5f);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        // When no header is set, none is created, unlike the library, which supplies a default
        // header of its own; with a null header only the content moves.
        if (header != null) {
            // The header is the first child, so the content is drawn over it where they overlap.
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
            header.onInitialized(kernel, headerHeight, maxDragHeight);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        int delay = header == null ? 0 : header.onFinish(this, true);
        setState(RefreshState.RefreshFinish);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        }, Math.max(0, delay));
        return this;
    }

    private View findContent() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (header == null || child != header.getView()) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        View view = findContent();
        if (view != null) {
            LayoutParams lp = view.getLayoutParams();
            view.measure(getChildMeasureSpec(widthMeasureSpec, hPad, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vPad, lp.height));
        }
        if (header != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            header.getView().measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        int contentWidth = view == null ? 0 : view.getMeasuredWidth() + hPad;
        int contentHeight = view == null ? 0 : view.getMeasuredHeight() + vPad;
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View view = findContent();
        if (view != null) {
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
        if (header != null) {
            View headerView = header.getView();
            headerView.layout(left, top - headerHeight, left + headerView.getMeasuredWidth(), top);
        }
        applySpinner();
    }

    private boolean canPullDown(View view) {
        return view == null || !view.canScrollVertically(-1);
    }

    private boolean canPullUp(View view) {
        return enableLoadMore && (view == null || !view.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state == RefreshState.Refreshing || state == RefreshState.RefreshFinish) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    View view = findContent();
                    if ((dy > 0 && canPullDown(view)) || (dy < 0 && canPullUp(view))) {
                        // Start from the current position so the content does not jump by the slop.
                        downY = ev.getY() - spinner / DRAG_RATE;
                        dragging = true;
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                    offset = Math.max(-maxDragHeight, Math.min(maxDragHeight, offset));
                    if (offset < 0 && !enableLoadMore) {
                        offset = 0;
                    }
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else {
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                setState(RefreshState.None);
                            }
                        });
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        if (header != null) {
            header.onReleased(this, headerHeight, maxDragHeight);
        }
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, maxDragHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        applySpinner();
        if (header != null && offset >= 0) {
            header.onMoving(isDragging, offset / (float) headerHeight, offset, headerHeight, maxDragHeight);
        }
        if (isDragging) {
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh
                    : offset > 0 ? RefreshState.PullDownToRefresh : RefreshState.None);
        }
    }

    private void applySpinner() {
        View view = findContent();
        if (view != null) {
            view.setTranslationY(spinner);
        }
        if (header != null) {
            // The header's getSpinnerStyle is never consulted, so the header always moves down
            // with the content, unlike the library, which places the header by that style (a
            // FixedBehind header, for example, stays still behind the content).
            header.getView().setTranslationY(Math.max(0, spinner));
        }
    }

    private void animateSpinner(int target, final Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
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
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
