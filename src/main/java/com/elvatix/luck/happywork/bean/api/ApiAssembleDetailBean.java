/*
 * Groups the data for one assemble detail: a FullPositionBean, a list of AssemblePersonalBean
 * entries, several status values, a count, a QR code URL and an identifier string. Each field sits
 * behind a plain getter and setter with no checks or derived values.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;

import java.util.List;

public class ApiAssembleDetailBean {

    FullPositionBean position;
    List<AssemblePersonalBean> myGroupList;
    /**
     * Exposed as isExist()/setExist(), so bean-style tools see a property named exist rather than
     * isExist; defaults to false.
     */
    boolean isExist;
    /**
     * isEnd and isShare are ints, not booleans, and default to 0; no values are checked or
     * interpreted here.
     */
    int isEnd;
    int groupNumber;
    String qrcodeUrl;
    int isShare;
    String gdId;

    public List<AssemblePersonalBean> getMyGroupList() {
        return myGroupList;
    }

    public void setMyGroupList(List<AssemblePersonalBean> myGroupList) {
        this.myGroupList = myGroupList;
    }

    public FullPositionBean getPosition() {
        return position;
    }

    public void setPosition(FullPositionBean position) {
        this.position = position;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public int getIsShare() {
        return isShare;
    }

    /**
     * The parameter is named share, so the field can be assigned without this.
     */
    public void setIsShare(int share) {
        isShare = share;
    }

    public String getGdId() {
        return gdId;
    }

    public void setGdId(String gdId) {
        this.gdId = gdId;
    }
}
