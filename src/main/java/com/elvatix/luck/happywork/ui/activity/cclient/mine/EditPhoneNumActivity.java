/*
 * Change-phone-number screen: the user enters a new number and a code, requests the code, passes a
 * web verification dialog and submits. Typing in either field re-checks both values through the
 * presenter and enables the change button only when both pass. showVerifyDialog opens the web
 * verification dialog, and its success callback starts a 60-tick countdown that keeps the get-code
 * label disabled. The countdown subscription is kept in countdownDisposable so onDestroy can stop
 * it.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import java.util.concurrent.TimeUnit;

import unnamed.KeyboardUtils;
import io.reactivex.disposables.Disposable;
import unnamed.Presenter;
import unnamed.EditPhoneNumView;
import unnamed.EditPhoneNumPresenter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.RxSchedulers;
import unnamed.PermissionCallback;
import io.reactivex.functions.Function;
import unnamed.UserManager;

/**
 * <p>更改手机号</p>
 */

public class EditPhoneNumActivity extends BaseActivity implements EditPhoneNumView {
    @BindView(R.id.tv_phone_num_now)
    TextView tvPhoneNumNow;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    /**
     * True from the moment the countdown subscribes until it completes.
     */
    boolean codeSending;
    /**
     * Created on the first showVerifyDialog and reused afterwards, so the verify listener is
     * attached only once.
     */
    WebVerifyDialog verifyDialog;
    /**
     * Subscription of the running resend countdown, disposed when the screen is destroyed.
     */
    Disposable countdownDisposable;

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone_num;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_edit_phone_num);
        ((EditPhoneNumPresenter) presenter).loadPhone();
    }

    public EditPhoneNumPresenter newPresenter() {
        return new EditPhoneNumPresenter(this);
    }

    @OnTextChanged({R.id.et_phone_num, R.id.et_code})
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both validators are called with false as the second argument on every change in either
        // field. The button is enabled only when the phone check and the code check both return
        // true.
        if ((((EditPhoneNumPresenter) presenter).validatePhone(etPhoneNum.getText().toString(), false) &&
                ((EditPhoneNumPresenter) presenter).validateCode(etCode.getText().toString(), false))) {
            btnChange.setEnabled(true);
        } else {
            btnChange.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_code, R.id.btn_change, R.id.rl_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                ((EditPhoneNumPresenter) presenter).sendCode(etPhoneNum.getText().toString());
                break;
            case R.id.btn_change:
                ((EditPhoneNumPresenter) presenter).submit(etPhoneNum.getText().toString(), etCode.getText().toString());
                break;
            case R.id.rl_delete:
                // Clearing the text fires the phone field's watcher, so onTextChanged re-evaluates
                // the change button.
                etPhoneNum.setText("");
                break;
        }
    }

    /**
     * The rlDelete clear button is visible only while the phone field has focus.
     */
    @OnFocusChange(R.id.et_phone_num)
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            rlDelete.setVisibility(View.VISIBLE);
        } else {
            rlDelete.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is built with the first html it receives. Later calls reuse it and load the new
     * html through loadCaptcha before showing it.
     */
    public void showVerifyDialog(String html) {
        if (verifyDialog == null) {
            verifyDialog = new WebVerifyDialog(context, html);
            verifyDialog.setOnVerifyListener(verifyListener);
        }
        verifyDialog.loadCaptcha(html);
        verifyDialog.show();
    }

    public void showPhoneNum(String phoneNum) {
        // Reads the phone from UserManager's current user. A number longer than 7 characters keeps
        // its first three characters and everything from index 7, so 12345678901 shows as 123 ****
        // 8901. The length test keeps substring(7) in range. Shorter numbers show unmasked, and an
        // empty or null phone clears the label.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone())) {
            if (UserManager.getInstance().getUser().getPhone().length() > 7) {
                tvPhoneNumNow.setText(UserManager.getInstance().getUser().getPhone().substring(0, 3) + " **** " + UserManager.getInstance().getUser().getPhone().substring(7));
            } else {
                tvPhoneNumNow.setText(UserManager.getInstance().getUser().getPhone());
            }
        } else {
            tvPhoneNumNow.setText("");
        }
    }

    public void startCountdown() {
        // interval(0, 1s) emits 0 at once and then 1, 2 and so on each second. take(60) stops
        // after 0 to 59, and map turns these into 60 down to 1. The label therefore reads 60s, 59s
        // and so on down to 1s, and onComplete restores the get-code text about 59 seconds after
        // the start.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return 60 - aLong;
                    }
                })
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .doOnSubscribe(new PermissionCallback<Disposable>() {
                    // Runs when the subscription starts, before the first tick. It hides the
                    // keyboard and disables the get-code label, so the label cannot be tapped
                    // while the countdown runs.
                    @Override
                    public void accept(Disposable disposable) {
                        KeyboardUtils.hideSoftInput(EditPhoneNumActivity.this, etCode);
                        tvCode.setEnabled(false);
                        codeSending = true;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so that onDestroy can dispose the timer.
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateCountdown(aLong);
                    }

                    public void updateCountdown(Long aLong) {
                        tvCode.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // Reverses what doOnSubscribe set: the flag is cleared, the label is
                        // enabled and the get-code text returns.
                        codeSending = false;
                        tvCode.setEnabled(true);
                        tvCode.setText(R.string.get_code2);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing stops the interval before the screen goes away, so no later tick or onComplete
        // touches tvCode. The null check covers a screen on which no countdown was ever started.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Starts the countdown when the web dialog calls onVerified.
     */
    WebVerifyDialog.OnVerifyListener verifyListener = new WebVerifyDialog.OnVerifyListener() {
        @Override
        public void onVerified() {
            startCountdown();
        }
    };
}
