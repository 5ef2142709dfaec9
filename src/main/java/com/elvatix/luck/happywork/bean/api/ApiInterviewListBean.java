/*
 * Adds to ApiBaseListBean a list of InterviewBean entries named myInterView, with a getter and
 * setter that neither copy nor check it.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.InterviewBean;

import java.util.List;

public class ApiInterviewListBean extends ApiBaseListBean {
    private List<InterviewBean> myInterView;

    public List<InterviewBean> getMyInterView() {
        return myInterView;
    }

    public void setMyInterView(List<InterviewBean> myInterView) {
        this.myInterView = myInterView;
    }
}
