// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.OcrModeType (not served by any registry):
// how the detect screen captures the card.
package com.tencent.ocr.sdk.common;

public enum OcrModeType {
    /** Manual capture: the shutter button is shown from the start. */
    OCR_DETECT_MANUAL(0),
    /** Automatic detection; after the timeout the user is offered manual capture. */
    OCR_DETECT_AUTO_MANUAL(2);

    /** The detect screen's mode type: 0 shows the shutter, 2 offers the switch to manual mode. */
    public final int code;

    OcrModeType(int code) {
        this.code = code;
    }
}
