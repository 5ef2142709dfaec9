/*
 * One type serves two kinds of item: the reward and exchange fields describe a gift, and the
 * activity fields describe an activity. ExchangeRecordBean keeps one instance for each kind.
 * Prices, stock, counts and dates stay strings as received, and there are only getters, so the
 * values come from direct field filling. Missing int fields read as 0 and missing booleans as
 * false.
 */
package com.elvatix.luck.happywork.bean;

import java.util.List;

/**
 * A gift (reward setting) or an activity (activity setting) that points, money or both can redeem.
 */
public class ExchangeBean {
    private String id;
    /**
     * 1 when money is part of the price, so the exchange goes through the pay screen.
     */
    private int exchangeType;
    /**
     * Price in points, kept as text.
     */
    private String points;
    /**
     * Money part of the price, kept as text; relevant when exchangeType is 1.
     */
    private String money;
    private String exchangeStartDate;
    private String exchangeEndDate;
    private String rewardName;
    private String rewardPic;
    /**
     * Picture URLs of the gift's description.
     */
    private List<String> rewardDesciptionList;
    private String giftsInventory;
    private String exchangeNumber;
    private String exchangeRewardNum;
    /**
     * False when the data lacks it, so a missing flag reads as "cannot exchange".
     */
    private boolean canExchangeGifts;
    private String activityName;
    private String activityPic;
    /**
     * "province-city-district".
     */
    private String activityProvinceCityCountry;
    /**
     * Street address, separate from the province-city-district field above.
     */
    private String activityAddress;
    private String activityStartTime;
    private String activityEndTime;
    /**
     * 2 taken down, 3 cancelled.
     */
    private int activityStatus;
    /**
     * Picture URLs of the activity's description.
     */
    private List<String> activityDescriptionList;
    private String activeInventory;
    private String attendActivityNum;
    /**
     * False when absent, like canExchangeGifts for gifts.
     */
    private boolean canExchangeActive;

    public String getId() {
        return id;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public String getPoints() {
        return points;
    }

    public String getMoney() {
        return money;
    }

    public String getExchangeStartDate() {
        return exchangeStartDate;
    }

    public String getExchangeEndDate() {
        return exchangeEndDate;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardPic() {
        return rewardPic;
    }

    public List<String> getRewardDesciptionList() {
        return rewardDesciptionList;
    }

    public String getGiftsInventory() {
        return giftsInventory;
    }

    public String getExchangeNumber() {
        return exchangeNumber;
    }

    public String getExchangeRewardNum() {
        return exchangeRewardNum;
    }

    public boolean isCanExchangeGifts() {
        return canExchangeGifts;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPic() {
        return activityPic;
    }

    public String getActivityProvinceCityCountry() {
        return activityProvinceCityCountry;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public List<String> getActivityDescriptionList() {
        return activityDescriptionList;
    }

    public String getActiveInventory() {
        return activeInventory;
    }

    public String getAttendActivityNum() {
        return attendActivityNum;
    }

    public boolean isCanExchangeActive() {
        return canExchangeActive;
    }
}
