/*
 * Holds the current clock-in status: start and end punch times, today's and cumulative money,
 * total duration, the punch record id, a clock type code, a minute count and an authentication
 * status. It has plain accessors with no logic or validation.
 */
package com.elvatix.luck.happywork.bean;

public class ClockInfoBean {

    private String startPunch; // 签到时间
    private String endPunch; // 离线时间
    /**
     * Money and duration values are strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String todayMoney; // 今天工资
    /**
     * 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int clockType; // 打卡状态types
    private String sumDuration; // 总时长
    private String sumMoney; // 累计钱数
    private String wsPunchClockId; // 打卡id
    private int dailyAvailableMinHour; // 离线分钟数
    /**
     * Kept as a string, unlike the int clockType, so comparisons need string equality.
     */
    private String authenticationStatus; // 认证状态

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getStartPunch() {
        return startPunch;
    }

    public void setStartPunch(String startPunch) {
        this.startPunch = startPunch;
    }

    public String getEndPunch() {
        return endPunch;
    }

    public void setEndPunch(String endPunch) {
        this.endPunch = endPunch;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }

    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public String getSumDuration() {
        return sumDuration;
    }

    public void setSumDuration(String sumDuration) {
        this.sumDuration = sumDuration;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getWsPunchClockId() {
        return wsPunchClockId;
    }

    public void setWsPunchClockId(String wsPunchClockId) {
        this.wsPunchClockId = wsPunchClockId;
    }

    public int getDailyAvailableMinHour() {
        return dailyAvailableMinHour;
    }

    public void setDailyAvailableMinHour(int dailyAvailableMinHour) {
        this.dailyAvailableMinHour = dailyAvailableMinHour;
    }
}
