package com.elvatix.luck.happywork.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * Paging fields shared by the list answers: the page the server returned and whether it is the
 * last one.
 */
public class ApiBaseListBean {
    private int pageNum;
    @SerializedName(value = "isLastPage", alternate = {"lastPage"})
    private boolean lastPage;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
