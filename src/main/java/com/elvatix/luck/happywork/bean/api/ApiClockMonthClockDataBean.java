/*
 * Holds one list of ClockMonthClockDataBean entries in the field wsPunchClockList.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ClockMonthClockDataBean;

import java.util.List;

public class ApiClockMonthClockDataBean {
    List<ClockMonthClockDataBean> wsPunchClockList;

    /**
     * Returns the stored list reference, so caller changes to it are seen by this object; null
     * until set.
     */
    public List<ClockMonthClockDataBean> getWsPunchClockList() {
        return wsPunchClockList;
    }

    public void setWsPunchClockList(List<ClockMonthClockDataBean> wsPunchClockList) {
        this.wsPunchClockList = wsPunchClockList;
    }
}
