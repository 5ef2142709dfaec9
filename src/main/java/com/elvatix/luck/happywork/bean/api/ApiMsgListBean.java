package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.bclient.BMsgBean;

import java.util.List;

public class ApiMsgListBean extends ApiBaseListBean {
    /**
     * Shares the name hpMessage with ApiMsgDetailBean, but here it is a list of BMsgBean.
     */
    private List<BMsgBean> hpMessage;

    /**
     * Calling this setter leaves the list unchanged.
     */
    public void setHpMessage(List<BMsgBean> myMessage) {
        // Does nothing; hpMessage is only filled from JSON.
    }

    public List<BMsgBean> getHpMessage() {
        return hpMessage;
    }
}
