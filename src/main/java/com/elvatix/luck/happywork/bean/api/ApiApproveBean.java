/*
 * Holds a single int approveStatus with a getter and setter; the class gives no meaning to its
 * values.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiApproveBean {
    /**
     * 判断入驻是否通过
     */
    private int approveStatus;

    /**
     * Returns 0 until setApproveStatus is called, since int fields default to zero.
     */
    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }
}
