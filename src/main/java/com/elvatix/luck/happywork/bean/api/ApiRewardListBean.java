/*
 * Adds a rewardPosition list of PositionListBean to ApiBaseListBean, the same element type used by
 * the hot, search, part-time and welfare lists.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiRewardListBean extends ApiBaseListBean {
    private List<PositionListBean> rewardPosition;

    public List<PositionListBean> getRewardPosition() {
        return rewardPosition;
    }

    public void setRewardPosition(List<PositionListBean> rewardPosition) {
        this.rewardPosition = rewardPosition;
    }
}
