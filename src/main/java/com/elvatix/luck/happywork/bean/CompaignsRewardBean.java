package com.elvatix.luck.happywork.bean;

/**
 * The member's action on a redeemed gift: its delivery status and whether it was refunded.
 */
public class CompaignsRewardBean {
    /**
     * 0 cancelled, 1 in progress, 2 to ship, 3 to receive, 4 to collect, 5 received.
     */
    private int memberCampaignsStatus;
    /**
     * 1 when the payment was returned.
     */
    private int invalidBackType;

    public int getMemberCampaignsStatus() {
        return memberCampaignsStatus;
    }

    public int getInvalidBackType() {
        return invalidBackType;
    }
}
