/*
 * Holds a résumé as a mutable data object: personal details, job-seeking preferences, a list of
 * work-experience entries, plus an id, an application id, a position name and a creation date.
 * Three checks report whether a section is filled in. Basic details and job intention each need
 * specific string fields to be non-empty, and work experience needs a non-empty list. The class is
 * Parcelable, so the constructor that reads a Parcel must read fields in exactly the sequence
 * writeToParcel writes them. The nested work-experience list is handled by WorkExperienceBean's
 * own parcelling and CREATOR.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 功能：简历实体类
 * <p>
 */

public class ResumeBean implements Parcelable {
    /**
     * Every value, including ids, birth year and salary, is stored as a string, so no numeric
     * parsing or range checking happens in this class.
     */
    private String id;
    private String realName;//用户真实姓名
    private String gender;//性别
    private String headImg;//头像地址
    private String phone;//联系方式
    private String birthYear;//出生年份
    private String highestQualification;//最高学历
    private String expectationPosition;//期望职位
    private String expectationProvinceId;//期望地址--省
    private String expectationCityId;//期望地址--市
    /**
     * Stored and parcelled like the other location ids, but isJobIntention does not require it.
     */
    private String expectationCountryId;//期望地址--区
    private String expectationSalary;//期望薪资
    private String expectationAddress;//工作地址
    private String wechatNumber;
    /**
     * May be null; isWorkExperience treats a null list and an empty list the same way.
     */
    private List<WorkExperienceBean> hpResumeWorkExperienceList;//工作经历

    /**
     * Gson maps this field from the JSON key dpPositionName, so the annotation value, not the Java
     * field name, decides which JSON key fills it.
     */
    @SerializedName("dpPositionName")
    private String positionName;

    private String applyId;
    private String createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getHighestQualification() {
        return highestQualification;
    }

    public void setHighestQualification(String highestQualification) {
        this.highestQualification = highestQualification;
    }

    public String getExpectationPosition() {
        return expectationPosition;
    }

    public void setExpectationPosition(String expectationPosition) {
        this.expectationPosition = expectationPosition;
    }

    public String getExpectationProvinceId() {
        return expectationProvinceId;
    }

    public void setExpectationProvinceId(String expectationProvinceId) {
        this.expectationProvinceId = expectationProvinceId;
    }

    public String getExpectationCityId() {
        return expectationCityId;
    }

    public void setExpectationCityId(String expectationCityId) {
        this.expectationCityId = expectationCityId;
    }

    public String getExpectationCountryId() {
        return expectationCountryId;
    }

    public void setExpectationCountryId(String expectationCountryId) {
        this.expectationCountryId = expectationCountryId;
    }

    public String getExpectationSalary() {
        return expectationSalary;
    }

    public void setExpectationSalary(String expectationSalary) {
        this.expectationSalary = expectationSalary;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public List<WorkExperienceBean> getHpResumeWorkExperienceList() {
        return hpResumeWorkExperienceList;
    }

    public void setHpResumeWorkExperienceList(List<WorkExperienceBean> hpResumeWorkExperienceList) {
        this.hpResumeWorkExperienceList = hpResumeWorkExperienceList;
    }

    public String getExpectationAddress() {
        return expectationAddress;
    }

    public void setExpectationAddress(String expectationAddress) {
        this.expectationAddress = expectationAddress;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    //验证是否填写基本资料
    public boolean isBaseInformation() {
        // TextUtils.isEmpty is true for null or zero-length strings, so a value of only spaces
        // counts as filled. Example: realName "A", gender "1", birthYear "" gives false because
        // birthYear is empty.
        return !(TextUtils.isEmpty(realName)
                || TextUtils.isEmpty(gender)
                || TextUtils.isEmpty(birthYear)
                || TextUtils.isEmpty(highestQualification));
    }

    //验证是否填写求职意向
    public boolean isJobIntention() {
        // District id and address are not required, so position, province, city and salary set
        // with no district still returns true.
        return !(TextUtils.isEmpty(expectationPosition)
                || TextUtils.isEmpty(expectationProvinceId)
                || TextUtils.isEmpty(expectationCityId)
                || TextUtils.isEmpty(expectationSalary));
    }

    //验证是否填写工作经历
    public boolean isWorkExperience() {
        // Only the list's presence and size are checked; the entries themselves are not inspected.
        return (hpResumeWorkExperienceList != null && !hpResumeWorkExperienceList.isEmpty());
    }


    /**
     * Reads in the order id, createDate, realName and so on, which differs from the field
     * declaration order but matches writeToParcel. Any added field must be read and written at the
     * same position, or every later string shifts into the wrong field.
     */
    protected ResumeBean(Parcel in) {
        id = in.readString();
        createDate = in.readString();
        realName = in.readString();
        gender = in.readString();
        headImg = in.readString();
        phone = in.readString();
        birthYear = in.readString();
        applyId = in.readString();
        positionName = in.readString();
        highestQualification = in.readString();
        expectationPosition = in.readString();
        expectationProvinceId = in.readString();
        expectationCityId = in.readString();
        expectationCountryId = in.readString();
        expectationSalary = in.readString();
        expectationAddress = in.readString();
        wechatNumber = in.readString();
        // Rebuilds each entry through WorkExperienceBean.CREATOR; a list written as null comes
        // back as null.
        hpResumeWorkExperienceList = in.createTypedArrayList(WorkExperienceBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor exactly, one call per field.
        dest.writeString(id);
        dest.writeString(createDate);
        dest.writeString(realName);
        dest.writeString(gender);
        dest.writeString(headImg);
        dest.writeString(phone);
        dest.writeString(birthYear);
        dest.writeString(applyId);
        dest.writeString(positionName);
        dest.writeString(highestQualification);
        dest.writeString(expectationPosition);
        dest.writeString(expectationProvinceId);
        dest.writeString(expectationCityId);
        dest.writeString(expectationCountryId);
        dest.writeString(expectationSalary);
        dest.writeString(expectationAddress);
        dest.writeString(wechatNumber);
        // writeTypedList calls each entry's writeToParcel, so WorkExperienceBean's own field order
        // also affects this stream.
        dest.writeTypedList(hpResumeWorkExperienceList);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling a ResumeBean,
     * including when UserInfoBean reads one.
     */
    public static final Creator<ResumeBean> CREATOR = new Creator<ResumeBean>() {
        @Override
        public ResumeBean createFromParcel(Parcel in) {
            return new ResumeBean(in);
        }

        @Override
        public ResumeBean[] newArray(int size) {
            return new ResumeBean[size];
        }
    };
}
