/*
 * Adds to ApiBaseListBean one list of PositionListBean entries under myApplyPosition, set and read
 * through a plain setter and getter pair.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiApplyListBean extends ApiBaseListBean {
    private List<PositionListBean> myApplyPosition;

    public void setMyApplyPosition(List<PositionListBean> myApplyPosition) {
        this.myApplyPosition = myApplyPosition;
    }

    /**
     * Returns the stored list itself, not a copy, or null if no list was set.
     */
    public List<PositionListBean> getMyApplyPosition() {
        return myApplyPosition;
    }
}
