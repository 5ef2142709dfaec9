/*
 * Wraps a Dialog that shows a title text. Cancellation by the back key and by an outside touch
 * both follow the constructor's canCancel flag. show and dismiss check the current visibility
 * first, and setTitle writes straight into the holder's title view.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class ProgressDialog {

    private Context context;
    private ViewHolder viewHolder;
    private Dialog dialog;

    public ProgressDialog(Context context, boolean canCancel) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new Dialog(context, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
        // With canCancel false the dialog stays up until dismiss is called from code.
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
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

    public void setTitle(String title) {
        // Writes to the holder's tvTitle directly; no title is stored on this object.
        viewHolder.tvTitle.setText(title);
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(Context context) {
            super(context);
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_progress;
        }
    }
}
