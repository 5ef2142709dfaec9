/*
 * Base callback for one request stream. onSubscribe can show a ProgressDialog. onNext unwraps the
 * ApiResultBean envelope and sends it to onSuccess, to a token-failure EventBus event, or to
 * showError. onFinish dismisses the dialog and then calls the subclass's onComplete. onError turns
 * the Throwable into an ApiError, toasts it and calls onFinish itself, so whatever drives this
 * callback must call onFinish only on normal completion. The progressDialog field is the state
 * shared between onSubscribe and onFinish.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.api.ApiResultBean;
import com.elvatix.luck.happywork.ui.widget.dialog.ProgressDialog;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public abstract class ApiResultCallback<T> {

    public boolean showProgress = false;
    public boolean cancelable = true;
    public boolean showErrorToast = true;
    /**
     * Dialog title, read only in onSubscribe, so set it before subscribing; a null or empty value
     * leaves the title unset.
     */
    public String message;

    /**
     * Held weakly so a pending request does not keep an Activity alive; get() may return null once
     * the context is collected.
     */
    public WeakReference<Context> contextRef;
    private ProgressDialog progressDialog;

    public ApiResultCallback(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public ApiResultCallback(Context context, boolean showProgress) {
        contextRef = new WeakReference<>(context);
        this.showProgress = showProgress;
    }

    public ApiResultCallback(Context context, boolean showProgress, boolean cancelable) {
        contextRef = new WeakReference<>(context);
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    public ApiResultCallback(Context context, boolean showProgress, boolean cancelable, boolean showErrorToast) {
        contextRef = new WeakReference<>(context);
        this.showProgress = showProgress;
        this.cancelable = cancelable;
        this.showErrorToast = showErrorToast;
    }

    public void onSubscribe(Disposable disposable) {
        if (showProgress) {
            // A new dialog is created on each subscription and replaces any earlier one in the
            // field.
            progressDialog = new ProgressDialog(contextRef.get(), cancelable);
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setTitle(message);
            }
            progressDialog.show();
        }
    }

    public void onFinish() {
        if (showProgress && progressDialog != null) {
            progressDialog.dismiss();
        }
        onComplete();
    }

    public void onNext(Object o) {
        // Unchecked cast: any item that is not an ApiResultBean throws ClassCastException here.
        handleResult((ApiResultBean) o);
    }

    public void handleResult(ApiResultBean<T> apiResultBean) {
        // A null envelope is dropped silently, so neither onSuccess nor showError runs.
        if (apiResultBean == null) {
            return;
        }
        if (apiResultBean.getErrCode() == 0) {
            onSuccess(apiResultBean.getData());
        } else {
            ApiError apiError = ApiError.from(new ApiErrorSource(apiResultBean));
            // these codes mean the login token is no longer valid
            if (apiError.getCode().equals("2008") || apiError.getCode().equals("2010")) {
                // A token failure bypasses showError, so no toast appears even when showErrorToast
                // is on.
                EventBus.getDefault().post(new StringHolder("event_token_failed"));
            } else {
                showError(apiResultBean.getData(), apiError);
            }
        }
    }

    public void onError(Throwable e) {
        // Transport failures have no payload, so data is null; onFinish then dismisses the dialog
        // and runs onComplete.
        showError(null, ApiError.from(e));
        onFinish();
    }

    public void showError(T data, ApiError apiError) {
        // Both flags must be true, so an ApiError that reports isToast false stays silent even
        // with toasts enabled.
        if (showErrorToast && apiError.isToast()) {
            ToastUtil.showToast(contextRef.get(), apiError.getMessage());
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onComplete();
}
