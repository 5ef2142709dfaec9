/*
 * Shows a dialog with one clickable row that places a call to a fixed service number. The
 * constructor builds the view holder from the activity and sets its root view as the dialog
 * content, after which show displays it.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.BaseViewHolder;
import unnamed.PhoneUtils;

/**
 * 电话联系客服
 */
public class CallServiceDialog {
    private BaseActivity activity;
    private Dialog dialog;
    private ViewHolder viewHolder;

    public CallServiceDialog(BaseActivity activity) {
        this.activity = activity;
        viewHolder = new ViewHolder(activity);
        dialog = new Dialog(activity, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    @SuppressWarnings("unused")
    public void show() {
        // Does nothing if the dialog is already visible, so repeated calls do not open it again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_call)
        LinearLayout llCall;
        BaseActivity activity;

        public ViewHolder(BaseActivity context) {
            super(context);
            this.activity = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_call_service;
        }

        @OnClick({R.id.ll_call})
        public void onClick(View v) {
            // Only the ll_call view dials, and PhoneUtils is given the holder's activity as the
            // context for the call.
            if (v.getId() == R.id.ll_call) {
                PhoneUtils.callPhone(activity, "400-555-0100");
            }
        }
    }
}
