/*
 * Displays one resume in detail. The presenter's loadData supplies a ResumeBean to showResume.
 * showResume fills in the header image, name, a slash-joined gender/age/education summary, phone,
 * tvWeChat, expected positions, location and salary, and it rebuilds the work-experience rows. The
 * three clickable views only forward to the presenter's inviteInterview, callPhone and copyWeChat.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.bclient.BWorkExperienceHolder;
import com.elvatix.luck.happywork.ui.viewholder.cclient.WorkExperienceNoHolder;

import unnamed.BaseDataUtils;
import unnamed.DateUtils;
import unnamed.ImageLoader2;
import unnamed.ResumeDetailPresenter;
import unnamed.TiledBackgroundDrawable;
import unnamed.UploadView;

public class ResumeDetailActivity extends BaseActivity implements UploadView {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_talk)
    TextView tvPhoneTalk;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_we_chat_copy)
    TextView tvWeChatCopy;
    @BindView(R.id.tv_expected_position)
    TextView tvExpectedPosition;
    @BindView(R.id.tv_expected_location)
    TextView tvExpectedLocation;
    @BindView(R.id.tv_expected_salary)
    TextView tvExpectedSalary;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.btn_invited_interview)
    Button btnInvitedInterview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;

    @Override
    public ResumeDetailPresenter createPresenter() {
        // The presenter receives this activity. Calls below reach it by casting the inherited
        // presenter field.
        return new ResumeDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLoading();
        setTitle(R.string.tab_resume);
        ((ResumeDetailPresenter) presenter).loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_detail;
    }

    @OnClick({R.id.btn_invited_interview, R.id.tv_phone_talk, R.id.tv_we_chat_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case only delegates to the presenter; the activity itself does no work for
            // these clicks.
            case R.id.btn_invited_interview:
                // 邀请面试
                ((ResumeDetailPresenter) presenter).inviteInterview();
                break;
            case R.id.tv_phone_talk:
                // 打电话
                ((ResumeDetailPresenter) presenter).callPhone();
                break;
            case R.id.tv_we_chat_copy:
                // 复制微信号
                ((ResumeDetailPresenter) presenter).copyWeChat();
                break;
        }
    }

    /**
     * A null bean leaves every view as it was; unlike the invitation screen, nothing is blanked.
     */
    public void showResume(ResumeBean bean) {
        if (bean != null) {
            //头像
            ImageLoader2.getInstance().loadImage(bean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);
            //姓名
            if (!TextUtils.isEmpty(bean.getRealName())) {
                tvName.setText(bean.getRealName());
            } else {
                tvName.setText("");
            }
            //性别，年龄和学历
            String desc = "";
            //性别
            if ("1".equals(bean.getGender())||"2".equals(bean.getGender())) {
                // Only the codes "1" and "2" are parsed. This keeps Integer.parseInt from throwing
                // on an empty or non-numeric gender value.
                desc = BaseDataUtils.getGenderNameById(context, Integer.parseInt(bean.getGender()));
            }
            //年龄
            if (!TextUtils.isEmpty(bean.getBirthYear())) {
                // The age is worked out from the birth year against the current year.
                String age = DateUtils.getAgeFromBirthYear(bean.getBirthYear());
                // desc is a slash-joined list that skips missing parts, and the separator is added
                // only once desc is non-empty. For example, with no gender, age "25" and education
                // name X, desc becomes "25/X".
                desc += TextUtils.isEmpty(desc) ? age : "/" + age;
            }
            //学历
            if (!TextUtils.isEmpty(bean.getHighestQualification())) {
                // Only one branch runs, so the education name is looked up once per call.
                desc += TextUtils.isEmpty(desc) ? BaseDataUtils.getEducationNameByCode(context, bean.getHighestQualification()) :
                        "/" + BaseDataUtils.getEducationNameByCode(context, bean.getHighestQualification());
            }
            tvDesc.setText(desc);
            //手机号
            if (!TextUtils.isEmpty(bean.getPhone())) {
                tvPhone.setText(bean.getPhone());
            } else {
                tvPhone.setText("");
            }
            //微信号
            if (!TextUtils.isEmpty(bean.getWechatNumber())) {
                tvWeChat.setText(bean.getWechatNumber());
            } else {
                tvWeChat.setText("");
            }
            //期望岗位
            String expectedPosition = "";
            if (!TextUtils.isEmpty(bean.getExpectationPosition())) {
                // The stored value is split on commas, and each non-empty piece is mapped through
                // getJobPostNames and rejoined with commas. For example, "a,,b" yields two names,
                // because the empty piece is skipped.
                String[] str = bean.getExpectationPosition().split(",");
                for (String s : str) {
                    if (!TextUtils.isEmpty(s)) {
                        expectedPosition += TextUtils.isEmpty(expectedPosition) ? BaseDataUtils.getJobPostNames(context, s) :
                                "," + BaseDataUtils.getJobPostNames(context, s);
                    }
                }
            }
            tvExpectedPosition.setText(expectedPosition);
            //期望工作地点
            if (!TextUtils.isEmpty(bean.getExpectationAddress())) {
                tvExpectedLocation.setText(bean.getExpectationAddress());
            } else {
                tvExpectedLocation.setText("");
            }
            //期望工资
            if (!TextUtils.isEmpty(bean.getExpectationSalary())) {
                // A non-empty salary value is shown through the getSalaryName lookup rather than
                // as the raw stored value.
                tvExpectedSalary.setText(BaseDataUtils.getSalaryName(context, bean.getExpectationSalary()));
            } else {
                tvExpectedSalary.setText("");
            }
            // Cleared first so that a repeated showResume call replaces the experience rows
            // instead of appending a second copy.
            llWorkExperience.removeAllViews();
            if (bean.getHpResumeWorkExperienceList() != null
                    && !bean.getHpResumeWorkExperienceList().isEmpty()) {
                // Each holder's root view is added before bindData. bindData receives the index
                // and the total count, so three entries give the calls (0,3), (1,3) and (2,3).
                for (int i = 0; i < bean.getHpResumeWorkExperienceList().size(); i++) {
                    BWorkExperienceHolder holder = new BWorkExperienceHolder(context);
                    llWorkExperience.addView(holder.getRootView());
                    holder.bindData(bean.getHpResumeWorkExperienceList().get(i), i
                            , bean.getHpResumeWorkExperienceList().size());
                }
            } else {
                // With a null or empty list, a single WorkExperienceNoHolder is shown instead,
                // built with true as its second argument.
                WorkExperienceNoHolder holder = new WorkExperienceNoHolder(context, true);
                llWorkExperience.addView(holder.getRootView());
            }
            // A new TiledBackgroundDrawable is created and set on every non-null call.
            llContentBg.setBackground(new TiledBackgroundDrawable(this));
        }
    }

}
