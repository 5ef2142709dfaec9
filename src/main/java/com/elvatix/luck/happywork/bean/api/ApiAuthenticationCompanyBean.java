/*
 * Wraps one CompanyBean held in the field dpEnterpriseAuthentication.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.CompanyBean;

public class ApiAuthenticationCompanyBean {

    CompanyBean dpEnterpriseAuthentication;

    /**
     * The getter and setter say companyAuthentication while the field is
     * dpEnterpriseAuthentication; anything keyed by field name uses the latter.
     */
    public CompanyBean getCompanyAuthentication() {
        return dpEnterpriseAuthentication;
    }

    public void setCompanyAuthentication(CompanyBean companyAuthentication) {
        this.dpEnterpriseAuthentication = companyAuthentication;
    }
}
