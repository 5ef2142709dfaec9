/*
 * Holds a position's requirement texts, its company and its addresses. It has getters only, so
 * every value comes from direct field filling, and counts, ages, times and dates all stay as the
 * strings received, with no parsing here.
 */
package com.elvatix.luck.happywork.bean;

import java.util.List;

/**
 * Fields every kind of position detail has.
 */
public class BasePositionBean {
    private String positionName;
    private String positionDetail;
    /**
     * A string, not a number; callers parse it if they need to count.
     */
    private String recruitNumber;
    private String qualification;
    /**
     * Gender code, named through BaseDataUtils.
     */
    private String gender;
    private String ageRange;
    private String workExperience;
    private String workTime;
    private String profressionSkill;
    private String otherRequirement;
    private String reward;
    private String updateDate;
    private String endTime;
    /**
     * Null when the data carries no company.
     */
    private PositionCompanyBean hpCompany;
    /**
     * Null, not an empty list, when the data has no addresses, since nothing initialises it;
     * callers check before iterating.
     */
    private List<PositionAddressBean> hpPositionAddressList;

    public String getPositionName() {
        return positionName;
    }

    public String getPositionDetail() {
        return positionDetail;
    }

    public String getRecruitNumber() {
        return recruitNumber;
    }

    public String getQualification() {
        return qualification;
    }

    public String getGender() {
        return gender;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getProfressionSkill() {
        return profressionSkill;
    }

    public String getOtherRequirement() {
        return otherRequirement;
    }

    public String getReward() {
        return reward;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public PositionCompanyBean getHpCompany() {
        return hpCompany;
    }

    public List<PositionAddressBean> getHpPositionAddressList() {
        return hpPositionAddressList;
    }
}
