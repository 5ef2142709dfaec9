/*
 * Holds one punch record: a company name, an int clock type and a punch time string, with plain
 * accessors and no parsing.
 */
package com.elvatix.luck.happywork.bean;

public class ClockDayBean {

    /**
     * clockType : 1
     * punchClock : 12:00
     */

    private String companyName;
    /**
     * Stored without a range check; it is 0 when never set.
     */
    private int clockType;
    /**
     * Kept as the raw time text; nothing here converts it to a time value.
     */
    private String punchClock;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public String getPunchClock() {
        return punchClock;
    }

    public void setPunchClock(String punchClock) {
        this.punchClock = punchClock;
    }
}
