/*
 * Holds a company record as plain values: an id, an owner, licence images, a name, an expiry, a
 * status and one boolean flag. The accessors store and return values without any checks.
 */
package com.elvatix.luck.happywork.bean;

public class CompanyBean {
	private String id;// 基础实体类-编号
	private String userId;// 所属会员
	private String licenseFront;// 营业执照-正面
	private String otherLicense;// 其他证件
	private String enterpriseName;// 公司名称
	private String expiryDate;// 证件有效期
	/**
	 * This field is a primitive, so it reads false until set and can never be null, unlike the
	 * string fields.
	 */
	private boolean isHumanResource;// 是否是人力资源公司
	private String authenticationStatus;// 认证状态

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLicenseFront() {
		return licenseFront;
	}

	public void setLicenseFront(String licenseFront) {
		this.licenseFront = licenseFront;
	}

	public String getOtherLicense() {
		return otherLicense;
	}

	public void setOtherLicense(String otherLicense) {
		this.otherLicense = otherLicense;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * This getter uses the get prefix instead of the usual is prefix for booleans, so callers must
	 * use this exact name.
	 */
	public boolean getIsHumanResource() {
		return isHumanResource;
	}

	public void setIsHumanResource(boolean isHumanResource) {
		this.isHumanResource = isHumanResource;
	}

	public String getAuthenticationStatus() {
		return authenticationStatus;
	}

	public void setAuthenticationStatus(String authenticationStatus) {
		this.authenticationStatus = authenticationStatus;
	}

}
