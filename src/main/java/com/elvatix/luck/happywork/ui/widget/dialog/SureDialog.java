/*
 * Shows a centered confirmation dialog with a message, a confirm button and an optional cancel
 * button, and reports the user's choice as a boolean. Both constructors inflate the ViewHolder and
 * set its root view as the content of a Dialog styled R.style.HappyJobDialog. The two-argument
 * form also controls whether the back key and outside touches may close the dialog. setContent
 * fills the texts, stores the listener and returns this for chaining before show. Either button
 * calls the listener first and then dismisses the dialog.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

/**
 * @desc 确定弹框
 */

public class SureDialog {

    /**
     * Null until setContent or setOnClickSureListener; each later call replaces it.
     */
    private OnSureListener listener;

    private ViewHolder viewHolder;

    private Dialog dialog;

    private Context context;

    public interface OnSureListener {
        public void onSure(boolean isConfirmed);
    }

    public SureDialog(Context activity) {
        context = activity;
        viewHolder = new ViewHolder(activity);
        dialog = new Dialog(activity, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    public SureDialog(Context activity, boolean canCancel) {
        context = activity;
        viewHolder = new ViewHolder(activity);
        dialog = new Dialog(activity, R.style.HappyJobDialog);
        // canCancel governs both back-key and outside-touch closing; closing either way goes
        // through no listener call.
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setContentView(viewHolder.getRootView());
    }

    /**
     * @param cancel        传0则取消选项隐藏
     */
    public SureDialog setContent(int message, int cancel, int sure, OnSureListener sureListener) {
        listener = sureListener;
        viewHolder.setTexts(message, cancel, sure);
        return this;
    }

    /**
     * Confirm-only variant: cancel is passed as 0, so only the confirm button shows.
     */
    public SureDialog setContent(int message, int sure, OnSureListener sureListener) {
        listener = sureListener;
        viewHolder.setTexts(message, 0, sure);
        return this;
    }

    /**
     * Passes an empty cancel text, which makes the String setTexts hide the cancel button and
     * divider.
     */
    public SureDialog setContent(String message, String sure, OnSureListener sureListener) {
        listener = sureListener;
        viewHolder.setTexts(message, "", sure);
        return this;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        // Checking isShowing first makes repeated dismiss calls harmless no-ops.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnClickSureListener(OnSureListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.v_line)
        View vLine;


        public ViewHolder(Context context) {
            super(context);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        public void onClick(View view) {
            if (view.getId() == R.id.tv_cancel) {
                // The listener runs before dismiss, receiving false from cancel and true from
                // confirm.
                if (listener != null) {
                    listener.onSure(false);
                }
                SureDialog.this.dismiss();
            } else if (view.getId() == R.id.tv_sure) {
                if (listener != null) {
                    listener.onSure(true);
                }
                SureDialog.this.dismiss();
            }
        }

        public void setTexts(int message, int cancel, int sure) {
            tvTitle.setText(context.getString(message));
            // 0 means no cancel option. For example, setContent(msg, 0, ok, l) shows only the
            // confirm button, with no divider.
            if (cancel == 0) {
                vLine.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(context.getString(cancel));
            }
            tvSure.setText(context.getString(sure));
        }

        public void setTexts(String message, String cancel, String sure) {
            tvTitle.setText(message);
            // TextUtils.isEmpty treats null and "" alike, so either hides the cancel button and
            // divider; the else branch only sets the text.
            if (TextUtils.isEmpty(cancel)) {
                vLine.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
            } else {
                tvCancel.setText(cancel);
            }
            tvSure.setText(sure);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_sure;
        }
    }
}
