/*
 * Adds to ApiBaseListBean one list of PositionListBean entries named hotPosition, with a setter
 * and getter that store and return the same reference.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiHotListBean extends ApiBaseListBean {
    private List<PositionListBean> hotPosition;

    public void setHotPosition(List<PositionListBean> hotPosition) {
        this.hotPosition = hotPosition;
    }

    public List<PositionListBean> getHotPosition() {
        return hotPosition;
    }
}
