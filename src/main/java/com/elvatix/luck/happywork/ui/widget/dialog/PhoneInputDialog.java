/*
 * Shows a cancelable dialog asking for a phone number and hands the entered text to a listener
 * when it passes a length check. The constructor builds the view holder, whose layout becomes the
 * dialog's content. The holder's confirm handler validates the field, calls the listener with the
 * text, then closes the dialog through the outer dismiss. Without a listener the dialog still
 * closes on a valid entry.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;
import unnamed.ToastUtil;

public class PhoneInputDialog {

    private Context context;
    private ViewHolder viewHolder;
    private Dialog dialog;
    private OnSureListener sureListener;

    public PhoneInputDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new Dialog(context, R.style.HappyJobDialog);
        // Touching outside or pressing back closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(viewHolder.getRootView());
    }

    public void dismiss() {
        // Guarded so a repeated dismiss, or a dismiss before show, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Skips show when already visible, so calling it twice has no extra effect.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnClickSureListener(OnSureListener sureListener) {
        this.sureListener = sureListener;
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(Context context) {
            super(context);
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.et_phone)
        EditText etPhone;

        @BindView(R.id.tv_sure)
        TextView tvSure;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_phone_input;
        }

        @OnClick(R.id.tv_sure)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sure:

                    // Invalid input keeps the dialog open; checkPhone has already shown a toast.
                    if (!checkPhone()) {
                        return;
                    }

                    if (sureListener != null) {
                        sureListener.onSure(etPhone.getText().toString());
                    }

                    dismiss();

                    break;
            }
        }

        private boolean checkPhone() {
            // Only the length is tested, not the characters: an 11-digit entry passes, while a
            // 10-digit one shows the toast and returns false.
            if (etPhone.getText().toString().length() == 11) {
                return true;
            }
            ToastUtil.show(context, R.string.toast_input_true_phone);
            return false;
        }
    }

    public interface OnSureListener {
        void onSure(String phone);
    }
}
