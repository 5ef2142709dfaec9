/*
 * Wraps a single InterviewBean in hpInterviewInvite; ApiInterviewListBean carries the same type as
 * a list.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.InterviewBean;

public class ApiInterviewDetailBean {
    private InterviewBean hpInterviewInvite;

    public InterviewBean getHpInterviewInvite() {
        return hpInterviewInvite;
    }

    public void setHpInterviewInvite(InterviewBean hpInterviewInvite) {
        this.hpInterviewInvite = hpInterviewInvite;
    }
}
