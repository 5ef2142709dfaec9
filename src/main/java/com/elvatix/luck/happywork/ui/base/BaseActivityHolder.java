package com.elvatix.luck.happywork.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.PositionCallback;
import unnamed.ScreenUtils;

/**
 * Builds and drives the frame a screen sits in (layout base_frame): a title bar with back arrow,
 * title, refresh button and action buttons, the screen's own layout below it, and the loading,
 * error and empty states drawn over that layout. BaseActivity and BaseFragment each own one.
 *
 * With a transparent status bar the window draws behind the status bar, the screen's layout
 * fills the whole window and the title bar floats over it without a background.
 */
public class BaseActivityHolder {

    private final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private final boolean statusBarTransparent;
    private int layoutId;

    private View root;
    private View titleBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRefresh;
    private LinearLayout llActions;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private Unbinder unbinder;

    private View.OnClickListener backClickListener;
    private View.OnClickListener refreshClickListener;

    /**
     * Frame of an activity; its views are bound with ButterKnife in setup.
     */
    public BaseActivityHolder(Activity activity, boolean statusBarTransparent) {
        this.context = activity;
        this.activity = activity;
        this.fragment = null;
        this.statusBarTransparent = statusBarTransparent;
    }

    /**
     * Frame of a fragment's view; the fragment's views are bound in setup. The fragment must be
     * attached.
     */
    public BaseActivityHolder(Fragment fragment) {
        this.context = fragment.getActivity();
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.statusBarTransparent = false;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Inflates the frame with the screen's layout inside it. For a fragment, container is the
     * parent its view will get (may be null).
     */
    public View createContentView(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        root = inflater.inflate(R.layout.base_frame, container, false);
        titleBar = root.findViewById(R.id.base_title_bar);
        ivBack = root.findViewById(R.id.base_iv_back);
        tvTitle = root.findViewById(R.id.base_tv_title);
        tvRefresh = root.findViewById(R.id.base_tv_refresh);
        llActions = root.findViewById(R.id.base_ll_actions);
        loadingView = root.findViewById(R.id.base_ll_loading);
        errorView = root.findViewById(R.id.base_ll_error);
        emptyView = root.findViewById(R.id.base_tv_empty);
        FrameLayout content = root.findViewById(R.id.base_fl_content);
        if (layoutId != 0) {
            // Index 0 keeps the state views above the screen's layout.
            content.addView(inflater.inflate(layoutId, content, false), 0);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                } else if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        View.OnClickListener refresh = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshClickListener != null) {
                    refreshClickListener.onClick(v);
                }
            }
        };
        tvRefresh.setOnClickListener(refresh);
        root.findViewById(R.id.base_btn_reload).setOnClickListener(refresh);

        if (statusBarTransparent) {
            makeStatusBarTransparent(content);
        }
        return root;
    }

    /**
     * Activity form: the activity's window is the parent.
     */
    public View createContentView() {
        return createContentView(null);
    }

    /**
     * Shows or hides the refresh button, the title bar and the back arrow, then binds the
     * screen's ButterKnife fields; the frame must already be the screen's view.
     */
    public void setup(boolean refreshEnabled, boolean titleVisible, boolean backEnabled) {
        tvRefresh.setVisibility(refreshEnabled ? View.VISIBLE : View.GONE);
        titleBar.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(backEnabled ? View.VISIBLE : View.GONE);
        if (unbinder == null) {
            unbinder = fragment != null ? ButterKnife.bind(fragment, root) : ButterKnife.bind(activity);
        }
    }

    /**
     * Releases the ButterKnife bindings made in setup.
     */
    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public View getRootView() {
        return root;
    }

    // ---- title bar ----

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Colours the title and the back arrow, e.g. white over a picture.
     */
    public void setTitleRes(int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        tvTitle.setTextColor(color);
        for (int i = 0; i < llActions.getChildCount(); i++) {
            View child = llActions.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
        ImageViewCompat.setImageTintList(ivBack, ColorStateList.valueOf(color));
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackVisible(boolean visible) {
        ivBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours the system status bar (Android 5.0 and later; earlier versions keep theirs).
     */
    public void showStatus(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(context, colorRes));
        }
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    /**
     * Called by the error view's reload button and the title bar's refresh button.
     */
    public void setOnRefreshClickListener(View.OnClickListener listener) {
        refreshClickListener = listener;
    }

    /**
     * Replaces the title bar's icon buttons with one per drawable; a tap reports the button's
     * drawable id. Null removes them.
     */
    public void bindClickViews(int[] iconResIds, final PositionCallback callback) {
        clearActions();
        if (iconResIds == null) {
            return;
        }
        int width = ScreenUtils.dp2px(context, 44);
        for (int i = 0; i < iconResIds.length; i++) {
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER);
            icon.setImageResource(iconResIds[i]);
            addAction(icon, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT), iconResIds[i], callback);
        }
    }

    /**
     * Replaces the title bar's buttons with text buttons, one per string; a tap reports the
     * button's string id (the applicants list compares it). Null removes them.
     */
    public void bindTextClickViews(int[] textResIds, final PositionCallback callback) {
        clearActions();
        if (textResIds == null) {
            return;
        }
        int padding = ScreenUtils.dp2px(context, 12);
        for (int i = 0; i < textResIds.length; i++) {
            TextView text = new TextView(context);
            text.setGravity(android.view.Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            text.setText(textResIds[i]);
            text.setTextColor(tvTitle.getCurrentTextColor());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.base_action_text_size));
            addAction(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT), textResIds[i], callback);
        }
    }

    // ---- states over the content ----

    public void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The error view with its reload button. Showing it ends the loading state, which would
     * otherwise cover it.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) loadingView.setVisibility(View.GONE);
        errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the loading, error and empty states.
     */
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void clearActions() {
        // The refresh button is the container's first child and stays.
        while (llActions.getChildCount() > 1) {
            llActions.removeViewAt(1);
        }
    }

    private void addAction(View view, LinearLayout.LayoutParams params, final int resId, final PositionCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSelect(resId);
                }
            }
        });
        llActions.addView(view, params);
    }

    private void makeStatusBarTransparent(View content) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout goes under the title bar, which keeps clear of the status bar icons.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, 0);
        content.setLayoutParams(params);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        titleBar.bringToFront();
        root.findViewById(R.id.base_v_divider).setVisibility(View.GONE);
    }
}
