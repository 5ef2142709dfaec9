/*
 * Wraps one exchange: an activity setting, a gift setting and the gift's delivery action, all
 * nested objects. Getters only, so any nested object is null when the data lacks it, and callers
 * check which ones are set before use.
 */
package com.elvatix.luck.happywork.bean;

/**
 * One of the member's exchanges: a gift or an activity, with the gift's delivery action.
 */
public class ExchangeRecordBean {
    private String id;
    private String contactPhone;
    private String joinTime;
    private ExchangeBean mpCompaignsActivitySettingAPI;
    /**
     * Shares ExchangeBean with the activity field; its reward fields are the ones read for a gift.
     */
    private ExchangeBean mpCompaignsRewardSettingAPI;
    /**
     * Status and refund of a gift exchange; may be null for an activity.
     */
    private CompaignsRewardBean mpMemberCompaignsRewardAction;

    public String getId() {
        return id;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public ExchangeBean getMpCompaignsActivitySettingAPI() {
        return mpCompaignsActivitySettingAPI;
    }

    public ExchangeBean getMpCompaignsRewardSettingAPI() {
        return mpCompaignsRewardSettingAPI;
    }

    public CompaignsRewardBean getMpMemberCompaignsRewardAction() {
        return mpMemberCompaignsRewardAction;
    }
}
