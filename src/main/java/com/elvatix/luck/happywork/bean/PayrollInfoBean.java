package com.elvatix.luck.happywork.bean;

/**
 * One row of a payslip's detail: a label and its value.
 */
public class PayrollInfoBean {
    private String info0;
    private String info1;

    public String getInfo0() {
        return info0;
    }

    public String getInfo1() {
        return info1;
    }
}
