/*
 * Shows one interview invitation. onCreate sets the title, turns on the loading view and asks the
 * presenter to load. showInvitation takes an InterviewBean, hides the loading view, fills the
 * header texts and shows or hides each labelled detail row. createPresenter delegates to
 * buildPresenter, which exposes the concrete InterviewDetailPresenter type.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.DateUtils;
import unnamed.InterviewDetailPresenter;
import unnamed.InterviewDetailView;
import unnamed.Presenter;

/**
 * 面试通知详情
 */

public class InterviewInvitationDetailActivity extends BaseActivity implements InterviewDetailView{
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_interview_company)
    TextView tvInterviewCompany;
    @BindView(R.id.tv_interview_position)
    TextView tvInterviewPosition;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_interview_address)
    TextView tvInterviewAddress;
    @BindView(R.id.tv_interview_contact)
    TextView tvInterviewContact;
    @BindView(R.id.tv_interview_phone)
    TextView tvInterviewPhone;
    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public InterviewDetailPresenter buildPresenter() {
        return new InterviewDetailPresenter(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_interview_invitation);
        // The cast that follows holds only while presenter is an InterviewDetailPresenter, the
        // type buildPresenter returns. The loading view stays up until showInvitation turns it
        // off.
        setLoadingVisible(true);
        ((InterviewDetailPresenter) presenter).loadInterview();
    }

    /**
     * Header fields fall back to an empty string when the bean value is empty. The concatenation
     * sits in the else branch of the conditional, so the name gets a full-width colon only when
     * present: "Li" becomes "Li：", and an empty name stays "".
     */
    public void showInvitation(InterviewBean interviewInfo) {
        setLoadingVisible(false);
        tvPosition.setText(TextUtils.isEmpty(interviewInfo.getPositionName())?"":interviewInfo.getPositionName());
        tvCompany.setText(TextUtils.isEmpty(interviewInfo.getCompanyName())?"":interviewInfo.getCompanyName());
        // The invite time is formatted without an emptiness check, unlike the interview time
        // below. Its pattern has a space between date and time, where the interview-time pattern
        // has a full-width comma.
        tvTime.setText(DateUtils.format(interviewInfo.getInviteTime(),"yyyy-MM-dd HH:mm"));
        tvName.setText(TextUtils.isEmpty(interviewInfo.getRealName())?"":interviewInfo.getRealName() + "：");
        // Every detail row follows the same rule. A non-empty value is shown after its fixed
        // label, and an empty one sets the row to GONE so it takes no space in the layout.
        if(!TextUtils.isEmpty(interviewInfo.getCompanyName())){
            tvInterviewCompany.setText("面试公司：" + interviewInfo.getCompanyName());
        }else{
            tvInterviewCompany.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(interviewInfo.getPositionName())){
            tvInterviewPosition.setText("面试职位：" + interviewInfo.getPositionName());
        }else{
            tvInterviewPosition.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(interviewInfo.getInterviewTime())){
            tvInterviewTime.setText("面试时间：" + DateUtils.format(interviewInfo.getInterviewTime(),"yyyy-MM-dd，HH:mm"));
        }else{
            tvInterviewTime.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(interviewInfo.getInterviewAddres())){
            tvInterviewAddress.setText("面试地址：" + interviewInfo.getInterviewAddres());
        }else{
            tvInterviewAddress.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(interviewInfo.getContactPerson())){
            tvInterviewContact.setText("联系人：" + interviewInfo.getContactPerson());
        }else{
            tvInterviewContact.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(interviewInfo.getContactPhone())){
            tvInterviewPhone.setText("联系电话：" + interviewInfo.getContactPhone());
        }else{
            tvInterviewPhone.setVisibility(View.GONE);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_job_interview_detail;
    }
}
