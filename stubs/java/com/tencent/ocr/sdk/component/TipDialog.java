// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.component.TipDialog (not served by any registry):
// a message with one button, e.g. for camera errors.
package com.tencent.ocr.sdk.component;

import android.app.Activity;
import android.app.AlertDialog;

public class TipDialog extends DetectComponent {
    public String title;
    public String message;
    public String buttonText;
    private final Activity activity;
    private AlertDialog dialog;

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public TipDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (d, which) -> {
                    if (listener != null) {
                        listener.onButtonClick();
                    }
                })
                .create();
        dialog.show();
    }
}
