/*
 * Holds an id and a name, with no accessors or logic.
 */
package com.elvatix.luck.happywork.bean;

public class ClearTypeBean {

    private String id;
    private String name;
}
