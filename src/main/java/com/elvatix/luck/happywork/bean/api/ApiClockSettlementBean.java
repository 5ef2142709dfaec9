/*
 * Wraps a single ClockSettlementBean under the name currentSettlement, the same field name
 * ApiClockMonthDataBean uses for a different type.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ClockSettlementBean;

public class ApiClockSettlementBean {
    ClockSettlementBean currentSettlement;

    public ClockSettlementBean getCurrentSettlement() {
        return currentSettlement;
    }

    public void setCurrentSettlement(ClockSettlementBean currentSettlement) {
        this.currentSettlement = currentSettlement;
    }
}
