package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * A failed request in one form: the server's error code as a String (or a local code below zero
 * for failures that never got an answer), a message for the user, and whether to toast it.
 */
public class ApiError {
    public static final String CODE_NETWORK = "-1";
    public static final String CODE_TIMEOUT = "-2";
    public static final String CODE_DATA = "-3";
    public static final String CODE_UNKNOWN = "-4";

    private final String code;
    private final String message;
    private final boolean toast;

    protected ApiError(String code, String message, boolean toast) {
        this.code = code;
        this.message = message;
        this.toast = toast;
    }

    /**
     * From an answer whose errCode is not 0; an answer without a message shows no toast.
     */
    public static ApiError from(ApiErrorSource source) {
        String message = source.getErrMsg();
        return new ApiError(String.valueOf(source.getErrCode()), message, !TextUtils.isEmpty(message));
    }

    /**
     * From a request that failed before a usable answer arrived.
     */
    public static ApiError from(Throwable e) {
        if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            return new ApiError(String.valueOf(httpCode), "Server error (" + httpCode + ")", true);
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiError(CODE_TIMEOUT, "Request timed out, please try again", true);
        }
        if (e instanceof IOException) {
            return new ApiError(CODE_NETWORK, "Network unavailable, please check the connection", true);
        }
        if (e instanceof JsonParseException) {
            return new ApiError(CODE_DATA, "Unexpected data from the server", true);
        }
        return new ApiError(CODE_UNKNOWN, "Request failed", true);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isToast() {
        return toast;
    }
}
