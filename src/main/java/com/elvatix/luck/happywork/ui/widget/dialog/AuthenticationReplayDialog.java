/*
 * Shows a dialog whose one clickable row places a phone call to a fixed service number. The
 * constructor builds the view holder from the activity and makes the holder's root view the dialog
 * content. show and dismiss act only when the dialog's visible state calls for it.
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
 * 实名认证可回访
 */
public class AuthenticationReplayDialog
{
    private BaseActivity activity;
    private Dialog dialog;
    private ViewHolder viewHolder;

    /**
     * The activity is stored before the holder is built, and the holder keeps its own reference to
     * use when dialing.
     */
    public AuthenticationReplayDialog(BaseActivity activity)
    {
        this.activity = activity;
        viewHolder = new ViewHolder(activity);
        dialog = new Dialog(activity, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    public void dismiss()
    {
        // Checking isShowing makes repeated dismiss or show calls do nothing.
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

    class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.ll_call)
        LinearLayout llCall;
        BaseActivity activity;

        public ViewHolder(BaseActivity context)
        {
            super(context);
            this.activity = context;
        }

        @Override
        public int getLayoutId()
        {
            return R.layout.dialog_authenticaition_replay;
        }

        @OnClick({R.id.ll_call})
        public void onClick(View v)
        {
            // Checking the id keeps any other view sharing this handler from dialing.
            if (v.getId() == R.id.ll_call)
            {
                PhoneUtils.callPhone(activity, "400-555-0100");
            }
        }
    }
}
