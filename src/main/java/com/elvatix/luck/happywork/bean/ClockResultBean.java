/*
 * Carries one clock-punch result as seven nullable strings and can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * stay aligned. No value is parsed or checked, so money, duration and punch times stay as plain
 * text.
 */
package com.elvatix.luck.happywork.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockResultBean implements Parcelable {
	private String todayMoney;

	private String duration;

	private String sumMoney;

	private String startPunchClock;

	private String endPunchClock;

	private String ErrorCode2103;

	private String ErrorCode2102;

	/**
	 * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
	 * both methods, or every later field shifts into the wrong slot. It is the only constructor,
	 * and CREATOR builds instances through it.
	 */
	protected ClockResultBean(Parcel in) {
		todayMoney = in.readString();
		duration = in.readString();
		sumMoney = in.readString();
		startPunchClock = in.readString();
		endPunchClock = in.readString();
		ErrorCode2103 = in.readString();
		ErrorCode2102 = in.readString();
	}

	public static final Creator<ClockResultBean> CREATOR = new Creator<ClockResultBean>() {
		@Override
		public ClockResultBean createFromParcel(Parcel in) {
			return new ClockResultBean(in);
		}

		@Override
		public ClockResultBean[] newArray(int size) {
			return new ClockResultBean[size];
		}
	};

	public String getTodayMoney() {
		return todayMoney;
	}

	public void setTodayMoney(String todayMoney) {
		this.todayMoney = todayMoney;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getSumMoney() {
		return sumMoney;
	}

	public void setSumMoney(String sumMoney) {
		this.sumMoney = sumMoney;
	}

	public String getErrorCode2103() {
		return ErrorCode2103;
	}

	public void setErrorCode2103(String errorCode2103) {
		ErrorCode2103 = errorCode2103;
	}

	public String getErrorCode2102() {
		return ErrorCode2102;
	}

	public void setErrorCode2102(String errorCode2102) {
		ErrorCode2102 = errorCode2102;
	}

	public String getStartPunchClock() {
		return startPunchClock;
	}

	public void setStartPunchClock(String startPunchClock) {
		this.startPunchClock = startPunchClock;
	}

	public String getEndPunchClock() {
		return endPunchClock;
	}

	public void setEndPunchClock(String endPunchClock) {
		this.endPunchClock = endPunchClock;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(todayMoney);
		dest.writeString(duration);
		dest.writeString(sumMoney);
		dest.writeString(startPunchClock);
		dest.writeString(endPunchClock);
		dest.writeString(ErrorCode2103);
		dest.writeString(ErrorCode2102);
	}
}
