/*
 * Plain member data with a Parcelable round trip. writeToParcel writes the five strings and then
 * the nested balances, and the Parcel constructor reads them back in that same order; CREATOR is
 * what the platform calls to rebuild an instance. Apart from the balances, which have a setter,
 * the fields are filled by direct field access.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in member (hpMember): id (sent as member_id), phone, real-name data and status,
 * and the account balances. Parcelable because login answers carry it between screens.
 */
public class MemberBean implements Parcelable {
    /**
     * Sent to the server as member_id.
     */
    private String id;
    private String phone;
    private String realName;
    private String idCardNumber;
    /**
     * Real-name status: "0" none, "1" reviewing, "2" rejected, "3" approved.
     */
    private String authenticationStatus;
    /**
     * Account balances; null when absent, which Parcel writes and reads back as null.
     */
    private MemberIntegralBean mpMemberAccountF;

    /**
     * Leaves every field null.
     */
    public MemberBean() {
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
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

    public MemberIntegralBean getMpMemberAccountF() {
        return mpMemberAccountF;
    }

    /**
     * The only setter, so the balances can be replaced on a member that already exists.
     */
    public void setMpMemberAccountF(MemberIntegralBean mpMemberAccountF) {
        this.mpMemberAccountF = mpMemberAccountF;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MemberBean(Parcel in) {
        id = in.readString();
        phone = in.readString();
        realName = in.readString();
        idCardNumber = in.readString();
        authenticationStatus = in.readString();
        // MemberIntegralBean's class loader is used to find its CREATOR while reading.
        mpMemberAccountF = in.readParcelable(MemberIntegralBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phone);
        dest.writeString(realName);
        dest.writeString(idCardNumber);
        dest.writeString(authenticationStatus);
        // Must stay last, matching the read order in the Parcel constructor.
        dest.writeParcelable(mpMemberAccountF, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the contents.
        return 0;
    }

    /**
     * The platform finds this by its exact name, so it must stay a public static field called
     * CREATOR.
     */
    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };
}
