package com.elvatix.luck.happywork.bean;

/**
 * One sign-in day of this week; only the number of them is shown, so no field is read.
 */
public class SignBean {
}
