/*
 * Same shape as ApiExchangeActiveBean, but the ExchangeBean sits in mpCompaignsRewardSettingAPI,
 * alongside a MemberIntegralBean in MpMemberAccountAPI.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;

public class ApiExchangeGiftsBean {

    private ExchangeBean mpCompaignsRewardSettingAPI;
    /**
     * Capital-M field; because the setter parameter mpMemberAccountAPI differs in case, the plain
     * assignment in the setter writes this field without this.
     */
    private MemberIntegralBean MpMemberAccountAPI;

    public ExchangeBean getMpCompaignsRewardSettingAPI() {
        return mpCompaignsRewardSettingAPI;
    }

    public void setMpCompaignsRewardSettingAPI(ExchangeBean mpCompaignsRewardSettingAPI) {
        this.mpCompaignsRewardSettingAPI = mpCompaignsRewardSettingAPI;
    }

    public MemberIntegralBean getMpMemberAccountAPI() {
        return MpMemberAccountAPI;
    }

    public void setMpMemberAccountAPI(MemberIntegralBean mpMemberAccountAPI) {
        MpMemberAccountAPI = mpMemberAccountAPI;
    }
}
