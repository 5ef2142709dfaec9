// Stand-in for the app's own backend (which can't be had): a refused request of the stand-in server.
package com.elvatix.luck.happywork.server;

/**
 * A business error: answered with HTTP 200, errCode {@link #code}, errMsg and, where the app
 * reads one, a data payload.
 */
final class ApiFail extends Exception {

    private static final long serialVersionUID = 1L;

    /** Token unknown or expired; the app forces a new login. */
    static final int TOKEN_INVALID = 2008;
    /** Token replaced by a newer login of the same account. */
    static final int TOKEN_REPLACED = 2010;
    /** Refused, with a message the app shows (the login screens show it in a dialog). */
    static final int REFUSED = 4000;
    /** A parameter is missing or malformed. */
    static final int BAD_PARAMETER = 4001;
    /** No record with the id sent. */
    static final int NOT_FOUND = 4004;
    static final int WECHAT_NOT_BOUND = 1014;
    static final int NO_RESUME = 1015;
    static final int SEVERAL_ACCOUNTS = 2009;
    static final int REAL_NAME_FAILED = 2100;

    final int code;
    final Object data;

    ApiFail(int code, String message) {
        this(code, message, null);
    }

    ApiFail(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
