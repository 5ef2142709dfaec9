/*
 * Wraps one OrderBean in the package-private field mpMemberOrder, which stays null until the
 * setter runs.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.OrderBean;

public class ApiOrderBean {

    OrderBean mpMemberOrder;

    public OrderBean getMpMemberOrder() {
        return mpMemberOrder;
    }

    public void setMpMemberOrder(OrderBean mpMemberOrder) {
        this.mpMemberOrder = mpMemberOrder;
    }

}
