/*
 * Carries a nested list of AssemblePersonalBean entries: an outer list whose elements are
 * themselves lists, read and replaced only through the accessors below.
 */
package com.elvatix.luck.happywork.bean.api;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

public class ApiAllAssembleListBean {

    /**
     * Null until setGroupList is called; the getter hands back this same reference.
     */
    List<List<AssemblePersonalBean>> groupList;

    public List<List<AssemblePersonalBean>> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<List<AssemblePersonalBean>> groupList) {
        this.groupList = groupList;
    }
}
