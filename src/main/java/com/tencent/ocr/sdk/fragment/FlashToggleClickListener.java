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
     * previewing serves as the flash state here. True turns flash off, false turns it on, and the
     * flag flips after each change.
     */
    @Override
    public void onClick(View v) {
        if (fragment.previewing) {
            OcrDetectFragment.changeFlashMode(fragment, flashButton, false);
        } else {
            OcrDetectFragment.changeFlashMode(fragment, flashButton, true);
        }
        OcrDetectFragment.setPreviewing(fragment, !fragment.previewing);
    }
}
