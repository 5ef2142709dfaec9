/*
 * Wraps one AssemblePersonalBean in a field named hpApplyPosition.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

public class ApiAssembleRequestBean {

    AssemblePersonalBean hpApplyPosition;

    /**
     * The accessors take their names from the type while the field keeps the name hpApplyPosition;
     * anything that maps by field name sees hpApplyPosition.
     */
    public AssemblePersonalBean getAssemblePersonalBean() {
        return hpApplyPosition;
    }

    public void setAssemblePersonalBean(AssemblePersonalBean assemblePersonalBean) {
        this.hpApplyPosition = assemblePersonalBean;
    }
}
