/*
 * Wraps one PositionListBean in the package-private field position, which is null until the setter
 * is called.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.PositionListBean;

public class ApiPositionDetailBean {
    PositionListBean position;

    public PositionListBean getPosition() {
        return position;
    }

    public void setPosition(PositionListBean position) {
        this.position = position;
    }
}
