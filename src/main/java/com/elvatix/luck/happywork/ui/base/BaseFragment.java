package com.elvatix.luck.happywork.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import unnamed.BaseView;
import unnamed.PositionCallback;
import unnamed.Presenter;

/**
 * Fragment twin of BaseActivity. onCreateView builds the presenter (once per fragment) from
 * createPresenter, puts getLayoutId() in the shared screen frame (BaseActivityHolder) and binds
 * the ButterKnife fields, so subclasses use their views and the presenter right after
 * super.onCreateView. The title bar stays hidden until a title is set, initTitleBar is called or
 * isTitleEnabled returns true. onDestroyView unbinds, onDestroy detaches the presenter.
 */
public abstract class BaseFragment<P extends Presenter> extends RxFragment implements BaseView {

    /** The hosting activity, set when the fragment is attached. */
    public Context context;
    public P presenter;
    private BaseActivityHolder holder;
    private boolean registeredByBase;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    /**
     * Whether the title bar shows from the start.
     */
    public boolean isTitleEnabled() {
        return false;
    }

    /**
     * Whether the title bar has a back arrow, which acts as the activity's back key.
     */
    public boolean isBackEnabled() {
        return false;
    }

    /**
     * Whether this fragment is registered with EventBus while its view exists. A fragment that
     * registers itself, or has no @Subscribe method, is left alone.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = createPresenter();
        }
        holder = new BaseActivityHolder(this);
        holder.setLayoutId(getLayoutId());
        View view = holder.createContentView(container);
        holder.setup(false, isTitleEnabled(), isBackEnabled());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView, so its own register call has happened.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this) && hasSubscriberMethod()) {
            EventBus.getDefault().register(this);
            registeredByBase = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (registeredByBase) {
            EventBus.getDefault().unregister(this);
            registeredByBase = false;
        }
        if (holder != null) {
            holder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    // ---- title bar ----

    /**
     * Shows the title bar.
     */
    public void initTitleBar() {
        holder.setTitleBarVisible(true);
    }

    /**
     * Shows the title bar with this title.
     */
    public void setTitle(int resId) {
        if (resId != 0) {
            setTitle(getString(resId));
        }
    }

    public void setTitle(String title) {
        holder.setTitle(title);
        holder.setTitleBarVisible(true);
    }

    /**
     * A title-bar icon button; a tap calls the callback with index 0.
     */
    public void bindClickView(PositionCallback callback, int iconRes) {
        holder.bindClickViews(new int[]{iconRes}, callback);
    }

    /**
     * Colours the status bar of the hosting activity (Android 5.0 and later).
     */
    public void setStatusBarColor(int colorRes) {
        holder.showStatus(colorRes);
    }

    // ---- states over the content ----

    /**
     * The loading view over the content.
     */
    public void showLoading(boolean visible) {
        holder.setLoadingVisible(visible);
    }

    /**
     * The error view with a reload button, which calls the listener set through
     * setOnRefreshClickListener.
     */
    public void showErrorView(boolean visible) {
        holder.setProgressVisible(visible);
    }

    public void setOnRefreshClickListener(View.OnClickListener listener) {
        holder.setOnRefreshClickListener(listener);
    }

    private boolean hasSubscriberMethod() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
