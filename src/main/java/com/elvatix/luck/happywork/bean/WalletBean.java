package com.elvatix.luck.happywork.bean;

/**
 * One entry of the wallet's money detail.
 */
public class WalletBean {
    /**
     * 0 refund, 1 top-up, 2 withdrawal, 3 cashback, 4 salary reward, 5 referral reward,
     * 6 membership, 7 cash payment; 2, 6 and 7 take money out.
     */
    private int moneyType;
    private String money;
    private String updateDate;

    public int getMoneyType() {
        return moneyType;
    }

    public String getMoney() {
        return money;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
