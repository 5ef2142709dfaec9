/*
 * Adds to ApiBaseListBean one list of MsgBean entries named myMessage, returned by reference and
 * null until set.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.MsgBean;

import java.util.List;

public class ApiMsgBean extends ApiBaseListBean {
    private List<MsgBean> myMessage;

    public List<MsgBean> getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(List<MsgBean> myMessage) {
        this.myMessage = myMessage;
    }
}
