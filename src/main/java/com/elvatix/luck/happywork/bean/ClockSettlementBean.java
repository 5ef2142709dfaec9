/*
 * Holds four settlement figures as unvalidated strings behind plain getters and setters.
 */
package com.elvatix.luck.happywork.bean;

public class ClockSettlementBean {

	/**
	 * These fields are package-private, so other classes in this package can read or write them
	 * directly without the accessors.
	 */
	String attendance;
	String countDuration;
	String lackClock;
	String nextMoney;

	public String getNextMoney() {
		return nextMoney;
	}

	public void setNextMoney(String nextMoney) {
		this.nextMoney = nextMoney;
	}

	public String getLackClock() {
		return lackClock;
	}

	public void setLackClock(String lackClock) {
		this.lackClock = lackClock;
	}

	public String getCountDuration() {
		return countDuration;
	}

	public void setCountDuration(String countDuration) {
		this.countDuration = countDuration;
	}

	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}
}
