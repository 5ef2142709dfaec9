/*
 * Pairs an ExchangeBean in mpCompaignsActivitySettingAPI with a MemberIntegralBean in
 * MpMemberAccountAPI, each behind a getter and setter.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;

public class ApiExchangeActiveBean {

    private ExchangeBean mpCompaignsActivitySettingAPI;
    /**
     * The field name begins with a capital M while its accessors use
     * getMpMemberAccountAPI/setMpMemberAccountAPI; the setter parameter starts lower-case, so it
     * does not shadow the field.
     */
    private MemberIntegralBean MpMemberAccountAPI;

    public ExchangeBean getMpCompaignsActivitySettingAPI() {
        return mpCompaignsActivitySettingAPI;
    }

    public void setMpCompaignsActivitySettingAPI(ExchangeBean mpCompaignsActivitySettingAPI) {
        this.mpCompaignsActivitySettingAPI = mpCompaignsActivitySettingAPI;
    }

    public MemberIntegralBean getMpMemberAccountAPI() {
        return MpMemberAccountAPI;
    }

    public void setMpMemberAccountAPI(MemberIntegralBean mpMemberAccountAPI) {
        MpMemberAccountAPI = mpMemberAccountAPI;
    }
}
