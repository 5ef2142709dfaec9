/*
 * Wraps a single ClockMonthDataBean in a field named currentSettlement, with a plain getter and
 * setter.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ClockMonthDataBean;

public class ApiClockMonthDataBean {
    ClockMonthDataBean currentSettlement;

    public ClockMonthDataBean getCurrentSettlement() {
        return currentSettlement;
    }

    public void setCurrentSettlement(ClockMonthDataBean currentSettlement) {
        this.currentSettlement = currentSettlement;
    }
}
