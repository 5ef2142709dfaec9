/*
 * Models a province with a code, display name, first letter and city list, usable as picker data,
 * sortable, and transferable through a Parcel. compareTo orders by first letter and then by the
 * default locale's collation of names. equals and hashCode key on provinceCode when it is
 * non-empty and otherwise fall back to identity. getCountryProvinceBean overwrites this instance
 * into an all-locations entry instead of building a new one.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.contrarywind.interfaces.IPickerViewData;
import unnamed.StringSortUtil;

public class ProvinceBean implements Parcelable,Comparable<ProvinceBean>,IPickerViewData {

    private String id;
    private String provinceCode;
    private String provinceName;
    private String firstNameLetter;
    private List<CityBean> cityList;

    /**
     * Reads in the same order writeToParcel writes: id, code, name, letter, then the city list,
     * which comes back null when a null list was written.
     */
    protected ProvinceBean( Parcel in) {
        this.id = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.firstNameLetter = in.readString();
        this.cityList = in.createTypedArrayList(CityBean.CREATOR);
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel( Parcel source) {
            return new ProvinceBean(source);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };

    /**
     * Lets callers build an empty bean and fill it through setters without a Parcel.
     */
    public ProvinceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sorts by first letter, then by locale-aware name when the letters match. Two entries with
     * empty letters compare equal; otherwise a null other or an empty own letter gives -1.
     */
    @Override
    public int compareTo( ProvinceBean otherBean) {
        //如果A B均有字母，并且还相等，则比较名字
        if (otherBean !=null && !TextUtils.isEmpty(firstNameLetter)) {
            if (firstNameLetter.equals(otherBean.getFirstNameLetter())) {
                // A Collator for the current default locale is fetched on each call, so name order
                // follows the device locale at the moment of sorting.
                return Collator.getInstance(Locale.getDefault()).compare(provinceName, otherBean.getProvinceName());
            }
            return StringSortUtil.compareSortKeys(firstNameLetter, otherBean.getFirstNameLetter());
        } else {
            if (otherBean != null && TextUtils.isEmpty(otherBean.getFirstNameLetter())) {
                return 0;
            }
            return -1;
        }
    }

    @Override
    public String getPickerViewText() {
        // Returns an empty string instead of null, so the picker always receives text.
        if (!TextUtils.isEmpty(provinceName)) {
            return provinceName;
        }
        return "";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two beans are equal when this bean's code is non-empty and matches the other's;
        // otherwise the result falls back to identity through Object.equals.
        if (obj instanceof ProvinceBean && !TextUtils.isEmpty(provinceCode)) {
            if (provinceCode.equals(((ProvinceBean) obj).getProvinceCode())) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same code that equals compares, so beans that are equal by code land in the
        // same hash bucket.
        if (!TextUtils.isEmpty(provinceCode)) {
            return provinceCode.hashCode();
        }
        return super.hashCode();
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getFirstNameLetter() {
        return firstNameLetter;
    }

    public void setFirstNameLetter(String firstNameLetter) {
        this.firstNameLetter = firstNameLetter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.firstNameLetter);
        dest.writeTypedList(this.cityList);
    }

    /**
     * Mutates and returns this bean itself. It sets the name to a fixed literal and the code to
     * "0", and replaces cityList with one CityBean coded "0" that holds a single AreaBean coded
     * "0". id and firstNameLetter keep their old values, and because equals keys on the code, the
     * bean then equals any other bean coded "0".
     */
    public ProvinceBean getCountryProvinceBean() {
        ProvinceBean resultBean=this;
        resultBean.provinceName="全国";
        resultBean.provinceCode="0";
        List<CityBean> resultCityBeanList = new ArrayList<>();
        CityBean resultCityBean = new CityBean("0","工作地点不限","");
        List<AreaBean> resultAreaBeans = new ArrayList<>();
        resultAreaBeans.add(new AreaBean("0",""));
        resultCityBean.setAreaList(resultAreaBeans);
        resultCityBeanList.add(resultCityBean);
        resultBean.cityList = resultCityBeanList;
        return resultBean;
    }
}
