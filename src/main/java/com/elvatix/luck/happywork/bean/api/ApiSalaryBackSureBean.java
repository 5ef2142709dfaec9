/*
 * Holds one int point, which reads as 0 until set.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiSalaryBackSureBean {
    int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
