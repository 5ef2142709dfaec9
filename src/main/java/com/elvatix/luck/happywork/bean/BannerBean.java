package com.elvatix.luck.happywork.bean;

/**
 * One home banner. positionDetail is "category,id" of a position; otherwise picDetail is a web link,
 * opened outside the app when linkFlag is set.
 */
public class BannerBean {
    private String picUrl;
    private String title;
    private String positionDetail;
    private String picDetail;
    private boolean linkFlag;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPositionDetail() {
        return positionDetail;
    }

    public String getPicDetail() {
        return picDetail;
    }

    public boolean isLinkFlag() {
        return linkFlag;
    }
}
