/*
 * Adds to ApiBaseListBean a list of PositionListBean entries stored as highSalaryPosition.
 */
package com.elvatix.luck.happywork.bean.api;

import com.google.gson.annotations.SerializedName;
import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiHighSalaryListBean extends ApiBaseListBean {
    /**
     * Gson reads and writes this field under the JSON key goodmoneyPosition, not under its Java
     * name.
     */
    @SerializedName("goodmoneyPosition")
    private List<PositionListBean> highSalaryPosition;

    public List<PositionListBean> getHighSalaryPosition() {
        return highSalaryPosition;
    }

    public void setHighSalaryPosition(List<PositionListBean> highSalaryPosition) {
        this.highSalaryPosition = highSalaryPosition;
    }
}
