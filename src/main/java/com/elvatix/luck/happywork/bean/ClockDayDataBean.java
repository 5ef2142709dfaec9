/*
 * Groups a day's clock-in summary with the list of that day's ClockDayBean records. The next money
 * amount, the current duration and the clock count are all kept as strings.
 */
package com.elvatix.luck.happywork.bean;

import java.util.List;

public class ClockDayDataBean {

    /**
     * Amounts and counts are strings, so any arithmetic needs parsing by the caller.
     */
    private String nextMoney; // 下次小时达标钱数
    private String currentDuration; // 当前打卡时长
    private String clockCount; // 打卡次数
    /**
     * Stored and returned by reference, and null when never set, so callers must check before
     * iterating.
     */
    private List<ClockDayBean> punckClockList;


    public String getNextMoney() {
        return nextMoney;
    }

    public void setNextMoney(String nextMoney) {
        this.nextMoney = nextMoney;
    }

    public String getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(String currentDuration) {
        this.currentDuration = currentDuration;
    }

    public String getClockCount() {
        return clockCount;
    }

    public void setClockCount(String clockCount) {
        this.clockCount = clockCount;
    }


    public List<ClockDayBean> getPunckClockList() {
        return punckClockList;
    }

    public void setPunckClockList(List<ClockDayBean> punckClockList) {
        this.punckClockList = punckClockList;
    }
}
