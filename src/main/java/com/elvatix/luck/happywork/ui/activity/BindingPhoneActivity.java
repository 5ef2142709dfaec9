/*
 * Screen where the user enters a phone number to bind, passes a web captcha, then continues to
 * code verification. Each edit re-checks the number through BindingPhonePresenter and enables or
 * disables the send button. Pressing send validates the number again and opens a WebVerifyDialog,
 * and only that dialog's verified callback calls goToVerify with the field's current text. The
 * inherited presenter is cast to BindingPhonePresenter wherever it is used, so createPresenter
 * must keep returning that type.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import unnamed.BindingPhonePresenter;
import unnamed.PhoneView;
import unnamed.Presenter;

public class BindingPhoneActivity extends BaseActivity implements PhoneView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.btn_send)
    Button btnSend;

    @Override
    public Presenter createPresenter() {
        return createPhonePresenter();
    }

    public BindingPhonePresenter createPhonePresenter() {
        return new BindingPhonePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @OnClick({R.id.v_close, R.id.ll_clean, R.id.btn_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_close:
                finish();
                break;
            case R.id.ll_clean:
                etPhone.setText("");
                break;
            case R.id.btn_send:
                // The click passes true to validatePhone, while typing passes false; the dialog
                // opens only when this check succeeds.
                if (((BindingPhonePresenter) presenter).validatePhone(etPhone.getText().toString(), true)) {
                    // The dialog is built once and reused. loadCaptcha runs on every press because
                    // the constructor only received the number typed at the first press.
                    if (verifyDialog == null) {
                        verifyDialog = new WebVerifyDialog(context, etPhone.getText().toString());
                        verifyDialog.setOnVerifyListener(verifyListener);
                    }
                    verifyDialog.loadCaptcha(etPhone.getText().toString());
                    verifyDialog.show();
                }
                break;
        }
    }

    WebVerifyDialog verifyDialog;

    /**
     * Reads the field when verification finishes, so if the text changed while the dialog was
     * open, the newer number is the one sent.
     */
    WebVerifyDialog.OnVerifyListener verifyListener = new WebVerifyDialog.OnVerifyListener() {
        @Override
        public void onVerified() {
            ((BindingPhonePresenter) presenter).goToVerify(etPhone.getText().toString());
        }
    };

    @OnTextChanged(R.id.et_phone)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (((BindingPhonePresenter) presenter).validatePhone(etPhone.getText().toString(), false)) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }
}
