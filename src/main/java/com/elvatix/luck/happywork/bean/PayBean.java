package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the pay screen is asked to pay: the gift or activity setting, its kind ("1" gift, "2"
 * activity), the contact phone the user typed and the money part of the price. It goes to the
 * pay screen as an intent extra, so it is Parcelable.
 */
public class PayBean implements Parcelable {
    private String compaignssettingId;
    private String compaigns_type;
    private String phone;
    private String money;

    public PayBean(String compaignssettingId, String compaigns_type, String phone, String money) {
        this.compaignssettingId = compaignssettingId;
        this.compaigns_type = compaigns_type;
        this.phone = phone;
        this.money = money;
    }

    public String getCompaignssettingId() {
        return compaignssettingId;
    }

    public String getCompaigns_type() {
        return compaigns_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getMoney() {
        return money;
    }

    protected PayBean(Parcel in) {
        compaignssettingId = in.readString();
        compaigns_type = in.readString();
        phone = in.readString();
        money = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(compaignssettingId);
        dest.writeString(compaigns_type);
        dest.writeString(phone);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel in) {
            return new PayBean(in);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };
}
