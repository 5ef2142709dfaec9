/*
 * Adapts the ApiResultCallback error hook so subclasses override a showError that receives
 * ApiException. The default toasts the message only when the inherited showErrorToast flag and the
 * error's own toast flag are both set.
 */
package unnamed;

import android.content.Context;

/**
 * ApiResultCallback whose errors reach subclasses as ApiException; keeps the caller's context.
 */
public abstract class ApiCallback<T> extends ApiResultCallback<T> {

    protected Context context;

    public ApiCallback(Context context) {
        super(context);
        this.context = context;
    }

    public ApiCallback(Context context, boolean showProgress) {
        super(context, showProgress);
        this.context = context;
    }

    public ApiCallback(Context context, boolean showProgress, boolean cancelable) {
        super(context, showProgress, cancelable);
        this.context = context;
    }

    @Override
    public void showError(T data, ApiError apiError) {
        // Every error is routed to the overload below, so overriding that one replaces the toast.
        showError(data, new ApiException(apiError));
    }

    public void showError(T data, ApiException error) {
        if (showErrorToast && error.isToast()) {
            ToastUtil.showToast(context, error.getMessage());
        }
    }
}
