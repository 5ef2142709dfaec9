/*
 * Adds a hotPosition list of PositionListBean to what ApiBaseListBean carries, declaring the
 * setter before the getter.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiPositionListBean extends ApiBaseListBean {
    private List<PositionListBean> hotPosition;

    public void setHotPosition(List<PositionListBean> hotPosition) {
        this.hotPosition = hotPosition;
    }

    public List<PositionListBean> getHotPosition() {
        return hotPosition;
    }
}
