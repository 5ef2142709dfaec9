/*
 * Carries one string result, resultStr, which stays null until set.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiPayBean {

    String resultStr;

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }
}
