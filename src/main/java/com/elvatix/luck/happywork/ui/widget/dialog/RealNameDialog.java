/*
 * Models a two-button prompt whose view holder reports the choice as a boolean through
 * OnResultListener and then closes the dialog. The holder reaches the outer instance through its
 * owner field to read the listener and call dismiss. Neither button leaves the dialog open: cancel
 * reports false, confirm reports true, and both then dismiss.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class RealNameDialog {

    private Dialog dialog;

    public void dismiss() {
        // A null or hidden dialog makes this a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private OnResultListener sureListener;

    public void setOnClickSureListener(OnResultListener sureListener) {
        this.sureListener = sureListener;
    }

    class ViewHolder extends BaseViewHolder {

        protected ViewHolder() {
            super(null);
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        @BindView(R.id.tv_sure)
        TextView tvSure;

        /**
         * Captured at construction so the click handler can reach the outer listener and dismiss.
         */
        RealNameDialog owner = RealNameDialog.this;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_realname;
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        public void onClick(View v) {
            // In both branches the listener runs before dismiss, and a missing listener still
            // leads to dismiss.
            switch (v.getId()) {
                case R.id.tv_cancel:

                    if (owner.sureListener != null) {
                        owner.sureListener.onResult(false);
                    }
                    owner.dismiss();

                    break;
                case R.id.tv_sure:

                    if (owner.sureListener != null) {
                        owner.sureListener.onResult(true);
                    }
                    owner.dismiss();

                    break;
            }
        }
    }

    public interface OnResultListener {
        /**
         * @param isGoCertification true when confirmed, false when cancelled
         */
        void onResult(boolean isGoCertification);
    }
}
