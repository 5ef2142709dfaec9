/*
 * Adds to ApiBaseListBean a list of PositionListBean entries in groupPosition and a long
 * currentTime.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiGroupListBean extends ApiBaseListBean {
    private List<PositionListBean> groupPosition;
    /**
     * A plain long with no unit or conversion applied here; it reads 0 until setCurrentTime is
     * called.
     */
    private long currentTime;

    public List<PositionListBean> getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(List<PositionListBean> groupPosition) {
        this.groupPosition = groupPosition;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
