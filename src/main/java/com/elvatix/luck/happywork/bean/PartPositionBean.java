/*
 * Adds part-time pay and work terms to the fields inherited from BasePositionBean. Every field
 * here is read-only and kept as a server string.
 */
package com.elvatix.luck.happywork.bean;

/**
 * Part-time position details added on top of BasePositionBean.
 */
public class PartPositionBean extends BasePositionBean {
    private String salary;
    private String otherSalary;
    private String settlementMethod;
    /**
     * Comma-joined welfare codes.
     */
    private String welfare;
    private String workDay;
    private boolean isHealthCertification;

    public String getSalary() {
        return salary;
    }

    public String getOtherSalary() {
        return otherSalary;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    /**
     * welfare stays one joined string, so splitting it on commas gives the separate welfare codes.
     */
    public String getWelfare() {
        return welfare;
    }

    public String getWorkDay() {
        return workDay;
    }

    public boolean getIsHealthCertification() {
        return isHealthCertification;
    }
}
