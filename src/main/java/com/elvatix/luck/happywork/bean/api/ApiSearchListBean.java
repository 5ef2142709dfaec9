/*
 * Adds a searchPosition list of PositionListBean to ApiBaseListBean, and the getter returns the
 * stored reference, which is null until set.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiSearchListBean extends ApiBaseListBean {

    private List<PositionListBean> searchPosition;

    public List<PositionListBean> getSearchPosition() {
        return searchPosition;
    }

    public void setSearchPosition(List<PositionListBean> searchPosition) {
        this.searchPosition = searchPosition;
    }
}
