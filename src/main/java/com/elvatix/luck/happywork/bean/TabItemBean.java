package com.elvatix.luck.happywork.bean;

/**
 * One tab of a main screen. The hint names the page the tab opens.
 */
public class TabItemBean {
    private String title;
    private String hint;

    public TabItemBean(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
