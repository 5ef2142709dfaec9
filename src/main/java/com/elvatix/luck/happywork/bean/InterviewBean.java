/*
 * Holds one interview invitation: audit fields, the applicant, the position applied for, the
 * notice details and a nested ApiInterviewPositionBean. The flat position fields and the nested
 * object are set separately, and nothing keeps them in step. The accessors only store and return
 * values, and the times and the phone number stay as unvalidated strings.
 */
package com.elvatix.luck.happywork.bean;

import com.elvatix.luck.happywork.bean.api.ApiInterviewPositionBean;

public class InterviewBean {
	private String id;// 基础实体类-编号
	private String remarks;// 备注信息
	private String createBy;// 创建人
	private String createDate;// 创建日期
	private String updateBy;// 更新人
	private String updateDate;// 更新日期

	// 申请人
	private String userId;// 申请人ID
	private String realName;// 申请人姓名

	// 申请职位
	private int applyPositionId;// 申请职位Id
	private String positionCategory; // 工作类型
	private String positionId; // 职位id
	/**
	 * positionName and companyName are stored here directly, so changing hpPosition does not
	 * change them.
	 */
	private String positionName;// 申请职位名称
	private String companyName;// 公司名称

	// 面试通知
	private String interviewTime; // 面试时间
	private String interviewAddres; // 面试地址
	private String contactPerson;// 联系人
	private String contactPhone;// 联系电话
	private String inviteTime;// 邀请时间
	
	/**
	 * The setter keeps the reference passed in, so changes made to that object later are visible
	 * here.
	 */
	private ApiInterviewPositionBean hpPosition; // 职位实体
	
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns 0 when never set, because the field is a primitive int.
	 */
	public int getApplyPositionId() {
		return applyPositionId;
	}

	public void setApplyPositionId(int applyPositionId) {
		this.applyPositionId = applyPositionId;
	}

	public String getInterviewTime() {
		return interviewTime;
	}

	public void setInterviewTime(String interviewTime) {
		this.interviewTime = interviewTime;
	}

	public String getInterviewAddres() {
		return interviewAddres;
	}

	public void setInterviewAddres(String interviewAddres) {
		this.interviewAddres = interviewAddres;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getInviteTime() {
		return inviteTime;
	}

	public void setInviteTime(String inviteTime) {
		this.inviteTime = inviteTime;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Returns the string id, which may differ from getApplyPositionId, because the bean has no
	 * rule that ties the two.
	 */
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

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * May return null when no nested position was set, even if the flat position fields hold
	 * values.
	 */
	public ApiInterviewPositionBean getHpPosition() {
		return hpPosition;
	}

	public void setHpPosition(ApiInterviewPositionBean hpPosition) {
		this.hpPosition = hpPosition;
	}

}
