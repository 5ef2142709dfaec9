/*
 * An area entry holding a code, a name and a first letter, used as picker data and as a sortable,
 * parcelable value. Gson fills areaCode and areaName from the JSON keys countryCode and
 * countryName. The parcel code writes and reads id, code, name and letter in one fixed order.
 * compareTo orders entries by first letter and then by locale-collated name, and it places any
 * entry after one whose code is "0". equals and hashCode are both keyed on a non-empty areaCode.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.Collator;
import java.util.Locale;

import com.contrarywind.interfaces.IPickerViewData;
import unnamed.StringSortUtil;

public class AreaBean implements Parcelable, Comparable<AreaBean>, IPickerViewData {

    /**
     * Carried only through the parcel; this class has no accessor for it.
     */
    private String id;
    /**
     * 地区编号
     */
    @SerializedName("countryCode")
    private String areaCode;
    /**
     * 地区名称
     */
    @SerializedName("countryName")
    private String areaName;
    /**
     * 首字母
     */
    private String firstNameLetter;

    public AreaBean(String areaCode, String areaName) {
        this.areaCode = areaCode;
        this.areaName = areaName;
    }

    /**
     * The read order must mirror writeToParcel exactly, or the fields are read into the wrong
     * places.
     */
    protected AreaBean(Parcel in) {
        id = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        firstNameLetter = in.readString();
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel in) {
            return new AreaBean(in);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(firstNameLetter);
    }


    @Override
    public int compareTo(AreaBean another) {
        // This check applies only to the argument, so an entry compares greater than a "0" entry.
        // The "0" entry's own comparisons fall through to the letter rules. The "0" entries that
        // CityBean inserts have no first letter, so those comparisons return -1 as well.
        if (another != null && "0".equals(another.getAreaCode())) {
            return 1;
        }
        // A missing first letter or a null argument makes this entry sort first; two missing
        // letters compare equal.
        if (TextUtils.isEmpty(this.firstNameLetter) || another == null) {
            return another != null && TextUtils.isEmpty(another.getFirstNameLetter()) ? 0 : -1;
        } else if (firstNameLetter.equals(another.getFirstNameLetter())) {
            // The order depends on the device's default locale at the time of the call.
            return Collator.getInstance(Locale.getDefault()).compare(areaName, another.getAreaName());
        } else {
            return StringSortUtil.compareSortKeys(firstNameLetter, another.getFirstNameLetter());
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Two entries are equal when their non-empty area codes match; otherwise this falls back
        // to identity. hashCode follows the same code.
        if (obj instanceof AreaBean && !TextUtils.isEmpty(areaCode)
                && areaCode.equals(((AreaBean) obj).getAreaCode()))
            return true;
        else
            return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: two entries with the same non-empty code get the same hash.
        return TextUtils.isEmpty(areaCode) ? super.hashCode() : areaCode.hashCode();
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFirstNameLetter() {
        return firstNameLetter;
    }

    public void setFirstNameLetter(String firstNameLetter) {
        this.firstNameLetter = firstNameLetter;
    }

    @Override
    public String getPickerViewText() {
        // An empty or null name becomes "", so the picker never receives null.
        if(!TextUtils.isEmpty(areaName)){
            return areaName;
        }else{
            return "";
        }
    }
}
