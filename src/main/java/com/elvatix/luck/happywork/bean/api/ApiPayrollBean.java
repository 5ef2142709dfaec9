/*
 * Wraps one PayrollBean in hpPayroll, with plain accessors and no checks, so it stays null until
 * set.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PayrollBean;

public class ApiPayrollBean {
    PayrollBean hpPayroll;

    public PayrollBean getHpPayroll() {
        return hpPayroll;
    }

    public void setHpPayroll(PayrollBean hpPayroll) {
        this.hpPayroll = hpPayroll;
    }
}
