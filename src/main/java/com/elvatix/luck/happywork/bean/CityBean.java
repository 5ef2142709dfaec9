/*
 * A city entry holding a code, a name, a first letter, a hot-city flag and a nested list of
 * AreaBean entries. The parcel code writes six fields and reads them back in the same order, using
 * AreaBean.CREATOR for the areas. compareTo sorts by first letter and then by collated name, and
 * equals and hashCode are keyed on a non-empty cityCode. getAllAreaList and getUnlimitedAreaList
 * create the area list if needed and prepend a code "0" entry, which changes the stored list
 * itself.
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

public class CityBean implements Parcelable, Comparable<CityBean>, IPickerViewData {

    private String id;
    /**
     * 城市编号
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 地区列表
     */
    private List<AreaBean> areaList;
    /**
     * 首字母
     */
    private String firstNameLetter;
    /**
     * 是否是热门城市
     */
    private boolean isHotCity;

    /**
     * Leaves the code, name and letter null. The empty letter makes compareTo sort such an entry
     * first, and with no code, equals matches only the same instance.
     */
    public CityBean(boolean isHotCity) {
        this.isHotCity = isHotCity;
    }

    public CityBean(String cityCode, String cityName, String firstNameLetter) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.firstNameLetter = firstNameLetter;
    }

    protected CityBean(Parcel in) {
        id = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        firstNameLetter = in.readString();
        // Must stay in this position, matching the writeTypedList call in writeToParcel.
        areaList = in.createTypedArrayList(AreaBean.CREATOR);
        // The flag travels as a byte: 1 for true, 0 for false.
        isHotCity = in.readByte() != 0;
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(firstNameLetter);
        dest.writeTypedList(areaList);
        dest.writeByte((byte) (isHotCity ? 1 : 0));
    }


    @Override
    public int compareTo(CityBean another) {
        // An empty first letter or a null argument sorts this city first, and two empty letters
        // compare equal. An empty city name returns -1 when the initials match.
        if (TextUtils.isEmpty(this.firstNameLetter) || another == null) {
            return another != null && TextUtils.isEmpty(another.getFirstNameLetter()) ? 0 : -1;
        } else if (firstNameLetter.equals(another.getFirstNameLetter())) {
            if (!TextUtils.isEmpty(cityName)) {
                return Collator.getInstance(Locale.getDefault()).compare(cityName, another.getCityName());
            } else {
                return -1;
            }
        } else {
            return StringSortUtil.compareSortKeys(firstNameLetter, another.getFirstNameLetter());
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Cities are equal when their non-empty city codes match; hashCode follows the same code.
        if (obj instanceof CityBean && !TextUtils.isEmpty(cityCode)
                && cityCode.equals(((CityBean) obj).getCityCode()))
            return true;
        else
            return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: cities with the same non-empty code get the same hash.
        return TextUtils.isEmpty(cityCode) ? super.hashCode() : cityCode.hashCode();
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFirstNameLetter() {
        return firstNameLetter;
    }

    public void setFirstNameLetter(String firstNameLetter) {
        this.firstNameLetter = firstNameLetter;
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHotCity() {
        return isHotCity;
    }

    public void setHotCity(boolean hotCity) {
        isHotCity = hotCity;
    }

    /**
     * The stored list is changed and returned by reference, so a later getAreaList or parcel write
     * includes the inserted entry.
     */
    public List<AreaBean> getAllAreaList() {
        // 插入一个“全部”的数据
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        // Only a non-empty list whose first code is not "0" gets the entry, so repeated calls
        // insert it once, e.g. [A, B] becomes ["0" 全部, A, B] and the next call returns it
        // unchanged. A newly created or empty list stays empty.
        if (!areaList.isEmpty() && !"0".equals(areaList.get(0).getAreaCode())) {
            areaList.add(0, new AreaBean("0", "全部"));
        }
        return areaList;
    }

    public List<AreaBean> getUnlimitedAreaList() {
        // 插入一个“不限”的数据
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        // This is the same check as in getAllAreaList, so whichever method runs first decides the
        // label. After getAllAreaList, this method still returns the list headed by 全部.
        if (!areaList.isEmpty() && !"0".equals(areaList.get(0).getAreaCode())) {
            areaList.add(0, new AreaBean("0", "不限"));
        }
        return areaList;
    }


    public static CityBean getHotCityModel() {
        return new CityBean(true);
    }

    /**
     * 获取城市选择器显示文本
     */
    @Override
    public String getPickerViewText() {
        // A null or empty name returns "", so the picker never receives null.
        if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        } else {
            return "";
        }
    }


}
