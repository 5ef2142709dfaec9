/*
 * Holds a single long date, which is 0 until set.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiPositionRefreshBean {
    long date;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
