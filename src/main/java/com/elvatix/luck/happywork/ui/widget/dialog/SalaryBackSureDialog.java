/*
 * Shows a non-cancelable dialog announcing a number of points, which the user closes with a single
 * button. The caller fills the text through showPoints, which the holder formats into its title.
 * The button calls the optional OnSureListener and then dismisses. With back and outside touches
 * disabled, the user can close it with the button alone, while code can still call dismiss.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class SalaryBackSureDialog {

    private Context context;
    private ViewHolder viewHolder;
    private Dialog dialog;
    private OnSureListener sureListener;

    public SalaryBackSureDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new Dialog(context, R.style.HappyJobDialog);
        // Back key and outside touch are both ignored, so every user-initiated close passes
        // through the button handler.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewHolder.getRootView());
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

    public void setOnClickSureListener(OnSureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void showPoints(int points) {
        // Delegates to the holder, which owns the title view.
        viewHolder.showPoints(points);
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(Context context) {
            super(context);
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.btn_go)
        Button btnGo;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_salary_back_sure;
        }

        @OnClick(R.id.btn_go)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_go:
                    // A missing listener still lets the button close the dialog.
                    if (sureListener != null) {
                        sureListener.onSure();
                    }
                    dismiss();
                    break;
            }
        }

        public void showPoints(int points) {
            // The count is concatenated into fixed text, e.g. showPoints(50) places 50 just before
            // the closing part of the message; a negative value prints with its minus sign.
            tvTitle.setText("恭喜！小白给你送了" + points + "积分！");
        }
    }

    public interface OnSureListener {
        void onSure();
    }
}
