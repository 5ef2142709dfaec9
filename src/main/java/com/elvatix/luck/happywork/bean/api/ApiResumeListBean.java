/*
 * Adds the applyResume list of ResumeBean to ApiBaseListBean, storing and returning the list
 * reference exactly as given.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ResumeBean;

import java.util.List;

public class ApiResumeListBean extends ApiBaseListBean {
    private List<ResumeBean> applyResume;

    public List<ResumeBean> getApplyResume() {
        return applyResume;
    }

    public void setApplyResume(List<ResumeBean> applyResume) {
        this.applyResume = applyResume;
    }
}
