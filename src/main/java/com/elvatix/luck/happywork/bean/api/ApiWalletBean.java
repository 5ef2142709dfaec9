/*
 * Wraps one MemberIntegralBean in a field whose name starts with a capital M, while the setter's
 * parameter starts lowercase and is assigned through this.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.MemberIntegralBean;

public class ApiWalletBean {
    MemberIntegralBean MpMemberAccountAPI;


    public MemberIntegralBean getMpMemberAccountAPI() {
        return MpMemberAccountAPI;
    }

    public void setMpMemberAccountAPI(MemberIntegralBean mpMemberAccountAPI) {
        this.MpMemberAccountAPI = mpMemberAccountAPI;
    }
}
