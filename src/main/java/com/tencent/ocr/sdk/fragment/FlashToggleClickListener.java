package com.tencent.ocr.sdk.fragment;

import android.view.View;
import android.widget.ImageButton;

public class FlashToggleClickListener implements View.OnClickListener {
    public final OcrDetectFragment fragment;
    public final ImageButton flashButton;

    public FlashToggleClickListener(OcrDetectFragment fragment, ImageButton flashButton) {
        this.fragment = fragment;
        this.flashButton = flashButton;
    }

    /**
     * detectSucceeded serves as the flash state here. True turns flash off, false turns it on, and the
     * flag flips after each change.
     */
    @Override
    public void onClick(View v) {
        if (fragment.detectSucceeded) {
            OcrDetectFragment.changeFlashMode(fragment, flashButton, false);
        } else {
            OcrDetectFragment.changeFlashMode(fragment, flashButton, true);
        }
        OcrDetectFragment.setDetectSucceeded(fragment, !fragment.detectSucceeded);
    }
}
