// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.component.DetectComponent (not served by any
// registry): a pop-up shown over the detect screen.
package com.tencent.ocr.sdk.component;

public abstract class DetectComponent {
    /** Told when the component's button is pressed. */
    public TipDialog.OnButtonClickListener listener;

    public abstract void show();
}
