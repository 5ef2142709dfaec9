// Stand-in for huanghaibin's CalendarView 3.x (com.haibin.calendarview.Calendar), which no registry serves.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day of the calendar: year, 1-based month and day. Two days are equal when those three match;
 * the scheme colour marks the day, and currentMonth says whether it belongs to the month shown.
 */
public final class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Sort key: 20200307 for 7 March 2020. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
