/*
 * A plain data holder for one person's record. It links a UserBean and a ResumeBean with a group,
 * a position, an inviter and apply, cashback and contact details. It contains only getters and
 * setters, with no logic.
 */
package com.elvatix.luck.happywork.bean;

public class AssemblePersonalBean {

    /**
     * The id is a String, while positionId and positionCategory are ints.
     */
    private String id;
    private UserBean hpUser;
    private String groupId;
    private String inviteUser;
    /**
     * These int fields default to 0 when they are never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int positionId;
    private int positionCategory;
    private ResumeBean hpResumeAPI; // 简历

    /**
     * Times and cashback amounts are kept as raw strings; nothing here parses or checks their
     * format.
     */
    private String applyTime;
    private String actualCashback;
    private String cashbackCondition;
    private String contactTime;
    private String contactUser;
    /**
     * The setter stores any int; no range of status values is enforced here.
     */
    private int contactStatus;
    private String contactContent;


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setHpUser(UserBean hpUser) {
        this.hpUser = hpUser;
    }

    public UserBean getHpUser() {
        return hpUser;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionCategory(int positionCategory) {
        this.positionCategory = positionCategory;
    }

    public int getPositionCategory() {
        return positionCategory;
    }

    public void setActualCashback(String actualCashback) {
        this.actualCashback = actualCashback;
    }

    public String getActualCashback() {
        return actualCashback;
    }

    public void setCashbackCondition(String cashbackCondition) {
        this.cashbackCondition = cashbackCondition;
    }

    public String getCashbackCondition() {
        return cashbackCondition;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactStatus(int contactStatus) {
        this.contactStatus = contactStatus;
    }

    public int getContactStatus() {
        return contactStatus;
    }

    public void setContactContent(String contactContent) {
        this.contactContent = contactContent;
    }

    public String getContactContent() {
        return contactContent;
    }

    public void setInviteUser(String inviteUser) {
        this.inviteUser = inviteUser;
    }

    public String getInviteUser() {
        return inviteUser;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * The accessor names drop the API suffix of the field hpResumeAPI, so serializers that work
     * from field names see the field name.
     */
    public void setHpResume(ResumeBean hpResumeAPI) {
        this.hpResumeAPI = hpResumeAPI;
    }

    public ResumeBean getHpResume() {
        return hpResumeAPI;
    }
}
