/*
 * Adds mpMoneyDetailAPIList, a list of WalletBean, to ApiBaseListBean, storing and returning the
 * list reference as given.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.WalletBean;

import java.util.List;

public class ApiWalletListBean extends ApiBaseListBean {
    List<WalletBean> mpMoneyDetailAPIList;

    public List<WalletBean> getMpMoneyDetailAPIList() {
        return mpMoneyDetailAPIList;
    }

    public void setMpMoneyDetailAPIList(List<WalletBean> mpMoneyDetailAPIList) {
        this.mpMoneyDetailAPIList = mpMoneyDetailAPIList;
    }


}
