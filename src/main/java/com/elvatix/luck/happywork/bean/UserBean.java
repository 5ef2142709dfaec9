package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user (hpUser): id (sent as user_id), the login token (sent as user_token),
 * phone, WeChat name and head image, and the real-name data and status. Parcelable because
 * login answers carry it between screens.
 */
public class UserBean implements Parcelable {
    private String id;
    private String token;
    private String phone;
    private String nickName;
    private String headImgUrl;
    private String realName;
    private String idCardNumber;
    /**
     * Real-name status: "0" none, "1" reviewing, "2" rejected, "3" approved.
     */
    private String authenticationStatus;

    public UserBean() {
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserBean(Parcel in) {
        id = in.readString();
        token = in.readString();
        phone = in.readString();
        nickName = in.readString();
        headImgUrl = in.readString();
        realName = in.readString();
        idCardNumber = in.readString();
        authenticationStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(headImgUrl);
        dest.writeString(realName);
        dest.writeString(idCardNumber);
        dest.writeString(authenticationStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
