/*
 * Adds a welfarePosition list of PositionListBean to ApiBaseListBean, and its accessors store and
 * return the reference without copying or null checks.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiWelfareListBean extends ApiBaseListBean {
    private List<PositionListBean> welfarePosition;

    public List<PositionListBean> getWelfarePosition() {
        return welfarePosition;
    }

    public void setWelfarePosition(List<PositionListBean> welfarePosition) {
        this.welfarePosition = welfarePosition;
    }
}
