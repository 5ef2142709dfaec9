/*
 * Base for activities paired with a Presenter. onCreate builds the presenter from createPresenter,
 * then has a BaseActivityHolder build and set up the content view from the layout id and the
 * overridable flag methods, and onDestroy detaches the presenter's view. Most UI helpers only
 * forward to that holder, so they need onCreate to have run first. Event strings delivered to
 * onEvent drive a token-failure dialog in the top activity and the finishing of all other
 * activities on logout.
 */
package com.elvatix.luck.happywork.ui.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import unnamed.BaseView;
import unnamed.PositionCallback;
import unnamed.StringHolder;
import unnamed.Presenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<P extends Presenter> extends RxAppCompatActivity implements BaseView {
    public Context context;
    private BaseActivityHolder holder;
    private SureDialog tokenDialog;
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        // The presenter is made before the content view is set, so createPresenter cannot rely on
        // this activity's views.
        presenter = createPresenter();
        holder = new BaseActivityHolder(this, isStatusBarTransparent());
        // The holder gets the layout id before building the content, and setup runs only after
        // that content is set as the activity's view.
        holder.setLayoutId(getLayoutId());
        setContentView(holder.createContentView());
        holder.setup(isRefreshEnabled(), isTitleVisible(), isBackEnabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // presenter is null when createPresenter returned null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void showTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            holder.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // A zero id is ignored and the title stays unchanged.
        if (titleId != 0)
            holder.setTitle(getString(titleId));
    }

    public void showStatusView(int emptyView) {
        holder.showStatus(emptyView);
    }

    public abstract int getLayoutId();

    /**
     * 是否启用刷新按钮
     */
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 是否启用返回按钮
     */
    public boolean isBackEnabled() {
        return true;
    }

    public boolean isTitleVisible() {
        return true;
    }

    /**
     * 是否全屏显示，是否隐藏状态栏的空白着色条
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    public abstract P createPresenter();

    public void bindClickViews(PositionCallback callback, int... ids) {
        holder.bindClickViews(ids, callback);
    }

    public void setViewListener(PositionCallback callback, int... ids) {
        holder.bindTextClickViews(ids, callback);
    }

    public void setProgressVisible(boolean visible) {
        holder.setProgressVisible(visible);
    }

    public void setLoadingVisible(boolean visible) {
        holder.setLoadingVisible(visible);
    }

    public void setTitleRes(int resId) {
        if (resId != 0)
            holder.setTitleRes(resId);
    }

    public void setOnRefreshClickListener(View.OnClickListener onClickListener) {
        holder.setOnRefreshClickListener(onClickListener);
    }

    public void setOnBackListener(View.OnClickListener onBackClickListener) {
        holder.setOnBackClickListener(onBackClickListener);
    }

    public void setEmptyVisible(boolean visible) {
        holder.setEmptyVisible(visible);
    }

    public void hideLoading() {
        holder.hideLoading();
    }

    @Subscribe
    public void onEvent(StringHolder event) {
        String value = event.getValue();
        // Only the activity whose class is on top of the running task reacts. The dialog is built
        // once and reused, and it is not shown again while it is already visible.
        if ("event_token_failed".equals(value)) {
            //token失效
            if (!isTopActivity()) {
                return;
            }
            if (tokenDialog == null) {
                tokenDialog = new SureDialog(context, false);
                tokenDialog.setContent(R.string.token_is_failed, R.string.ok, new SureDialog.OnSureListener() {
                    @Override
                    public void onSure(boolean bSure) {
                        // Confirming logs out, opens CMainActivity with the "boolean" extra set to
                        // true, and closes this activity.
                        if (bSure) {
                            MyApplication.getInstance().logout();
                            Intent intent = new Intent(context, CMainActivity.class);
                            intent.putExtra("boolean", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
            if (tokenDialog != null && !tokenDialog.isShowing()) {
                tokenDialog.show();
            }
        } else if ("logout".equals(value)) {
            // The top activity stays open; every other activity that receives the event finishes
            // itself.
            if (isTopActivity()) {
                return;
            }
            finish();
        }
    }

    private boolean isTopActivity() {
        // getLocalClassName is relative to the package, e.g. "ui.activity.cclient.CMainActivity",
        // so contains matches the fully qualified top name
        // "com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity". Only the first running
        // task is checked.
        String cmdName = getLocalClassName();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        String topName = info.topActivity.getClassName();
        return topName.contains(cmdName);
    }
}
