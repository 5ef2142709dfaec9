/*
 * One work-experience entry of a résumé: company, position, start and end date, plus its own id
 * and a résumé id, all as strings. It is Parcelable so ResumeBean can write a list of these with
 * writeTypedList and rebuild them through CREATOR. The Parcel constructor and writeToParcel must
 * therefore handle the six fields in identical order.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：工作经历实体类
 * <p>
 */

public class WorkExperienceBean implements Parcelable {
    private String id;
    private String resumeId;//简历ID
    private String workCompany;//工作单位
    private String workPosition;//工作职位
    /**
     * Dates are plain strings, with no format check and no check that the start comes before the
     * end.
     */
    private String workStartDate;//工作开始时间
    private String workEndDate;//工作结束时间

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkPosition(String workPosition) {
        this.workPosition = workPosition;
    }

    public String getWorkPosition() {
        return workPosition;
    }

    public void setWorkStartDate(String workStartDate) {
        this.workStartDate = workStartDate;
    }

    public String getWorkStartDate() {
        return workStartDate;
    }

    public void setWorkEndDate(String workEndDate) {
        this.workEndDate = workEndDate;
    }

    public String getWorkEndDate() {
        return workEndDate;
    }

    /**
     * Reads id, resumeId, company, position, start date and end date, the exact order
     * writeToParcel uses. Because every field is a string, swapping two lines would silently put
     * one field's text into another.
     */
    protected WorkExperienceBean(Parcel in) {
        id = in.readString();
        resumeId = in.readString();
        workCompany = in.readString();
        workPosition = in.readString();
        workStartDate = in.readString();
        workEndDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(resumeId);
        dest.writeString(workCompany);
        dest.writeString(workPosition);
        dest.writeString(workStartDate);
        dest.writeString(workEndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ResumeBean uses this through createTypedArrayList; newArray supplies typed arrays to
     * Android's Parcelable machinery.
     */
    public static final Creator<WorkExperienceBean> CREATOR = new Creator<WorkExperienceBean>() {
        @Override
        public WorkExperienceBean createFromParcel(Parcel in) {
            return new WorkExperienceBean(in);
        }

        @Override
        public WorkExperienceBean[] newArray(int size) {
            return new WorkExperienceBean[size];
        }
    };
}
