/*
 * When tapped, posts a j task built around k.a() to the main looper and dismisses the fragment's
 * tips dialog.
 */
package com.tencent.ocr.sdk.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final OcrDetectFragment fragment;

    public ResetClickListener(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        com.tencent.youtu.sdkkitframework.framework.k detectConfig = com.tencent.youtu.sdkkitframework.framework.k.a();
        // Posting delays the task until after this click handler returns, instead of running it
        // inline.
        new Handler(Looper.getMainLooper()).post(new com.tencent.youtu.sdkkitframework.framework.j(detectConfig));
        fragment.dismissDialog(fragment.tipsDialog);
    }
}
