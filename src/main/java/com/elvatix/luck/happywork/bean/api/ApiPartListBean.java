/*
 * Adds a list of PositionListBean, exposed in Java as partPosition, to ApiBaseListBean.
 */
package com.elvatix.luck.happywork.bean.api;

import com.google.gson.annotations.SerializedName;
import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.List;

public class ApiPartListBean extends ApiBaseListBean {
    /**
     * Gson reads and writes this field under the JSON key parttimePosition, so the annotation
     * string, not the Java name, must match the response.
     */
    @SerializedName("parttimePosition")
    private List<PositionListBean> partPosition;

    public List<PositionListBean> getPartPosition() {
        return partPosition;
    }

    public void setPartPosition(List<PositionListBean> partPosition) {
        this.partPosition = partPosition;
    }
}
