/*
 * Holds a list of PayrollBean in hpPayrollList and, unlike the list beans around it, does not
 * extend ApiBaseListBean.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PayrollBean;

import java.util.List;

public class ApiSalaryQueryListBean {
    List<PayrollBean> hpPayrollList;

    public List<PayrollBean> getHpPayrollList() {
        return hpPayrollList;
    }

    public void setHpPayrollList(List<PayrollBean> hpPayrollList) {
        this.hpPayrollList = hpPayrollList;
    }
}
