/*
 * Wraps one ResumeBean in the package-private field userResume, which stays null until the setter
 * runs.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ResumeBean;

public class ApiResumeBean {
    ResumeBean userResume;

    public ResumeBean getUserResume() {
        return userResume;
    }

    public void setUserResume(ResumeBean userResume) {
        this.userResume = userResume;
    }


}
