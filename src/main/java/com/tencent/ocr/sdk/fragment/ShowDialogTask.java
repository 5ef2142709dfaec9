/*
 * Shows a tip dialog on the fragment. The first run builds a TipDialog with the given title,
 * message and an "Ok" button that calls the callback, and stores it on the fragment; every run
 * then shows it while the activity is alive.
 */
package com.tencent.ocr.sdk.fragment;

import com.tencent.ocr.sdk.component.TipDialog;

/**
 * 懒加载提示对话框
 */
public class ShowDialogTask implements Runnable {

    public final String title;
    public final String message;
    public final BaseFragment fragment;
    public final BaseFragment.DialogCallback callback;

    public ShowDialogTask(BaseFragment fragment, String title, String message, BaseFragment.DialogCallback callback) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Title, message and callback apply only when this run creates the dialog. Later tasks
        // reuse the stored one with its original text.
        if (fragment.component == null) {
            if (fragment.getActivity() == null) {
                return;
            }
            TipDialog dialog = new TipDialog(fragment.getActivity());
            dialog.title = title;
            dialog.message = message;
            dialog.buttonText = "Ok";
            fragment.component = dialog;
            fragment.component.listener = new TipDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            };
        }
        // Checked again after creation so that no dialog is shown over a finishing activity.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.component.show();
    }
}
