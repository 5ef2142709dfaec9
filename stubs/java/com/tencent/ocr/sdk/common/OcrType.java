// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.OcrType (not served by any registry):
// the kind of card to recognize, with the cloud API action that reads it.
package com.tencent.ocr.sdk.common;

public enum OcrType {
    IDCardOCR_FRONT("id_card", 0, "IDCardOCR"),
    IDCardOCR_BACK("id_card", 1, "IDCardOCR");

    /** The SDK's internal type name, e.g. "id_card". */
    public final String type;
    /** 0 = front (portrait side), 1 = back (emblem side). */
    public final int cardSide;
    /** The X-TC-Action of the recognition request. */
    public final String action;

    OcrType(String type, int cardSide, String action) {
        this.type = type;
        this.cardSide = cardSide;
        this.action = action;
    }
}
