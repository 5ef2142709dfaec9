/*
 * Runs a six-character verification code screen. onCreate asks the presenter to send a code;
 * showCodeSent then shows the masked phone and, for some login types, starts a 60-second resend
 * countdown. Typing into etCode spreads the text one character per box over six TextViews, and a
 * sixth character sends the whole string to the presenter's login. Tapping the resend text opens a
 * WebVerifyDialog whose success callback restarts the countdown. countdownDisposable is shared
 * between startCountdown and onDestroy, which disposes a running countdown.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import java.util.concurrent.TimeUnit;

import unnamed.KeyboardUtils;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.MsgVerifyPresenter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.RxSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.PermissionCallback;
import io.reactivex.functions.Function;
import unnamed.MsgVerifyView;

public class MsgVerifyActivity extends BaseActivity implements MsgVerifyView {

  @BindView(R.id.v_close) View vClose;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_code1) TextView tvCode1;
  @BindView(R.id.tv_code2) TextView tvCode2;
  @BindView(R.id.tv_code3) TextView tvCode3;
  @BindView(R.id.tv_code4) TextView tvCode4;
  @BindView(R.id.tv_code5) TextView tvCode5;
  @BindView(R.id.tv_code6) TextView tvCode6;
  @BindView(R.id.et_code) EditText etCode;
  @BindView(R.id.tv_send_msg) TextView tvSendMsg;

  /**
   * Set true when a countdown subscribes and false when it completes.
   */
  boolean countingDown;

  /**
   * Created on the first resend tap and reused for later taps.
   */
  WebVerifyDialog verifyDialog;
  /**
   * Holds the latest countdown subscription so onDestroy can stop it.
   */
  Disposable countdownDisposable;

  /**
   * The presenter field is cast to MsgVerifyPresenter throughout this class, so buildPresenter
   * must keep returning that type.
   */
  @Override public Presenter createPresenter() {
    return buildPresenter();
  }

  public MsgVerifyPresenter buildPresenter() {
    return new MsgVerifyPresenter(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Relies on super.onCreate having set up the presenter, because the next statement calls it at
    // once.
    super.onCreate(savedInstanceState);
    ((MsgVerifyPresenter) presenter).sendVerifyCode();
  }

  /**
   * Shows a SureDialog with one OK button that has no listener.
   */
  public void showDialog(String content) {

    new SureDialog(context).setContent(content, context.getString(R.string.ok), null).show();
  }

  /**
   * Back navigation is allowed only when the presenter's isInvalidLoginType returns true.
   */
  @Override public boolean isBackEnabled() {
    return ((MsgVerifyPresenter) presenter).isInvalidLoginType();
  }

  /**
   * loginType 0 or 3 shows the close button and phone text and starts the countdown; 1 registers
   * retryListener with a tips icon; any other value, say 2, only sets the title and phone text.
   */
  public void showCodeSent(String message, String maskedPhone, int loginType) {
    showTitle(message);
    tvPhone.setText("已发送验证码至" + maskedPhone);

    if (loginType == 0 || 3 == loginType) {
      vClose.setVisibility(View.VISIBLE);
      tvPhone.setVisibility(View.VISIBLE);

      startCountdown();// 开始倒计时
    }

    if (1 == loginType) {
      bindClickViews(retryListener, R.mipmap.ic_query_salary_tips);
    }
  }

  /**
   * The selected position is ignored; any selection asks the presenter to open the salary tips.
   */
  PositionCallback retryListener = new PositionCallback() {
    @Override public void onSelect(int position) {
      ((MsgVerifyPresenter) presenter).jumpToSalaryTips();
    }
  };

  @OnClick({ R.id.v_close, R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_code5, R.id.tv_code6, R.id.tv_send_msg }) public void onClick(
      View v) {
    switch (v.getId()) {

    case R.id.v_close:
      finish();
      break;

    case R.id.tv_code1:
    case R.id.tv_code2:
    case R.id.tv_code3:
    case R.id.tv_code4:
    case R.id.tv_code5:
    case R.id.tv_code6:
      // The six boxes are for display only; tapping any of them opens the soft keyboard on etCode,
      // which receives the input.
      KeyboardUtils.showSoftInput(this, etCode);
      break;

    case R.id.tv_send_msg:

      // The dialog is built once with the account, but loadCaptcha runs on every tap so each show
      // loads a new captcha.
      if (null == verifyDialog) {
        verifyDialog = new WebVerifyDialog(context, ((MsgVerifyPresenter) presenter).getAccount());
        verifyDialog.setOnVerifyListener(verifyListener);
      }

      verifyDialog.loadCaptcha(((MsgVerifyPresenter) presenter).getAccount());
      verifyDialog.show();

      break;
    }
  }

  /**
   * Successful verification starts a new countdown, disabling the resend text again.
   */
  WebVerifyDialog.OnVerifyListener verifyListener = new WebVerifyDialog.OnVerifyListener() {
    @Override public void onVerified() {
      startCountdown();
    }
  };

  /**
   * Rebuilds all six boxes from the full text on every change. For "123", boxes 1 to 3 show 1, 2
   * and 3 and boxes 4 to 6 stay empty. From six characters on, login is called on each change,
   * with the whole string, including any characters past the sixth, which are not shown.
   */
  @OnTextChanged({ R.id.et_code }) public void onTextChanged(CharSequence s, int start,
      int before, int count) {

    // Clearing first means a deletion empties the boxes past the new length; without it, removed
    // digits would stay visible.
    tvCode1.setText("");
    tvCode2.setText("");
    tvCode3.setText("");
    tvCode4.setText("");
    tvCode5.setText("");
    tvCode6.setText("");

    final int length = s.length();

    if (length > 0) {
      tvCode1.setText(s.subSequence(0, 1));
    }
    if (length > 1) {
      tvCode2.setText(s.subSequence(1, 2));
    }
    if (length > 2) {
      tvCode3.setText(s.subSequence(2, 3));
    }
    if (length > 3) {
      tvCode4.setText(s.subSequence(3, 4));
    }
    if (length > 4) {
      tvCode5.setText(s.subSequence(4, 5));
    }
    // Only the sixth character triggers login, so shorter input never reaches the presenter.
    if (length > 5) {
      tvCode6.setText(s.subSequence(5, 6));
      ((MsgVerifyPresenter) presenter).login(s.toString());
    }
  }

  /**
   * Runs the resend countdown: 60 ticks one second apart, mapped to 60, 59, ... 1, with the first
   * tick at once. The button stays disabled until completion. The subscription is disposed when
   * the screen is destroyed.
   */
  public void startCountdown() {

    // doOnSubscribe runs before the first tick, so the resend text is disabled before its label
    // first shows 60.
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(60)
        .map(new Function<Long, Long>() {
          @Override public Long apply(Long aLong) {
            return 60 - aLong;
          }
        })
        .subscribeOn(RxSchedulers.mainThread())
        .observeOn(RxSchedulers.mainThread())
        .doOnSubscribe(new PermissionCallback<Disposable>() {
          @Override public void accept(Disposable disposable) {
            KeyboardUtils.showSoftInput(MsgVerifyActivity.this, etCode);

            tvPhone.setVisibility(View.VISIBLE);
            tvSendMsg.setEnabled(false);
            countingDown = true;
          }
        })
        .subscribe(new Observer<Long>() {
          @Override public void onSubscribe(Disposable disposable) {
            // Stored so onDestroy can stop the countdown if the screen closes early.
            countdownDisposable = disposable;
          }

          @Override public void onNext(Long o) {
            // o is the remaining seconds, 60 down to 1.
            tvSendMsg.setText(o + "s 后重新获取验证码");
          }

          @Override public void onError(Throwable e) {
          }

          // Only completion re-enables resend and resets the label; until then taps on the resend
          // text cannot start a second dialog flow.
          @Override public void onComplete() {
            countingDown = false;
            tvSendMsg.setEnabled(true);
            tvSendMsg.setText("重新获取验证码");
          }
        });
  }

  /**
   * Disposing before super.onDestroy stops ticks that would otherwise update views of a destroyed
   * screen.
   */
  @Override public void onDestroy() {
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      countdownDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_msg_verify;
  }
}
