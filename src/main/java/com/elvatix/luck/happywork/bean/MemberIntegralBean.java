/*
 * Holds a member's money and points balances as strings and lets them travel in Android parcels.
 * writeToParcel writes moneyBalance then pointsBalance, and the Parcel constructor reads them back
 * in that same order, so the two methods must change together.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member's account: money and points balances. Parcelable because MemberBean carries it.
 */
public class MemberIntegralBean implements Parcelable {
    private String moneyBalance;
    private String pointsBalance;

    public MemberIntegralBean() {
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public String getPointsBalance() {
        return pointsBalance;
    }

    /**
     * Reads moneyBalance before pointsBalance to match writeToParcel. If either side were swapped,
     * each balance would land in the other's field without any error.
     */
    protected MemberIntegralBean(Parcel in) {
        moneyBalance = in.readString();
        pointsBalance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moneyBalance);
        dest.writeString(pointsBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberIntegralBean> CREATOR = new Creator<MemberIntegralBean>() {
        @Override
        public MemberIntegralBean createFromParcel(Parcel in) {
            return new MemberIntegralBean(in);
        }

        @Override
        public MemberIntegralBean[] newArray(int size) {
            return new MemberIntegralBean[size];
        }
    };
}
