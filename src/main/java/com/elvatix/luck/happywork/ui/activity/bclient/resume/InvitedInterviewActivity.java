/*
 * Screen for sending an interview invitation. The presenter's loadData leads to showResume, which
 * fills the candidate's name and position. Three lazily built dialogs let the user pick a date, a
 * time and an address, and each selection is written into its TextView. The send button passes
 * those texts, plus the contact name and phone, to the presenter's inviteInterview. The view
 * fields are filled by the Butter Knife binder and are cleared again when it unbinds.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.AddressSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.DateSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.TimeSelectDialog;

import unnamed.CompanyView;
import unnamed.InvitedInterviewPresenter;

public class InvitedInterviewActivity extends BaseActivity implements CompanyView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Each dialog is built on its first tap and reused afterwards rather than rebuilt. A null
     * field therefore means that dialog has not yet been opened.
     */
    DateSelectDialog dateDialog;
    TimeSelectDialog timeDialog;
    AddressSelectDialog addressDialog;

    @Override
    public InvitedInterviewPresenter createPresenter() {
        // The presenter gets this activity as its view. Calls below reach it by casting the
        // inherited presenter field back to InvitedInterviewPresenter.
        return new InvitedInterviewPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLoading();
        setTitle(R.string.invited_interview);
        ((InvitedInterviewPresenter) presenter).loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invited_interview;
    }

    @OnClick({R.id.tv_date, R.id.tv_time, R.id.tv_address, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // 选择面试日期
                if (dateDialog == null) {
                    // dateListener, timeListener and addressListener are instance fields
                    // initialized at construction, so they are already set when the first click
                    // builds a dialog.
                    dateDialog = new DateSelectDialog(context);
                    // 初始化数据
                    dateDialog.enableSingleSelection();
                    dateDialog.setOnDateSelectListener(dateListener);
                }
                dateDialog.show();
                break;
            case R.id.tv_time:
                // 选择面试时间
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(context);
                    timeDialog.setOnTimeSelectListener(timeListener);
                }
                timeDialog.show();
                break;
            case R.id.tv_address:
                // 选择面试地点
                if (addressDialog == null) {
                    // The dialog is built with false as its second argument and then reused for
                    // every later address pick.
                    addressDialog = new AddressSelectDialog(context, false);
                    addressDialog.setOnAddressSelectListener(addressListener);
                }
                addressDialog.show();
                break;
            // Date and time are sent untrimmed, while address, contact and phone are trimmed. No
            // emptiness check is made here, so empty fields reach inviteInterview as empty
            // strings.
            case R.id.btn_send:
                // 发送面试邀请
                ((InvitedInterviewPresenter) presenter).inviteInterview(tvDate.getText().toString(), tvTime.getText().toString(), tvAddress.getText().toString().trim()
                        , etContact.getText().toString().trim()
                        , etContactPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * 选择面试日期
     */
    DateSelectDialog.DateSelectListener dateListener = new DateSelectDialog.DateSelectListener() {
        @Override
        public void onDateSelected(String date) {
            tvDate.setText(date);
        }
    };

    /**
     * 选择面试地址
     */
    AddressSelectDialog.OnAddressSelectListener addressListener = new AddressSelectDialog.OnAddressSelectListener() {
        @Override
        public void onAddressSelected(PositionAddressBean bean) {
            // A null selection leaves the previous address text unchanged.
            if (bean != null) {
                // Hyphens are removed from the area name before the street address is appended.
                // For example, area "A-B" and address "C" display as "ABC".
                tvAddress.setText(bean.getAdName().replace("-", "") + bean.getAddress());
            }
        }
    };

    TimeSelectDialog.OnTimeSelectListener timeListener = new TimeSelectDialog.OnTimeSelectListener() {
        @Override
        public void onTimeSelected(String time) {
            tvTime.setText(time);
        }
    };

    /**
     * Called with the loaded resume. A null bean blanks both fields rather than leaving the
     * layout's initial text.
     */
    public void showResume(ResumeBean bean) {
        if (bean != null) {
            // The name is followed by a space and a suffix chosen by gender code: "1" gives "先生：",
            // "2" gives "女士：", and any other value gives just "：".
            tvName.setText(bean.getRealName() + " "
                    + ("1".equals(bean.getGender()) ? "先生：" : ("2".equals(bean.getGender()) ? "女士：" : "：")));
            // A null or empty position name becomes an empty string.
            tvPosition.setText(!TextUtils.isEmpty(bean.getPositionName()) ? bean.getPositionName() : "");
        } else {
            tvPosition.setText("");
            tvName.setText("");
        }
    }

}
