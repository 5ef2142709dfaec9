/*
 * Holds one employer notice as read-only title, content and time strings, with no type or read
 * state.
 */
package com.elvatix.luck.happywork.bean.bclient;

/**
 * One notice in the employer's message list.
 */
public class BMsgBean {
    private String title;
    private String content;
    private String messageTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageTime() {
        return messageTime;
    }
}
