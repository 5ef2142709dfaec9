/*
 * Adds a list of ResumeBean to what ApiBaseListBean carries.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ResumeBean;

import java.util.List;

public class ApiPositionResumeListBean extends ApiBaseListBean {

    /**
     * The field is named resumesList, while its accessors drop the s and are named getResumeList
     * and setResumeList.
     */
    private List<ResumeBean> resumesList;

    public List<ResumeBean> getResumeList() {
        return resumesList;
    }

    public void setResumeList(List<ResumeBean> resumeList) {
        this.resumesList = resumeList;
    }
}
