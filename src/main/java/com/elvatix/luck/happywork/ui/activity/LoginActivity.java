/*
 * Login screen offering two routes: a phone number checked by LoginPresenter3 and confirmed
 * through a WebVerifyDialog captcha, or a WeChat authorization request. The WeChat route completes
 * asynchronously: onEvent receives a KeyValuePair keyed "wx_code" and passes its value to the
 * presenter's login. The inherited presenter is cast to LoginPresenter3 in every handler, so
 * createPresenter must keep returning that type.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import unnamed.KeyValuePair;
import unnamed.Presenter;
import unnamed.LoginView;
import unnamed.LoginPresenter3;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;

    @Override
    public Presenter createPresenter() {
        return createLoginPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assumes presenter is already set once super.onCreate returns, because initView is called
        // right after it.
        super.onCreate(savedInstanceState);
        ((LoginPresenter3) presenter).initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public LoginPresenter3 createLoginPresenter() {
        return new LoginPresenter3(this);
    }


    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    public void initTipText() {
        // Span bounds are counted from the end of the string. For a tip 30 characters long, the
        // terms span covers 17 to 23 and the privacy span covers 24 to 30, leaving index 23
        // unlinked. The string must end with these parts and be at least 13 characters long, or
        // the bounds fall outside it.
        SpannableString tip = new SpannableString(getResources().getString(R.string.login_tip));
        // The two trailing parts of the tip open the user terms and the privacy policy
        tip.setSpan(new ClickableSpan() {
            // Overrides the link style to use blue_01 with no underline; the second span repeats
            // this style.
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(LoginActivity.this.getResources().getColor(R.color.blue_01));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, UserTipsActivity.class));
            }
        }, tip.toString().length() - 13, tip.toString().length() - 7, 17);
        tip.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(LoginActivity.this.getResources().getColor(R.color.blue_01));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this.context, PrivacyTipsActivity.class));
            }
        }, tip.toString().length() - 6, tip.toString().length(), 17);
        tvTip.setText(tip);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showLoginTips() {
        new SureDialog(context).setContent(R.string.dialog_login_tips, R.string.ok, null)
            .show();
    }

    public void showMessageDialog(String msg) {
        new SureDialog(context).setContent(msg, context.getString(R.string.ok), null)
            .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.v_close, R.id.ll_wechat, R.id.ll_clean, R.id.btn_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_close:
                finish();
                break;
            case R.id.ll_wechat:
                // Nothing else happens here; login continues only when onEvent receives a
                // "wx_code" event.
                ShareHelper.sendLoginRequest(context);
                break;
            case R.id.ll_clean:
                etPhone.setText("");
                break;
            case R.id.btn_send:
                // The click passes true and typing passes false; the captcha opens only when the
                // check passes.
                if (((LoginPresenter3) presenter).checkPhone(etPhone.getText()
                    .toString(), true)) {
                    // The dialog is built once and reused. loadCaptcha runs on every press because
                    // the constructor only saw the number typed first.
                    if (verifyDialog == null) {
                        verifyDialog = new WebVerifyDialog(context, etPhone.getText()
                            .toString());
                        verifyDialog.setOnVerifyListener(verifyListener);
                    }
                    verifyDialog.loadCaptcha(etPhone.getText()
                        .toString());
                    verifyDialog.show();
                }
                break;
        }
    }

    WebVerifyDialog verifyDialog;

    /**
     * Reads the field when the captcha succeeds, so a number edited while the dialog was open is
     * the one sent to goToVerify.
     */
    WebVerifyDialog.OnVerifyListener verifyListener = new WebVerifyDialog.OnVerifyListener() {
        @Override
        public void onVerified() {
            ((LoginPresenter3) presenter).goToVerify(etPhone.getText()
                .toString());
        }
    };

    @OnTextChanged(R.id.et_phone)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the clear button's setText(""), so clearing the field also
        // re-evaluates the send button.
        if (((LoginPresenter3) presenter).checkPhone(etPhone.getText()
            .toString(), false)) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    @Subscribe
    public void onEvent(KeyValuePair event) {
        // Guards the key and value reads below. Every other key is ignored, so this handler reacts
        // only to the login code.
        if (event == null || !event.isValid()) {
            return;
        }
        if (event.getKey()
            .equals("wx_code")) {
            ((LoginPresenter3) presenter).login(event.getValue().toString());
        }
    }

}
