/*
 * Animates a LinearLayout's own height between zero and an expanded height. The expanded height
 * comes either from the salHeight attribute, in which case the layout collapses to zero without
 * animation in a posted runnable, or from the measured height read in a posted runnable. collapse
 * and expand set the target state and call animateHeight, which drives the layout params height
 * with a ValueAnimator and restores WRAP_CONTENT when an expansion ends. The animating flag blocks
 * overlapping requests, and an optional listener is told the final state.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.R;

/**
 * 一个收缩或展开的线性布局. 展开后的大小取测量高度或 salHeight 属性.
 */

public class ShrinkAnimationLayout extends LinearLayout {

    /**
     * Target state. It is set before an animation starts, so during the animation it already holds
     * the end state.
     */
    private boolean expanded;

    // 动画时长
    private long animationDuration;

    // 是否收缩或展开中
    private boolean animating;

    // 如果设置 ShrinkAnimationLayout:salHeight 属性, 则不取得展开后的高度.
    private int fixedHeight;

    // 收缩过程将改变该视图的高度
    private View contentView;

    // 展开后的高度
    private int expandedHeight;

    // 首次布局完成后是否执行收起动画
    private boolean animateOnLayout;

    public ShrinkAnimationLayout(Context context) {
        this(context, null);
    }

    public ShrinkAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShrinkAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShrinkAnimationLayout);
        // A missing salHeight yields 0, which selects measured-height mode in initHeight.
        fixedHeight = array.getDimensionPixelSize(R.styleable.ShrinkAnimationLayout_salHeight, 0);
        array.recycle();

        // The view being resized is this layout itself.
        contentView = this;

        expanded = true;
        animationDuration = 300;
        initHeight();
    }

    // 设置是否展开, 收起将在首次布局后以动画执行
    public void setExpandedPending(boolean expandedPending) {
        // Only measured-height mode reads animateOnLayout. With salHeight set, the posted runnable
        // collapses to zero, without animation, whenever expanded is false at the time it runs.
        this.expanded = expandedPending;
        animateOnLayout = true;
    }

    // 仅设置展开状态, 不执行动画.
    public void setExpand(boolean expanded) {
        this.expanded = expanded;
    }

    public void setAnimationDuration(long ms) {
        this.animationDuration = ms;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        animationListener = listener;
    }

    /**
     * Both branches defer their work with post, so it runs after the constructor returns and after
     * callers have had a chance to call the setters.
     */
    private void initHeight() {
        if (fixedHeight > 0) {
            expandedHeight = fixedHeight;
            expanded = false; // 固定的项目，要进行收起.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    // The collapse is skipped if a caller has since set the layout expanded or
                    // started an animation.
                    if (!expanded && !animating) {
                        setViewHeight(contentView, 0);
                    }
                }
            });
        } else {
            // 等待布局测量完毕再得到高
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    // A height that is already known is kept; only a non-positive value triggers
                    // the measurement.
                    if (expandedHeight <= 0) {
                        expandedHeight = contentView.getMeasuredHeight();
                    }
                    if (animateOnLayout && !expanded) {
                        // A total of 10 ms splits into a 5 ms delay and a 5 ms animation, so the
                        // pending collapse is nearly immediate.
                        animateHeight(10);
                    }
                }
            });
        }
    }


    /**
     * The view must already have layout params, which means it has been added to a parent. Passing
     * WRAP_CONTENT lets the view size itself to its content again.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }

    // 前一半时间为延迟, 后一半时间为动画
    private void animateHeight(long totalDuration) {
        // Expanding animates from 0 to expandedHeight, and collapsing from expandedHeight to 0.
        // Example: a total of 300 gives a 150 ms start delay, then a 150 ms animation.
        ValueAnimator animator = ValueAnimator.ofFloat(expanded ? new float[]{0, expandedHeight} : new float[]{expandedHeight, 0});
        long duration = totalDuration / 2;
        animator.setDuration(duration);
        animator.setStartDelay(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Fractional animated values are truncated to whole pixels.
                setViewHeight(contentView, (int) value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (expanded) {
                    // After an expansion the fixed pixel height becomes WRAP_CONTENT, so later
                    // content changes can resize the layout; a collapse ends at height 0.
                    setViewHeight(contentView, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Clears the guard so the next collapse or expand can start.
                animating = false;
                if (animationListener != null) {
                    animationListener.onExpandStateChanged(expanded);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    public void collapse() {
        if (!animating) {
            animating = true;
            expanded = false;

            // The current height becomes the start value, so a later expand returns to the height
            // the layout had when it collapsed.
            expandedHeight = contentView.getMeasuredHeight();
            animateHeight(animationDuration);
        }
    }

    public void expand() {
        if (!animating) {
            animating = true;
            expanded = true;

            // Uses the expandedHeight from the last collapse or from initialization.
            animateHeight(animationDuration);
        }
    }

    public void toggle() {
        // Chooses by target state. While an animation runs, both branches do nothing because of
        // the animating check.
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }


    private OnAnimationListener animationListener;

    public interface OnAnimationListener {
        void onExpandStateChanged(boolean expanded);
    }
}
