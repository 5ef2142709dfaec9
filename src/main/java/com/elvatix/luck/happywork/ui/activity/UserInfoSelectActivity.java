/*
 * Lets the user pick one UserInfoBean from a list and submit it. onCreate shows a tip dialog and
 * asks the presenter to load the entries, which showUserInfoList displays through an adapter. The
 * adapter reports selection changes to adapterListener, which enables the confirm button only
 * while a bean is selected. Tapping confirm passes the adapter's selected bean to the presenter.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.UserInfoSelectAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.NotificationDialog;

import java.util.List;

import unnamed.Presenter;
import unnamed.PositionView;
import unnamed.UserInfoSelectPresenter;

public class UserInfoSelectActivity extends BaseActivity implements PositionView {


  @BindView(R.id.lv_resume) ListView lvResume;
  @BindView(R.id.btn_sure) Button btnSure;

  @Override public Presenter createPresenter() {
    return buildPresenter();
  }

  public UserInfoSelectPresenter buildPresenter() {
    return new UserInfoSelectPresenter(this);
  }

  NotificationDialog notificationDialog;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.user_info_select);

    notificationDialog = new NotificationDialog(context);
    // The OK button gets a null listener.
    notificationDialog.setTextsAndListener(R.string.user_info_select_tips, R.string.ok, null);
    notificationDialog.show();

    ((UserInfoSelectPresenter) presenter).loadUserInfo();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_user_info_select;
  }

  UserInfoSelectAdapter adapter;

  /**
   * The first call creates the adapter with the given list; later calls only notify it, so the new
   * bean argument is not used and changes show only if made to the list first passed in.
   */
  public void showUserInfoList(List<UserInfoBean> bean) {
    if (null == adapter) {
      adapter = new UserInfoSelectAdapter(context, bean, adapterListener);
      lvResume.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  UserInfoSelectAdapter.OnSelectChangeListener adapterListener =
      new UserInfoSelectAdapter.OnSelectChangeListener() {
        // A null bean means nothing is selected, and confirm stays disabled until a selection
        // arrives.
        @Override public void onSelectChanged(UserInfoBean bean) {
          if (null == bean) {
            btnSure.setEnabled(false);
          } else {
            btnSure.setEnabled(true);
          }
        }
      };

  @OnClick(R.id.btn_sure) public void onClick(View v) {
    // Taps before any list has been shown do nothing, since the selection lives in the adapter.
    if (null != adapter) {
      ((UserInfoSelectPresenter) presenter).submitUserInfo(adapter.getSelectedBean());
    }
  }
}
