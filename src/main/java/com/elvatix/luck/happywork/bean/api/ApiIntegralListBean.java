/*
 * Adds to ApiBaseListBean one list of IntegralBean entries in pointsList, stored and returned by
 * reference.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.IntegralBean;

import java.util.List;

public class ApiIntegralListBean extends ApiBaseListBean {
    List<IntegralBean> pointsList;

    public List<IntegralBean> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<IntegralBean> pointsList) {
        this.pointsList = pointsList;
    }
}
