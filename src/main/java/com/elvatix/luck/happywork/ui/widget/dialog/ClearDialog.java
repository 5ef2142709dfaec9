/*
 * Shows a confirmation dialog with a title, a cancel button and a confirm button. The constructor
 * builds the holder and sets its root view as the dialog content, and setTitle fills the title
 * from a string resource. A tap on confirm runs the optional OnClickSureListener and then closes
 * the dialog, while cancel just closes it. show and dismiss check the visible state, so calling
 * either twice in a row has no further effect.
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

public class ClearDialog
{
    private Context context;
    private Dialog dialog;
    private OnClickSureListener sureListener;
    private ViewHolder viewHolder;

    public ClearDialog(Context context)
    {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new Dialog(context, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    public void dismiss()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public void show()
    {
        if (dialog != null && !dialog.isShowing())
        {
            dialog.show();
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(int resId)
    {
        // The resource id is resolved through the stored context here, so the holder only handles
        // plain text.
        viewHolder.setTitle(context.getString(resId));
    }

    /**
     * 确认事件
     */
    public void setOnClickSureListener(OnClickSureListener sureListener)
    {
        this.sureListener = sureListener;
    }

    class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;

        public ViewHolder(Context activity)
        {
            super(activity);
        }

        @Override
        public int getLayoutId()
        {
            return R.layout.dialog_clear_cache;
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        public void onClick(View v)
        {
            if (v.getId() == R.id.tv_cancel)
            {
                dismiss();
            } else if (v.getId() == R.id.tv_sure)
            {
                // The listener runs while the dialog is still showing, and dismiss follows it.
                // With no listener set, confirm behaves like cancel.
                if (sureListener != null)
                {
                    sureListener.onSure();
                }
                dismiss();
            }
        }

        public void setTitle(String text)
        {
            tvTitle.setText(text);
        }
    }

    public interface OnClickSureListener
    {
        void onSure();
    }
}
