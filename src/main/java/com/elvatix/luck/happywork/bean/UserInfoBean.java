/*
 * Bundles a résumé, a user and an apply count into one Parcelable object; the fields are public
 * but also have accessors. Parcelling delegates to each nested bean's own writeToParcel, and the
 * Parcel constructor reads them back in the same three-step order.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：用户和简历实体类
 * <p>
 */

public class UserInfoBean implements Parcelable {
    public ResumeBean hpResume;
    public UserBean hpUser;
    public int applySize;

    public ResumeBean getHpResume() {
        return hpResume;
    }

    public void setHpResume(ResumeBean hpResume) {
        this.hpResume = hpResume;
    }

    public UserBean getHpUser() {
        return hpUser;
    }

    public void setHpUser(UserBean hpUser) {
        this.hpUser = hpUser;
    }

    public int getApplySize() {
        return applySize;
    }

    public void setApplySize(int applySize) {
        this.applySize = applySize;
    }

    protected UserInfoBean(Parcel in) {
        // Each nested object is read with its own class's loader so the Parcel can instantiate it.
        // A null written by writeParcelable comes back as null.
        hpResume = in.readParcelable(ResumeBean.class.getClassLoader());
        hpUser = in.readParcelable(UserBean.class.getClassLoader());
        applySize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(hpResume, flags);
        dest.writeParcelable(hpUser, flags);
        dest.writeInt(applySize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
