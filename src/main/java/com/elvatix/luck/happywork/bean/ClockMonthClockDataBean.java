/*
 * Holds three time strings: a start, an end and a punch clock value. It has plain accessors and
 * does no parsing or validation.
 */
package com.elvatix.luck.happywork.bean;

public class ClockMonthClockDataBean {

    /**
     * Each value is null until it is set.
     */
    private String startPunchClock;
    private String endPunchClock;
    private String punchClock;

    public String getStartPunchClock() {
        return startPunchClock;
    }

    public void setStartPunchClock(String startPunchClock) {
        this.startPunchClock = startPunchClock;
    }

    public String getEndPunchClock() {
        return endPunchClock;
    }

    public void setEndPunchClock(String endPunchClock) {
        this.endPunchClock = endPunchClock;
    }

    public String getPunchClock() {
        return punchClock;
    }

    public void setPunchClock(String punchClock) {
        this.punchClock = punchClock;
    }
}
