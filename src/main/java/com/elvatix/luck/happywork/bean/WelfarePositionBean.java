/*
 * Adds welfare-position fields to BasePositionBean: application conditions, an activity range and
 * its value, a title image, feature and tagline text, salary, settlement details and a list of
 * detail entries. It has no logic and no Parcelable support, unlike ResumeBean. Instances are
 * filled through setters or by Gson, whose SerializedName annotation marks the tagline mapping.
 */
package com.elvatix.luck.happywork.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfarePositionBean extends BasePositionBean {
    private String applyCondition;
    /**
     * activityWide and activityWideValue are separate strings, and nothing in this class keeps
     * them consistent, so callers set each one.
     */
    private String activityWide;
    private String activityWideValue;
    private String titleImg;
    private String positionFeature;
    /**
     * Gson reads and writes this field under the lowercase JSON key tagline, while the Java
     * accessors use tagLine.
     */
    @SerializedName("tagline")
    private String tagLine;

    private String salary;
    /**
     * Follows the same split as activityWide: a settlementMethod string and a separate
     * settlementMethodValue, plus otherSettlement text, none of them checked here.
     */
    private String settlementMethod;
    private String settlementMethodValue;
    private String otherSettlement;
    /**
     * Holds WelfarePositionDetailBean entries, each with its own image and detail text. It stays
     * null until set.
     */
    private List<WelfarePositionDetailBean> hpWelfarePositionDetailList;

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getOtherSettlement() {
        return otherSettlement;
    }

    public void setOtherSettlement(String otherSettlement) {
        this.otherSettlement = otherSettlement;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }


    public List<WelfarePositionDetailBean> getHpWelfarePositionDetailList() {
        return hpWelfarePositionDetailList;
    }

    public void setHpWelfarePositionDetailList(List<WelfarePositionDetailBean> hpWelfarePositionDetailList) {
        this.hpWelfarePositionDetailList = hpWelfarePositionDetailList;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    public String getActivityWide() {
        return activityWide;
    }

    public void setActivityWide(String activityWide) {
        this.activityWide = activityWide;
    }

    public String getActivityWideValue() {
        return activityWideValue;
    }

    public void setActivityWideValue(String activityWideValue) {
        this.activityWideValue = activityWideValue;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getPositionFeature() {
        return positionFeature;
    }

    public void setPositionFeature(String positionFeature) {
        this.positionFeature = positionFeature;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getSettlementMethodValue() {
        return settlementMethodValue;
    }

    public void setSettlementMethodValue(String settlementMethodValue) {
        this.settlementMethodValue = settlementMethodValue;
    }
}
