/*
 * Holds a long date and a string isPause, where isPause is text rather than a boolean and stays
 * null until set.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiPositionPauseBean {
    long date;
    String isPause;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getIsPause() {
        return isPause;
    }

    public void setIsPause(String isPause) {
        this.isPause = isPause;
    }
}
