/*
 * Holds the detail of one position: a code link, an id, one bean for each kind of position, two
 * flags for the member and group data. Gson maps four fields to JSON keys that differ from their
 * Java names, and maps the rest by field name. Each accessor reads or writes its field directly
 * with no checks, so unset objects are null and unset numbers and flags are 0 and false.
 */
package com.elvatix.luck.happywork.bean.api;

import com.google.gson.annotations.SerializedName;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PartPositionBean;
import com.elvatix.luck.happywork.bean.WelfarePositionBean;

import java.util.List;

public class ApiPositionBean {
    /**
     * Gson fills this field from the key qrcodeUrl, not qrUrl.
     */
    @SerializedName("qrcodeUrl")
    private String qrUrl;
    private String gdId;


    /**
     * The keys hpFulltimePosition, hpParttimePosition and hpGoodmoneyPosition map to the shorter
     * Java names here, so renaming the Java fields leaves parsing intact, but changing the
     * annotation strings changes which JSON key fills them.
     */
    @SerializedName("hpFulltimePosition")
    private FullPositionBean hpFullPosition;
    @SerializedName("hpParttimePosition")
    private PartPositionBean hpPartPosition;
    /**
     * hpRewardPosition and hpGroupPosition have no annotation, so Gson fills them from keys equal
     * to their field names, and both reuse FullPositionBean.
     */
    private FullPositionBean hpRewardPosition;
    @SerializedName("hpGoodmoneyPosition")
    private FullPositionBean hpHighSalaryPosition;
    private WelfarePositionBean hpWelfarePosition;
    private FullPositionBean hpGroupPosition;
    /**
     * With no annotation, Gson keeps the is prefix in the key, so these two fields are filled from
     * isApply and isFarovite even though the accessors are named isApply() and setApply().
     */
    private boolean isApply;
    private boolean isFarovite;
    /**
     * A list of lists of AssemblePersonalBean, where either level may be null or empty and nothing
     * here checks for it.
     */
    private List<List<AssemblePersonalBean>> groupLessList;
    /**
     * isEnd and isShare are int, not boolean, so they read as 0 when unset, and their accessors
     * get and set the raw number.
     */
    private int isEnd;
    private String myGroupId;
    private int isShare;

    public FullPositionBean getHpFullPosition() {
        return hpFullPosition;
    }

    public void setHpFullPosition(FullPositionBean hpFullPosition) {
        this.hpFullPosition = hpFullPosition;
    }

    public PartPositionBean getHpPartPosition() {
        return hpPartPosition;
    }

    public void setHpPartPosition(PartPositionBean hpPartPosition) {
        this.hpPartPosition = hpPartPosition;
    }

    public FullPositionBean getHpRewardPosition() {
        return hpRewardPosition;
    }

    public void setHpRewardPosition(FullPositionBean hpRewardPosition) {
        this.hpRewardPosition = hpRewardPosition;
    }

    public FullPositionBean getHpHighSalaryPosition() {
        return hpHighSalaryPosition;
    }

    public void setHpHighSalaryPosition(FullPositionBean hpHighSalaryPosition) {
        this.hpHighSalaryPosition = hpHighSalaryPosition;
    }

    public WelfarePositionBean getHpWelfarePosition() {
        return hpWelfarePosition;
    }

    public void setHpWelfarePosition(WelfarePositionBean hpWelfarePosition) {
        this.hpWelfarePosition = hpWelfarePosition;
    }

    public FullPositionBean getHpGroupPosition() {
        return hpGroupPosition;
    }

    public void setHpGroupPosition(FullPositionBean hpGroupPosition) {
        this.hpGroupPosition = hpGroupPosition;
    }

    public boolean isApply() {
        return isApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public boolean isFarovite() {
        return isFarovite;
    }

    public void setFarovite(boolean farovite) {
        isFarovite = farovite;
    }

    public List<List<AssemblePersonalBean>> getGroupLessList() {
        return groupLessList;
    }

    public void setGroupLessList(List<List<AssemblePersonalBean>> groupLessList) {
        this.groupLessList = groupLessList;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public String getMyGroupId() {
        return myGroupId;
    }

    public void setMyGroupId(String myGroupId) {
        this.myGroupId = myGroupId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getGdId() {
        return gdId;
    }

    public void setGdId(String gdId) {
        this.gdId = gdId;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
