/*
 * Adds a single ResumeBean, hpResume, rather than a list to ApiBaseListBean, with plain accessors.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ResumeBean;

public class ApiResumeDetailBean extends ApiBaseListBean {
    private ResumeBean hpResume;

    public ResumeBean getHpResume() {
        return hpResume;
    }

    public void setHpResume(ResumeBean hpResume) {
        this.hpResume = hpResume;
    }
}
