/*
 * One getter; it returns null while the field is unset.
 */
package com.elvatix.luck.happywork.bean;

/**
 * The points rules text.
 */
public class IntegralTipsBean {
    private String ruleDescription;

    public String getRuleDescription() {
        return ruleDescription;
    }
}
