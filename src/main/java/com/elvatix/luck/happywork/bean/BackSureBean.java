/*
 * Read-only holder: four string fields with getters and no setters, so the values come only from
 * code that writes the fields directly, as reflective JSON mapping does.
 */
package com.elvatix.luck.happywork.bean;

/**
 * One agency-fee (return fee) record waiting for the member's confirmation.
 */
public class BackSureBean {
    private String id;
    private String agencyFee;
    private String onboardingCompany;
    private String onboardingDate;

    public String getId() {
        return id;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public String getOnboardingCompany() {
        return onboardingCompany;
    }

    public String getOnboardingDate() {
        return onboardingDate;
    }
}
