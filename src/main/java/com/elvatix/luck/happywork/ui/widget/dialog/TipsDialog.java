/*
 * Shows a modal tips dialog and reports whether the user agreed. Its text carries two tappable
 * links, one opening UserTipsActivity and one PrivacyTipsActivity. Neither back press nor an
 * outside touch closes the dialog, so the only ways out are the agree button and the disagree
 * text. The inner holder reads the outer sureListener at click time, so setOnClickSureListener can
 * be called before or after show.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.PrivacyTipsActivity;
import com.elvatix.luck.happywork.ui.activity.UserTipsActivity;

import unnamed.BaseViewHolder;
import unnamed.NoUnderlineClickableSpan;

public class TipsDialog {
    private Dialog dialog;
    private ViewHolder viewHolder;
    private OnSureListener sureListener;

    public TipsDialog(Context context) {
        viewHolder = new ViewHolder(context);
        dialog = new Dialog(context, R.style.HappyJobDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewHolder.getRootView());
    }

    /**
     * Does nothing when the dialog is not showing, so both click handlers can call it without
     * checking.
     */
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void show() {
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }

    }

    public void setOnClickSureListener(OnSureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface OnSureListener {
        void onSure(boolean isSure);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_disagree)
        TextView tvDisagree;
        @BindView(R.id.btn_agree)
        Button btnAgree;

        public ViewHolder(Context context) {
            // tvTips is used right after this call, so the views must already be bound by the time
            // super(context) returns.
            super(context);
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {

                }
            };
            // Both link spans sit at fixed offsets counted back from the end of the tips string,
            // so they line up only while that string's ending keeps its length. For a 40-character
            // string the first span covers characters 21 to 26 and the second covers 28 to 33.
            SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.tips));
            spannableString.setSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ViewHolder.this.context.startActivity(new Intent(ViewHolder.this.context, UserTipsActivity.class));
                }
            }, spannableString.length()-19, spannableString.length()-13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ViewHolder.this.context.startActivity(new Intent(ViewHolder.this.context, PrivacyTipsActivity.class));
                }
            }, spannableString.length()-12, spannableString.length()-6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
            // renders but the links do nothing.
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            tvTips.setHintTextColor(context.getResources().getColor(R.color.transparent));
            tvTips.setText(spannableString);

        }

        @OnClick({R.id.tv_disagree, R.id.btn_agree})
        public void onClick(View view) {
            // Each branch reports to the listener before dismissing, so the listener runs while
            // the dialog is still up. With no listener set, the dialog still closes.
            if (view.getId() == R.id.tv_disagree) {
                if (sureListener != null) {
                    sureListener.onSure(false);
                }
                dismiss();
            } else if (view.getId() == R.id.btn_agree) {
                if (sureListener != null) {
                    sureListener.onSure(true);
                }
                dismiss();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_tips;
        }
    }
}
