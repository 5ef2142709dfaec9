/*
 * Splash screen that shows the app version and then routes the user on. If the tips were accepted
 * earlier, a two-second timer or a skip tap calls leaveSplash, which opens the guide, the B main
 * or the C main screen and finishes. Otherwise a TipsDialog asks for acceptance: agreeing stores
 * it and opens the guide, declining finishes. timerDisposable is shared by the timer, leaveSplash
 * and onDestroy.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.TipsDialog;

import java.util.concurrent.TimeUnit;

import unnamed.UserManager;
import unnamed.AppInfo;
import unnamed.HappyJobPrefs;
import unnamed.Presenter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.RxSchedulers;
import io.reactivex.disposables.Disposable;

public class StartActivity extends BaseActivity {

  @BindView(R.id.tv_version) TextView tvVersion;

  /**
   * Set only when the timer subscribes, so on the tips dialog path it stays null and leaveSplash
   * returns without navigating.
   */
  private Disposable timerDisposable;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    tvVersion.setText("v" + AppInfo.getVersionName(context));

    if (HappyJobPrefs.isAgreeTips(context)) {

      // timer emits one value after two seconds, and onNext then leaves the splash.
      Observable.timer(2, TimeUnit.SECONDS)
          .observeOn(RxSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
            @Override public void onSubscribe(Disposable disposable) {
              timerDisposable = disposable;
            }

            @Override public void onNext(Long aLong) {
              leaveSplash();
            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onComplete() {
            }
          });
    } else {

      tipsDialog = new TipsDialog(context);
      tipsDialog.setOnClickSureListener(new TipsDialog.OnSureListener() {
        @Override public void onSure(boolean isAgree) {
          if (isAgree) {
            // Storing acceptance sends the next launch down the timer path instead of showing the
            // dialog again.
            HappyJobPrefs.setAgreeTips(context, true);
            startActivity(new Intent(context, GuideActivity.class));
          } else {
            finish();
          }
        }
      });
      tipsDialog.show();
    }
  }

  TipsDialog tipsDialog;

  /**
   * The skip tap goes through the same once-only guard, so it cannot race the timer into a double
   * navigation.
   */
  @OnClick(R.id.btn_jump) public void onClick(View v) {
    leaveSplash();
  }


  /**
   * The timer disposable works as a once-only guard. The first caller (timer tick or skip
   * tap) disposes it and navigates, and any later call returns early.
   */
  private void leaveSplash() {
    if (timerDisposable == null || timerDisposable.isDisposed()) {
      return;
    }
    timerDisposable.dispose();

    // A version change takes priority over login state, so the guide wins even for a logged-in
    // user.
    if (HappyJobPrefs.isVersionChanged(context)) {// 自动导航到引导界面
      startActivity(new Intent(context, GuideActivity.class));
    } else if (UserManager.getInstance().isLogin()
        && HappyJobPrefs.getBooleanValue(context, UserManager.getInstance().getUserId())) {
      // BMainActivity needs both a login and a true stored boolean keyed by the user's id; failing
      // either, the C main screen opens.
      startActivity(new Intent(context, BMainActivity.class));
    } else {
      startActivity(new Intent(context, CMainActivity.class));
    }
    // The splash is finished after routing so back navigation does not return to it.
    finish();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Cancels a pending timer so it cannot navigate after the screen is destroyed.
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_start;
  }

  @Override public Presenter createPresenter() {
    return null;
  }

  /**
   * Back navigation is disabled on the splash screen.
   */
  @Override public boolean isBackEnabled() {
    return false;
  }

  @Override public boolean isTitleVisible() {
    return false;
  }
}
