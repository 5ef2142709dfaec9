/*
 * Adds to ApiBaseListBean two separate lists of the same ExchangeBean type, mpCompaignsRewardList
 * and mpCompaignsActivityList, each with its own getter and setter.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ExchangeBean;

import java.util.List;

public class ApiExchangeListBean extends ApiBaseListBean {
    /**
     * The two lists are independent: setting one leaves the other null until it is set too.
     */
    List<ExchangeBean> mpCompaignsRewardList;
    List<ExchangeBean> mpCompaignsActivityList;

    public List<ExchangeBean> getMpCompaignsRewardList() {
        return mpCompaignsRewardList;
    }

    public void setMpCompaignsRewardList(List<ExchangeBean> mpCompaignsRewardList) {
        this.mpCompaignsRewardList = mpCompaignsRewardList;
    }

    public List<ExchangeBean> getMpCompaignsActivityList() {
        return mpCompaignsActivityList;
    }

    public void setMpCompaignsActivityList(List<ExchangeBean> mpCompaignsActivityList) {
        this.mpCompaignsActivityList = mpCompaignsActivityList;
    }
}
