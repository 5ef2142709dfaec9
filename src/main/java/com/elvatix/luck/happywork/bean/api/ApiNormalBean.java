/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.elvatix.luck.happywork.bean.api;

public class ApiNormalBean {
}
