/*
 * Adds a list of BackSureBean, held in a field named list, to what ApiBaseListBean carries.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.BackSureBean;

import java.util.List;

public class ApiSalaryBackSureListBean extends ApiBaseListBean {
    List<BackSureBean> list;

    public List<BackSureBean> getList() {
        return list;
    }

    public void setList(List<BackSureBean> list) {
        this.list = list;
    }
}
