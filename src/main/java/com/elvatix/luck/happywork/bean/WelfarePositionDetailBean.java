/*
 * One detail entry holding its own id, a welfarePositionId, an image and detail text, all as
 * strings with no logic.
 */
package com.elvatix.luck.happywork.bean;

public class WelfarePositionDetailBean {

    private String id;
    /**
     * Kept as a plain string; nothing here checks it against any WelfarePositionBean.
     */
    private String welfarePositionId;
    private String positionImg;
    private String positionDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWelfarePositionId() {
        return welfarePositionId;
    }

    public void setWelfarePositionId(String welfarePositionId) {
        this.welfarePositionId = welfarePositionId;
    }

    public String getPositionImg() {
        return positionImg;
    }

    public void setPositionImg(String positionImg) {
        this.positionImg = positionImg;
    }

    public String getPositionDetail() {
        return positionDetail;
    }

    public void setPositionDetail(String positionDetail) {
        this.positionDetail = positionDetail;
    }
}
