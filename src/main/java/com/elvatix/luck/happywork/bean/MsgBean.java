/*
 * Holds one seeker message as plain fields. type picks the kind of message, and isRead marks
 * whether it was read. groupId and hpMember have getters but no setters, so code outside can read
 * them but not change them.
 */
package com.elvatix.luck.happywork.bean;

/**
 * One message of the seeker's message list, from the server or kept in the local table.
 */
public class MsgBean {
    private String id;
    /**
     * 0 group recruiting, 1 identity verification, 2 refund, 3 position update.
     */
    private int type;
    private String content;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String messageTime;
    private String positionId;
    private String positionCategory;
    private String positionName;
    private String groupId;
    private boolean isRead;
    /**
     * The member a refund message is about.
     */
    private MemberBean hpMember;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * type is an int, so a message whose type was never set reads as 0, which is group recruiting.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The documented format runs from year down to second with fixed widths, so plain string
     * comparison puts two such times in time order.
     */
    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionCategory() {
        return positionCategory;
    }

    public void setPositionCategory(String positionCategory) {
        this.positionCategory = positionCategory;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * The getter follows the field name rather than the isX style. The boolean starts as false, so
     * a message stays unread until setIsRead(true).
     */
    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public MemberBean getHpMember() {
        return hpMember;
    }
}
