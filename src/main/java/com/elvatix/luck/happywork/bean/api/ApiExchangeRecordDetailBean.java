/*
 * Collects four related objects for one exchange record detail: an ExchangeRecordBean, two
 * ExchangeBean values kept apart only by field name (activity setting and reward setting), and a
 * CompaignsRewardBean. Each has a plain getter and setter, and nothing here links or checks them
 * against each other.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.CompaignsRewardBean;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;

public class ApiExchangeRecordDetailBean {

    ExchangeRecordBean mpMemberCompaigns;
    /**
     * Both ExchangeBean fields share a type, so the compiler will not catch a call to the activity
     * accessor where the reward one was meant; pick by name.
     */
    ExchangeBean mpCompaignsActivitySettingAPI;
    ExchangeBean mpCompaignsRewardSettingAPI;
    CompaignsRewardBean mpMemberCompaignsRewardAction;

    public ExchangeRecordBean getMpMemberCompaigns() {
        return mpMemberCompaigns;
    }

    public void setMpMemberCompaigns(ExchangeRecordBean mpMemberCompaigns) {
        this.mpMemberCompaigns = mpMemberCompaigns;
    }

    public ExchangeBean getMpCompaignsActivitySettingAPI() {
        return mpCompaignsActivitySettingAPI;
    }

    public void setMpCompaignsActivitySettingAPI(ExchangeBean mpCompaignsActivitySettingAPI) {
        this.mpCompaignsActivitySettingAPI = mpCompaignsActivitySettingAPI;
    }

    public ExchangeBean getMpCompaignsRewardSettingAPI() {
        return mpCompaignsRewardSettingAPI;
    }

    public void setMpCompaignsRewardSettingAPI(ExchangeBean mpCompaignsRewardSettingAPI) {
        this.mpCompaignsRewardSettingAPI = mpCompaignsRewardSettingAPI;
    }

    public CompaignsRewardBean getMpMemberCompaignsRewardAction() {
        return mpMemberCompaignsRewardAction;
    }

    public void setMpMemberCompaignsRewardAction(CompaignsRewardBean mpMemberCompaignsRewardAction) {
        this.mpMemberCompaignsRewardAction = mpMemberCompaignsRewardAction;
    }
}
