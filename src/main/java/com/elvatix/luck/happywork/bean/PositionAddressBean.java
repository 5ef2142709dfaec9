/*
 * Describes one work place of a position and lets it travel in Android parcels. Fields are filled
 * one by one through the setters after the no-argument constructor. The parcel methods copy all
 * six strings in one fixed order, so a new field must be added to both at the same position.
 * isThisAreaPublish can be set and parcelled but has no getter.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A work place of a position: the region ids, the region names joined as "province-city-district"
 * (adName) and the street address. Parcelable because address lists go into intents.
 */
public class PositionAddressBean implements Parcelable {
    private String provinceId;
    private String cityId;
    private String countryId;
    /**
     * The names are joined with hyphens, so splitting a full value on "-" gives three parts in the
     * order province, city, district.
     */
    private String adName;
    private String address;
    /**
     * "1" when the position is published in this area.
     */
    private String isThisAreaPublish;

    public PositionAddressBean() {
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Only "1" marks the position as published in this area. The setter stores any string,
     * including null, without checking it.
     */
    public void setIsThisAreaPublish(String isThisAreaPublish) {
        this.isThisAreaPublish = isThisAreaPublish;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PositionAddressBean(Parcel in) {
        provinceId = in.readString();
        cityId = in.readString();
        countryId = in.readString();
        adName = in.readString();
        address = in.readString();
        isThisAreaPublish = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is provinceId, cityId, countryId, adName, address, isThisAreaPublish. If this
        // order and the constructor's drift apart, every later value shifts into the wrong field
        // silently.
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(countryId);
        dest.writeString(adName);
        dest.writeString(address);
        dest.writeString(isThisAreaPublish);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild objects from a parcel, and newArray sizes
     * arrays of them.
     */
    public static final Creator<PositionAddressBean> CREATOR = new Creator<PositionAddressBean>() {
        @Override
        public PositionAddressBean createFromParcel(Parcel in) {
            return new PositionAddressBean(in);
        }

        @Override
        public PositionAddressBean[] newArray(int size) {
            return new PositionAddressBean[size];
        }
    };
}
