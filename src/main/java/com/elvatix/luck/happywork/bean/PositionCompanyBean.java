/*
 * Holds a position's company name and description as read-only strings, both null until filled.
 */
package com.elvatix.luck.happywork.bean;

/**
 * The company a position belongs to.
 */
public class PositionCompanyBean {
    private String companyName;
    private String companyDescription;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }
}
