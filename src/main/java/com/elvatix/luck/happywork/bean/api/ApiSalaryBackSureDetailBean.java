/*
 * Wraps one BackSureBean in the package-private field hpAgencyFee, with accessors that add no
 * checks.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.BackSureBean;

public class ApiSalaryBackSureDetailBean {
    BackSureBean hpAgencyFee;

    public BackSureBean getHpAgencyFee() {
        return hpAgencyFee;
    }

    public void setHpAgencyFee(BackSureBean hpAgencyFee) {
        this.hpAgencyFee = hpAgencyFee;
    }
}
