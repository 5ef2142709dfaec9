package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MediaInfoBean implements Parcelable, Comparable<MediaInfoBean> {

    private String date;//拍摄日期
    private String path;//图片路径
    private String size;//图片大小
    private long time;
    private String type;//图片类型

    public MediaInfoBean(String path) {
        this.path = path;
    }

    /**
     * Reads path first, matching writeToParcel, and both must keep the same order of five values
     * or later fields get the wrong data.
     */
    protected MediaInfoBean(Parcel in) {
        path = in.readString();
        date = in.readString();
        size = in.readString();
        time = in.readLong();
        type = in.readString();
    }

    public static final Creator<MediaInfoBean> CREATOR = new Creator<MediaInfoBean>() {
        @Override
        public MediaInfoBean createFromParcel(Parcel in) {
            return new MediaInfoBean(in);
        }

        @Override
        public MediaInfoBean[] newArray(int size) {
            return new MediaInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(date);
        dest.writeString(size);
        dest.writeLong(time);
        dest.writeString(type);
    }

    public MediaInfoBean() {

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // Paths are compared with any "file://" prefix removed
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MediaInfoBean) {
            MediaInfoBean bean = (MediaInfoBean) obj;
            // An empty or null path on either side never matches, even when both sides are empty.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bean.getPath())) {
                return false;
            }
            return path.replace("file://", "").equals(bean.getPath().replace("file://", ""));
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same stripped path as equals, so beans that compare equal share a hash, and a
        // null path hashes to 0.
        return path == null ? 0 : path.replace("file://", "").hashCode();
    }

    // Newer dates sort first
    @Override
    public int compareTo(MediaInfoBean o) {
        // An entry with an empty date sorts first, and two empty dates compare equal; this check
        // runs before the null check on o.
        if (TextUtils.isEmpty(this.date))
            return o != null && TextUtils.isEmpty(o.getDate()) ? 0 : -1;
        if (o == null) {
            return +1;
        } else if (TextUtils.isEmpty(o.getDate())) {
            return +1;
        } else {
            // This compares the strings in reverse. With this date "2021-03-01" and o's date
            // "2021-01-15" the result is negative, so this item sorts first, and the order follows
            // time only when all dates share one fixed-width format.
            return (o.getDate()).compareTo(this.date);
        }
    }
}
