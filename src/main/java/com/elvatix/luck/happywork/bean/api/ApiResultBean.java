package com.elvatix.luck.happywork.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer: errCode 0 means success and data holds the payload; any other
 * code is an error described by errMsg (data may still carry details for the caller).
 */
public class ApiResultBean<T> {
    private int errCode;
    @SerializedName(value = "errMsg", alternate = {"msg", "message"})
    private String errMsg;
    private T data;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
