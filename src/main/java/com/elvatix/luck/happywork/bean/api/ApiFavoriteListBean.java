/*
 * Adds to ApiBaseListBean a single list of PositionListBean entries named myFavoritePosition, the
 * same element type the apply, full, group and hot list beans use.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiFavoriteListBean extends ApiBaseListBean {
    private List<PositionListBean> myFavoritePosition;

    public void setMyFavoritePosition(List<PositionListBean> myFavoritePosition) {
        this.myFavoritePosition = myFavoritePosition;
    }

    public List<PositionListBean> getMyFavoritePosition() {
        return myFavoritePosition;
    }
}
