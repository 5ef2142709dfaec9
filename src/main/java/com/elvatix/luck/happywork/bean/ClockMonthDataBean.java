/*
 * Holds one day's summary: a total duration, a date string in yyyy-MM-dd form, an absence value
 * and a next money amount. getYear, getMonth and getDay each parse one part of the date and return
 * 0 for an empty, malformed or non-numeric date. isDateVisible is true only when all three parts
 * parse to non-zero values.
 */
package com.elvatix.luck.happywork.bean;

import android.text.TextUtils;

public class ClockMonthDataBean {

    /**
     * The fields are package-private, so code in the same package can read and write them without
     * the accessors.
     */
    String countDuration;
    String date;
    String lackClock; // 缺勤
    String nextMoney; // 下次小时达标钱数

    public String getNextMoney() {
        return nextMoney;
    }

    public void setNextMoney(String nextMoney) {
        this.nextMoney = nextMoney;
    }

    public String getLackClock() {
        return lackClock;
    }

    public void setLackClock(String lackClock) {
        this.lackClock = lackClock;
    }


    public String getCountDuration() {
        return countDuration;
    }

    public void setCountDuration(String countDuration) {
        this.countDuration = countDuration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * 根据日期格式yyyy-MM-dd格式获取
     */
    public int getYear(){
        int temp = 0;
        try {
            if(TextUtils.isEmpty(date)){
                return temp;
            }
            // Exactly three dash-separated parts are required, e.g. "12-3-4" yields 12, while
            // "12-3" has two parts and yields 0.
            String[] array = date.split("-");
            if (array.length ==3) {
                // If parseInt fails, the empty catch leaves temp at 0.
                temp = Integer.parseInt(array[0]);
            }
        }catch (Exception e){

        }
        return temp;
    }

    public int getMonth(){
        int temp = 0;
        try {
            if(TextUtils.isEmpty(date)){
                return temp;
            }
            String[] array = date.split("-");
            if (array.length ==3) {
                // This is the same split and parse as getYear, but it takes the second part.
                temp = Integer.parseInt(array[1]);
            }
        }catch (Exception e){

        }
        return temp;
    }

    public int getDay(){
        int temp = 0;
        try {
            if(TextUtils.isEmpty(date)){
                return temp;
            }
            String[] array = date.split("-");
            if (array.length ==3) {
                // This takes the third part; the same rules about three parts and 0 on failure
                // apply.
                temp = Integer.parseInt(array[2]);
            }
        }catch (Exception e){

        }
        return temp;
    }

    public boolean isDateVisible(){
        // Each getter splits the date again, so one call parses it three times. A date with a
        // literal 0 part, e.g. "12-0-4", counts as not visible.
        return getYear() != 0 && getMonth() != 0 && getDay() != 0;
    }

}
