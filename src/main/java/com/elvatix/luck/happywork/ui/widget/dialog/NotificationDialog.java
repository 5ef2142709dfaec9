/*
 * Centered dialog with a title and one confirm button, built on a plain Dialog in the
 * HappyJobDialog style rather than a bottom sheet. Callers set the title and button texts by
 * string resource id through setTextsAndListener, then call show. Pressing OK runs the optional
 * listener and then dismisses the dialog.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class NotificationDialog {

    private ViewHolder viewHolder;
    private Dialog dialog;
    private OnClickSureListener listener;
    private Context context;

    public NotificationDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        // The view holder is created first, so its root view can become the dialog's content.
        dialog = new Dialog(context, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    /**
     * title and sure are string resource ids resolved through the context. The method returns this
     * for chaining with show.
     */
    public NotificationDialog setTextsAndListener(int title, int sure, OnClickSureListener listener) {
        this.listener = listener;
        viewHolder.setTexts(title, sure);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnClickSureListener(OnClickSureListener listener) {
        this.listener = listener;
    }

    public interface OnClickSureListener {
        void onSure();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_ok)
        TextView tvOk;

        public ViewHolder(Context context) {
            super(context);
        }

        /**
         * Only tv_ok is bound, but the id is still checked. The listener runs before the dialog
         * closes, and a null listener just closes it.
         */
        @OnClick(R.id.tv_ok)
        public void onClick(View view) {
            if (view.getId() == R.id.tv_ok) {
                if (listener != null) {
                    listener.onSure();
                }
                // Uses the outer dismiss, which does nothing when the dialog is not showing.
                NotificationDialog.this.dismiss();
            }
        }


        @Override
        public int getLayoutId() {
            return R.layout.dialog_notification;
        }

        public void setTexts(int title, int sure) {
            tvTitle.setText(context.getString(title));
            tvOk.setText(context.getString(sure));
        }
    }
}
