/*
 * Wraps a single MsgBean in hpMessage; ApiMsgBean holds the same type as a list.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.MsgBean;

public class ApiMsgDetailBean {
    MsgBean hpMessage;

    public MsgBean getHpMessage() {
        return hpMessage;
    }

    public void setHpMessage(MsgBean hpMessage) {
        this.hpMessage = hpMessage;
    }
}
