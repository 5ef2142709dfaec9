/*
 * Adds to ApiBaseListBean one list of PositionListBean entries named fullPosition, exposed through
 * a getter and setter that neither copy nor check it.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiFullListBean extends ApiBaseListBean {
    private List<PositionListBean> fullPosition;

    public List<PositionListBean> getFullPosition() {
        return fullPosition;
    }

    public void setFullPosition(List<PositionListBean> fullPosition) {
        this.fullPosition = fullPosition;
    }
}
