package com.elvatix.luck.happywork.bean;

/**
 * The sign-in rules text.
 */
public class SignTipsBean {
    private String description;

    public String getDescription() {
        return description;
    }
}
