/*
 * Adds to ApiBaseListBean one list of ExchangeRecordBean entries, kept in
 * mpMemberCompaignsAPIList.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ExchangeRecordBean;

import java.util.List;

public class ApiExchangeRecordListBean extends ApiBaseListBean {
    List<ExchangeRecordBean> mpMemberCompaignsAPIList;

    /**
     * Returns the list as stored, null until setMpMemberCompaignsAPIList is called.
     */
    public List<ExchangeRecordBean> getMpMemberCompaignsAPIList() {
        return mpMemberCompaignsAPIList;
    }

    public void setMpMemberCompaignsAPIList(List<ExchangeRecordBean> mpMemberCompaignsAPIList) {
        this.mpMemberCompaignsAPIList = mpMemberCompaignsAPIList;
    }
}
