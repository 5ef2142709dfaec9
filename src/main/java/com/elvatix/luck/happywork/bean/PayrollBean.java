/*
 * Holds one payslip as read-only strings: the identifying fields, the pay month, three money
 * totals and the detail rows as raw JSON.
 */
package com.elvatix.luck.happywork.bean;

/**
 * One payslip.
 */
public class PayrollBean {
    private String id;
    private String companyName;
    private String name;
    private String supplier;
    private String workNumber;
    /**
     * "yyyy-MM".
     */
    private String payrollDate;
    private String grossPayment;
    private String totalChargeback;
    private String netPayment;
    /**
     * A JSON array of PayrollInfoBean rows, kept as text.
     */
    private String payrollDetail;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public String getPayrollDate() {
        return payrollDate;
    }

    /**
     * Amounts are strings, so sums or comparisons need them parsed first.
     */
    public String getGrossPayment() {
        return grossPayment;
    }

    public String getTotalChargeback() {
        return totalChargeback;
    }

    public String getNetPayment() {
        return netPayment;
    }

    /**
     * The JSON is not parsed here. A caller must decode the array into PayrollInfoBean rows
     * itself, and the field is null until filled.
     */
    public String getPayrollDetail() {
        return payrollDetail;
    }
}
