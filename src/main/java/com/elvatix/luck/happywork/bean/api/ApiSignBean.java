/*
 * Holds signPoint as a String rather than a number, so it is null until set and any arithmetic
 * needs a parse first.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiSignBean {
    private String signPoint;

    public String getSignPoint() {
        return signPoint;
    }

    public void setSignPoint(String signPoint) {
        this.signPoint = signPoint;
    }
}
