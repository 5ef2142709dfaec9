/*
 * Describes one points entry: its audit fields, the member it belongs to, the amount and time, the
 * adjustment details and the running balance. Values are stored as given, and every number and
 * date is kept as a string. The member is held as a nested MemberBean object rather than as an id.
 */
package com.elvatix.luck.happywork.bean;

public class IntegralBean {
	private String id;
	private String remarks;// 备注信息
	private String createDate;// 创建日期
	private String updateDate;// 更新日期
	/**
	 * This flag is a string, so any deletion check compares text, and the class does not interpret
	 * it.
	 */
	private String delFlag;// 删除标记
	/**
	 * Holds a reference to a whole MemberBean. The setter assigns that reference, so later changes
	 * to that object show through this entry.
	 */
	private MemberBean hpMember;// 积分用户
	private String taskId;// 任务id
	private String memberCompaignsId;
	/**
	 * points and pointsBalance are both strings, so adding points to a balance needs parsing
	 * first. Nothing keeps the balance consistent with the points.
	 */
	private String points;// 积分
	private String pointsTime;// 积分时间
	private String pointType;// 积分类型
	private String adjustReason;// 调整原因
	private String adjustUser;// 调整人
	/**
	 * beginPointsTime and endPointsTime are separate strings, and nothing checks that the begin
	 * value comes before the end value.
	 */
	private String beginPointsTime;
	private String endPointsTime;
	private String incomeType;// 收支类型
	private String pointsBalance;// 余额

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public MemberBean getHpMember() {
		return hpMember;
	}

	public void setHpMember(MemberBean hpMember) {
		this.hpMember = hpMember;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getMemberCompaignsId() {
		return memberCompaignsId;
	}

	public void setMemberCompaignsId(String memberCompaignsId) {
		this.memberCompaignsId = memberCompaignsId;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getPointsTime() {
		return pointsTime;
	}

	public void setPointsTime(String pointsTime) {
		this.pointsTime = pointsTime;
	}

	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}

	public String getAdjustReason() {
		return adjustReason;
	}

	public void setAdjustReason(String adjustReason) {
		this.adjustReason = adjustReason;
	}

	public String getAdjustUser() {
		return adjustUser;
	}

	public void setAdjustUser(String adjustUser) {
		this.adjustUser = adjustUser;
	}

	public String getBeginPointsTime() {
		return beginPointsTime;
	}

	public void setBeginPointsTime(String beginPointsTime) {
		this.beginPointsTime = beginPointsTime;
	}

	public String getEndPointsTime() {
		return endPointsTime;
	}

	public void setEndPointsTime(String endPointsTime) {
		this.endPointsTime = endPointsTime;
	}

	public String getIncomeType() {
		return incomeType;
	}

	public void setIncomeType(String incomeType) {
		this.incomeType = incomeType;
	}

	public String getPointsBalance() {
		return pointsBalance;
	}

	/**
	 * Stores the balance as given; it is not recomputed from points.
	 */
	public void setPointsBalance(String pointsBalance) {
		this.pointsBalance = pointsBalance;
	}
}
