/*
 * Empty interface: it declares no methods or constants.
 */
package com.tencent.ocr.sdk.holder;

public interface Listener {

}
