/*
 * Wraps a Dialog whose dismiss does nothing when the dialog is absent or not showing; the
 * ViewHolder's confirm click goes through that guarded dismiss.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class FeedBackDialog {

    private Dialog dialog;

    /**
     * 如果对话框正在显示，则关闭对话框
     */
    public void dismiss() {
        // Makes early or repeated calls harmless, so a second confirm does not dismiss twice.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //反馈对话框的viewholder
    class ViewHolder extends BaseViewHolder {


        protected ViewHolder() {
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_feed_back;
        }

        //点击dismiss dialog
        @OnClick({R.id.tv_sure})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sure:
                    // dialog here is the holder's own field, which hides the outer Dialog and
                    // points at FeedBackDialog, so this calls the guarded dismiss above.
                    dialog.dismiss();
                    break;
            }
        }

        //引用当前dialog
        FeedBackDialog dialog = FeedBackDialog.this;
    }
}
