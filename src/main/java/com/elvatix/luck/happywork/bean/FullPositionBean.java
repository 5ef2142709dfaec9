/*
 * Extends BasePositionBean with a position's pay, welfare, reward and group-purchase details.
 * Every field is a plain value behind a getter and a setter, and nothing is computed, so callers
 * must keep any rule that links the fields. Pay and welfare details are text, rewards and cashback
 * are ints, and the two times are longs.
 */
package com.elvatix.luck.happywork.bean;

public class FullPositionBean extends BasePositionBean {
	/**
	 * The salary amounts are strings, so they must be parsed before any arithmetic. A null or
	 * non-numeric value is stored as given.
	 */
	private String platformAllowance;// 平台补贴
	private String basicSalary;// 基本工资
	private String salaryStructure;// 工资结构
	private String otherInformation;// 其他信息
	private String totalSalary;// 出勤总工资
	private String workEnvironment;// 工作环境
	private String payDay;// 发薪日期
	private String isPhysical;// 是否体检
	private String workDinner;// 是否工作餐
	private String accommodation;// 住宿
	private String socialSecurity;// 社会保障
	private String regularBus;// 班车
	private String busDetail;// 班车详细信息
	private String specialWelfare;// 特殊福利
	private String otherWelfare;// 其他福利
	private String positionFeature;// 职位特色
	/**
	 * The reward and cashback ints default to 0 when never set, which cannot be told apart from an
	 * explicit zero.
	 */
	private int maleReward;// 男生奖励
	private int femaleReward;// 女生奖励
	/**
	 * This is an int rather than a boolean, and the class gives its values no meaning. maleReward
	 * and femaleReward are stored whatever this holds.
	 */
	private int hasReward; // 是否有奖励
	/**
	 * Both times default to 0, and nothing here checks that groupEndTime lies after currentTime.
	 */
	private long currentTime;// 当前时间
	private long groupEndTime;// 组团结束时间
	/**
	 * This is a string, unlike the int cashback fields, so it must be parsed before it is compared
	 * with a group size.
	 */
	private String startGroupNumber;// 开团最小人数
	/**
	 * threeGroupCashback and fiveGroupCashback are independent, and neither setter checks the
	 * other field or startGroupNumber.
	 */
	private int threeGroupCashback; // 三人团返现
	private int fiveGroupCashback;// 五人团返现

	public String getPlatformAllowance() {
		return platformAllowance;
	}

	public void setPlatformAllowance(String platformAllowance) {
		this.platformAllowance = platformAllowance;
	}

	public String getBasicSalary() {
		return basicSalary;
	}

	public void setBasicSalary(String basicSalary) {
		this.basicSalary = basicSalary;
	}

	public String getSalaryStructure() {
		return salaryStructure;
	}

	public void setSalaryStructure(String salaryStructure) {
		this.salaryStructure = salaryStructure;
	}

	public String getOtherInformation() {
		return otherInformation;
	}

	public void setOtherInformation(String otherInformation) {
		this.otherInformation = otherInformation;
	}

	public String getTotalSalary() {
		return totalSalary;
	}

	public void setTotalSalary(String totalSalary) {
		this.totalSalary = totalSalary;
	}

	public String getWorkEnvironment() {
		return workEnvironment;
	}

	public void setWorkEnvironment(String workEnvironment) {
		this.workEnvironment = workEnvironment;
	}

	public String getPayDay() {
		return payDay;
	}

	public void setPayDay(String payDay) {
		this.payDay = payDay;
	}

	public String getIsPhysical() {
		return isPhysical;
	}

	public void setIsPhysical(String isPhysical) {
		this.isPhysical = isPhysical;
	}

	public String getWorkDinner() {
		return workDinner;
	}

	public void setWorkDinner(String workDinner) {
		this.workDinner = workDinner;
	}

	public String getAccommodation() {
		return accommodation;
	}

	public void setAccommodation(String accommodation) {
		this.accommodation = accommodation;
	}

	public String getSocialSecurity() {
		return socialSecurity;
	}

	public void setSocialSecurity(String socialSecurity) {
		this.socialSecurity = socialSecurity;
	}

	public String getRegularBus() {
		return regularBus;
	}

	public void setRegularBus(String regularBus) {
		this.regularBus = regularBus;
	}

	public String getBusDetail() {
		return busDetail;
	}

	public void setBusDetail(String busDetail) {
		this.busDetail = busDetail;
	}

	public String getSpecialWelfare() {
		return specialWelfare;
	}

	public void setSpecialWelfare(String specialWelfare) {
		this.specialWelfare = specialWelfare;
	}

	public String getOtherWelfare() {
		return otherWelfare;
	}

	public void setOtherWelfare(String otherWelfare) {
		this.otherWelfare = otherWelfare;
	}

	public String getPositionFeature() {
		return positionFeature;
	}

	public void setPositionFeature(String positionFeature) {
		this.positionFeature = positionFeature;
	}

	/**
	 * Returns the raw int flag, and callers decide which values count as having a reward.
	 */
	public int getHasReward() {
		return hasReward;
	}

	public void setHasReward(int hasReward) {
		this.hasReward = hasReward;
	}

	public int getMaleReward() {
		return maleReward;
	}

	public void setMaleReward(int maleReward) {
		this.maleReward = maleReward;
	}

	public int getFemaleReward() {
		return femaleReward;
	}

	public void setFemaleReward(int femaleReward) {
		this.femaleReward = femaleReward;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * Returns the stored value unchanged, and no comparison with getCurrentTime happens here.
	 */
	public long getGroupEndTime() {
		return groupEndTime;
	}

	public void setGroupEndTime(long groupEndTime) {
		this.groupEndTime = groupEndTime;
	}

	public String getStartGroupNumber() {
		return startGroupNumber;
	}

	/**
	 * Stores the string as given, with no check that it is numeric.
	 */
	public void setStartGroupNumber(String startGroupNumber) {
		this.startGroupNumber = startGroupNumber;
	}

	public int getThreeGroupCashback() {
		return threeGroupCashback;
	}

	public void setThreeGroupCashback(int threeGroupCashback) {
		this.threeGroupCashback = threeGroupCashback;
	}

	public int getFiveGroupCashback() {
		return fiveGroupCashback;
	}

	public void setFiveGroupCashback(int fiveGroupCashback) {
		this.fiveGroupCashback = fiveGroupCashback;
	}

}
