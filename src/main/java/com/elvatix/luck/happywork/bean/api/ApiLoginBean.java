/*
 * Bundles the data tied to a login: resume, user, company and member beans, open and union id
 * strings, a list of UserInfoBean entries and a current user. It implements Parcelable so it can
 * pass through an Android Parcel. writeToParcel writes the parcelled fields in a fixed order, and
 * the protected constructor, reached through CREATOR, reads them back in that same order.
 */
package com.elvatix.luck.happywork.bean.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.UserBean;
import com.elvatix.luck.happywork.bean.UserInfoBean;

import java.util.ArrayList;

public class ApiLoginBean implements Parcelable {
    ResumeBean userResume;
    UserBean hpUser;
    String openId;
    String unionId;
    CompanyBean dpEnterpriseAuthentication;
    MemberBean hpMember;
    ArrayList<UserInfoBean> userList;
    UserBean currentUser;

    /**
     * Reads in exactly the order writeToParcel writes: userResume, hpUser, hpMember, userList,
     * currentUser, openId, unionId. Reordering either side shifts every later read onto the wrong
     * data.
     */
    protected ApiLoginBean(Parcel in) {
        userResume = in.readParcelable(ResumeBean.class.getClassLoader());
        hpUser = in.readParcelable(UserBean.class.getClassLoader());
        hpMember = in.readParcelable(MemberBean.class.getClassLoader());
        // Pairs with writeTypedList and uses UserInfoBean.CREATOR to rebuild each element into a
        // new ArrayList.
        userList = in.createTypedArrayList(UserInfoBean.CREATOR);
        currentUser = in.readParcelable(UserBean.class.getClassLoader());
        openId = in.readString();
        unionId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray returns an array
     * of the given size whose slots are all null.
     */
    public static final Creator<ApiLoginBean> CREATOR = new Creator<ApiLoginBean>() {
        @Override
        public ApiLoginBean createFromParcel(Parcel in) {
            return new ApiLoginBean(in);
        }

        @Override
        public ApiLoginBean[] newArray(int size) {
            return new ApiLoginBean[size];
        }
    };

    public ResumeBean getUserResume() {
        return userResume;
    }

    public void setUserResume(ResumeBean userResume) {
        this.userResume = userResume;
    }

    public UserBean getHpUser() {
        return hpUser;
    }

    public void setHpUser(UserBean hpUser) {
        this.hpUser = hpUser;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public CompanyBean getDpEnterpriseAuthentication() {
        return dpEnterpriseAuthentication;
    }

    public void setDpEnterpriseAuthentication(CompanyBean dpEnterpriseAuthentication) {
        this.dpEnterpriseAuthentication = dpEnterpriseAuthentication;
    }

    public MemberBean getHpMember() {
        return hpMember;
    }

    public void setHpMember(MemberBean hpMember) {
        this.hpMember = hpMember;
    }

    public ArrayList<UserInfoBean> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfoBean> userList) {
        this.userList = userList;
    }

    public UserBean getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(UserBean currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userResume, flags);
        dest.writeParcelable(hpUser, flags);
        dest.writeParcelable(hpMember, flags);
        dest.writeTypedList(userList);
        dest.writeParcelable(currentUser, flags);
        dest.writeString(openId);
        dest.writeString(unionId);
    }
}
