package com.elvatix.luck.happywork.bean;

/**
 * A pay order made for an exchange. payType 0 is WeChat, 1 Alipay.
 */
public class OrderBean {
    private String id;
    private int payType;

    public String getId() {
        return id;
    }

    public int getPayType() {
        return payType;
    }
}
